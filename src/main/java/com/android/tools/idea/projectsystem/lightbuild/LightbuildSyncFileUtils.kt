package com.android.tools.idea.projectsystem.lightbuild

import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import java.io.File

object LightbuildSyncFileUtils {
  /** Set on a project that the New Project wizard is still creating. */
  @JvmField
  val NEW_PROJECT_INITIALIZING_KEY: Key<Boolean> = Key.create("lightbuild.new.project.initializing")

  const val PROJECT_LIGHTBUILD_FILE_NAME = "project.lightbuild.yaml"

  /** Where the Lightbuild tool writes the sync file of [project]: `.lightbuild/sync-info.json` in its directory. */
  fun getLightbuildSyncFile(project: Project): File? = project.basePath?.let { File(it, ".lightbuild/sync-info.json") }

  fun getProjectLightbuildFile(basePath: String): File = File(basePath, PROJECT_LIGHTBUILD_FILE_NAME)
}
