@file:JvmName("LightbuildJsonSchemaProviderFactoryKt")

package com.android.tools.idea.projectsystem.lightbuild

import com.android.tools.idea.projectsystem.ProjectSystemUtil
import com.android.tools.lightbuild.internal.api.LightbuildVersion
import com.intellij.openapi.project.Project
import java.io.InputStreamReader

/**
 * Non-Lightbuild projects report CURRENT. The result is null only for a Lightbuild project whose
 * synced version is missing or does not parse.
 */
fun Project.getLightbuildVersion(): LightbuildVersion? {
  val lightbuildProjectSystem = ProjectSystemUtil.getProjectSystem(this) as? LightbuildProjectSystem
  if (lightbuildProjectSystem == null) {
    return LightbuildVersion.CURRENT
  }
  return LightbuildVersion.tryParse(lightbuildProjectSystem.syncManager.getSyncInfo()?.lightbuildInfo?.version ?: return null)
}

// Returns the first listed previous version that is not older than the project's version.
fun findVersion(resourceClass: Class<*>, projectVersion: LightbuildVersion): LightbuildVersion? {
  // A missing list gives null. Lines that do not parse are skipped, and file order decides which
  // version is matched first.
  val previousVersions = resourceClass.getResourceAsStream("/previous-versions.txt")
    ?.use { stream ->
      InputStreamReader(stream, Charsets.UTF_8)
        .readLines()
    }
    ?: return null
  return previousVersions
    .mapNotNull { LightbuildVersion.tryParse(it) }
    .firstOrNull { it >= projectVersion }
}
