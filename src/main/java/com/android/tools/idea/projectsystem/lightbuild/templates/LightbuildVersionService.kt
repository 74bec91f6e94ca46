package com.android.tools.idea.projectsystem.lightbuild.templates

import com.android.repository.api.RepoPackage
import com.android.tools.lightbuild.internal.api.LightbuildVersion
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Provides Lightbuild version data for use by the New Project wizard.
 *
 * Data is fetched on background dispatchers as soon as this service is instantiated.
 *
 * [newProjectVersions] is a [Deferred] you may wait for, or skip and check when you need the
 * result.
 */
@Service
class LightbuildVersionService(coroutineScope: CoroutineScope) {
  data class NewProjectLightbuildVersion(val version: LightbuildVersion, val status: Status) :
    Comparable<NewProjectLightbuildVersion> {

    /**
     * Declaration order breaks ties in compareTo, so reordering entries changes how equal versions
     * sort.
     */
    enum class Status {
      DEV,
      INSTALLED_PUBLISHED,
      INSTALLED_LOCAL_ONLY,
      PUBLISHED,
    }

    override fun toString() =
      version.toString() +
        when (status) {
          Status.DEV -> " (local development)"
          Status.INSTALLED_LOCAL_ONLY -> " (installed, not published)"
          Status.INSTALLED_PUBLISHED -> " (installed)"
          Status.PUBLISHED -> ""
        }

    /**
     * Orders by version, then by Status declaration order, so one version can appear once per
     * status. It returns 0 only when both fields match, in line with data-class equality.
     */
    override fun compareTo(other: NewProjectLightbuildVersion): Int =
      version.compareTo(other.version).takeIf { it != 0 } ?: status.compareTo(other.status)
  }

  class NewProjectVersions(
    val default: NewProjectLightbuildVersion,
    val all: Set<NewProjectLightbuildVersion>,
  )

  /**
   * [NewProjectVersions] holds all versions to display in the New Project wizard as well as the
   * default User choice.
   */
  val newProjectVersions: Deferred<NewProjectVersions> =
    coroutineScope.async {
      /**
       * An exception from the load is rethrown to whoever awaits newProjectVersions.
       */
      withContext(Dispatchers.IO) {
        loadNewProjectVersions(this@LightbuildVersionService)
      }
    }

  /**
   * Strips the "build;lightbuild;" prefix and keeps only paths that parse. A path without the
   * prefix is parsed as is, and duplicates collapse in the set.
   */
  internal fun Collection<RepoPackage>.lightbuildVersions() : Set<LightbuildVersion> =
    mapNotNull { LightbuildVersion.tryParse(it.path.removePrefix(LIGHTBUILD_SDK_PACKAGE_PREFIX_WITH_TRAILING)) }
      .toSet()

  companion object {
    private const val LIGHTBUILD_SDK_PACKAGE_PREFIX = "build;lightbuild"
    private const val LIGHTBUILD_SDK_PACKAGE_PREFIX_WITH_TRAILING = "$LIGHTBUILD_SDK_PACKAGE_PREFIX;"

    fun getInstance(): LightbuildVersionService =
      service<LightbuildVersionService>()

    /**
     * A static list of known published (non-snapshot) versions, read from the bundled
     * `previous-versions.txt` resource.
     */
    val staticKnownPublishedVersions: Set<LightbuildVersion> by lazy {
      // Read once, on first access. A missing resource throws here.
      javaClass.classLoader
        .getResourceAsStream("previous-versions.txt")!!
        .reader()
        .readLines()
        .mapNotNull { LightbuildVersion.tryParse(it) }
        .filter { !it.isSnapshot }
        .toSet()
    }
  }
}
