package com.android.tools.idea.projectsystem.lightbuild.templates

import com.android.repository.api.LocalPackage
import com.android.tools.idea.projectsystem.lightbuild.templates.LightbuildVersionService.NewProjectLightbuildVersion
import com.android.tools.idea.projectsystem.lightbuild.templates.LightbuildVersionService.NewProjectLightbuildVersion.Status
import com.android.tools.idea.projectsystem.lightbuild.templates.LightbuildVersionService.NewProjectVersions
import com.android.tools.idea.sdk.IdeSdks
import com.android.tools.lightbuild.internal.api.LightbuildVersion
import java.io.File

/**
 * The id of the template that a wizard command renders, which names its resource folder: the command's words in lower
 * case joined by '-' ("Empty Views Activity" gives "empty-views-activity").
 */
fun getTemplateId(commandName: String): String =
  commandName.lowercase().split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }.joinToString("-")

/**
 * The Lightbuild versions the New Project wizard offers: those installed in the Android SDK folder (its
 * `build/lightbuild/VERSION` packages), the known published ones and the current one; the current one is the default.
 */
fun loadNewProjectVersions(service: LightbuildVersionService): NewProjectVersions {
  val sdk = IdeSdks.getInstance().androidSdkPath
  val packages = sdk?.resolve("build/lightbuild")?.listFiles(File::isDirectory).orEmpty().map { LocalPackage(it, sdk!!) }
  val installed = with(service) { packages.lightbuildVersions() }
  val published = LightbuildVersionService.staticKnownPublishedVersions + LightbuildVersion.CURRENT
  val all = (installed + published).map { version ->
    val status = when {
      version.isSnapshot -> Status.DEV
      version in installed && version in published -> Status.INSTALLED_PUBLISHED
      version in installed -> Status.INSTALLED_LOCAL_ONLY
      else -> Status.PUBLISHED
    }
    NewProjectLightbuildVersion(version, status)
  }.sorted().toSet()
  return NewProjectVersions(all.first { it.version == LightbuildVersion.CURRENT }, all)
}
