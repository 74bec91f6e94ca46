package com.android.tools.lightbuild.android.manifest

import com.android.tools.lightbuild.internal.api.skyframe.ConfiguredDependency
import java.io.File

/**
 * Shared file-system conventions for AndroidManifest.xml.
 *
 * Centralizes the `src/main/AndroidManifest.xml` path of a local Android module,
 * plus the `AndroidManifest.xml` location inside an external AAR's extraction directory.
 */
object ManifestFile {
  /** Relative path to the manifest source file for a local Android module. */
  const val SOURCE_PATH = "src/main/AndroidManifest.xml"

  /** Manifest file name inside an extracted AAR. */
  const val FILE_NAME = "AndroidManifest.xml"

  /**
   * Resolves the on-disk manifest file for a dependency, or null if the
   * dependency has no manifest (non-Android local modules, non-AAR or
   * unextracted external dependencies).
   */
  fun from(dependency: ConfiguredDependency): File? =
      when (dependency) {
        is ConfiguredDependency.LocalModuleDependency ->
            dependency.takeIf { it.platform == "android" }?.let {
              // Only a platform string of exactly "android" yields a path; other local modules
              // give null. Existence is not checked, so the returned File may be absent on disk.
              File(it.moduleDir, SOURCE_PATH)
            }
        is ConfiguredDependency.ExternalMavenDependency ->
            dependency.extractedDir
                ?.takeIf { dependency.isAar }
                ?.let { File(it, FILE_NAME) }
      }
}
