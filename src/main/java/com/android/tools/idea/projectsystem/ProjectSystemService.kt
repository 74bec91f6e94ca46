package com.android.tools.idea.projectsystem

import com.android.tools.idea.projectsystem.lightbuild.LightbuildProjectSystem
import com.android.tools.idea.projectsystem.lightbuild.LightbuildSyncFileUtils
import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import java.io.File

/**
 * Holds the project system of a project. The provider is the one set with [setProviderId], else Lightbuild when the
 * project directory has a `project.lightbuild.yaml`, else none ([DefaultProjectSystem]).
 */
@Service(Service.Level.PROJECT)
class ProjectSystemService(private val project: Project) {
  private var providerId: String? = null
  private var current: AndroidProjectSystem? = null

  val projectSystem: AndroidProjectSystem
    @Synchronized get() = current ?: create().also { current = it }

  @Synchronized
  fun setProviderId(id: String) {
    providerId = id
    current = null
  }

  private fun create(): AndroidProjectSystem {
    val isLightbuild = providerId?.let { it == LIGHTBUILD_PROVIDER_ID }
                       ?: project.basePath?.let { LightbuildSyncFileUtils.getProjectLightbuildFile(it).isFile } ?: false
    return if (isLightbuild) LightbuildProjectSystem(project) else DefaultProjectSystem(project)
  }

  companion object {
    const val LIGHTBUILD_PROVIDER_ID = "com.android.tools.idea.LightbuildProjectSystem"
  }
}
