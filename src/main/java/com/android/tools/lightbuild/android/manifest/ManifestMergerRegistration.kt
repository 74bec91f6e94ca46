/*
 * Registers the producer of the merged manifest for an Android application module. Its main
 * manifest and each dependency manifest become file-state keys, which are passed to a
 * ManifestMergerAction that fills the MERGED_MANIFEST slot.
 */
package com.android.tools.lightbuild.android.manifest

import com.android.tools.lightbuild.android.AndroidArtifacts
import com.android.tools.lightbuild.internal.api.plugin.ActionRegistration
import com.android.tools.lightbuild.internal.api.plugin.Module
import com.android.tools.lightbuild.internal.api.skyframe.ConfiguredDependency
import com.android.tools.lightbuild.internal.api.skyframe.FileStateKey
import com.android.tools.lightbuild.internal.api.skyframe.artifact.Artifacts
import java.io.File

class ManifestMergerRegistration : ActionRegistration {

  override fun registerAction(
      module: Module,
      artifacts: Artifacts,
  ) {
    // A failed check throws IllegalArgumentException before any producer is registered.
    require(module.platform == "android" && module.type == "application") {
      "Manifest merger is only supported for Android application modules, but ${module.modulePath} is [${module.platform} / ${module.type}]"
    }

    val mainManifestFile = File(module.moduleDir, ManifestFile.SOURCE_PATH)
    val mainManifestKey = FileStateKey(mainManifestFile)
    // Collect all manifest files from dependencies.
    val (localDeps, externalDeps) =
        module.runtimeDependencies.partition {
          // Local modules come first after the concatenation below, so their manifests precede
          // external ones, each group in its original order.
          it is ConfiguredDependency.LocalModuleDependency
        }

    // Dependencies for which ManifestFile.from returns null are dropped.
    val depManifestEntries =
        (localDeps + externalDeps).mapNotNull { dep ->
          ManifestFile.from(dep)?.let { manifestFile ->
            val manifestKey = FileStateKey(manifestFile)
            manifestKey to dep.id
          }
        }

    // distinct keeps the first of any repeated key, while toMap keeps the last id for that key.
    // For example, if two dependencies share a manifest file, there is one key, labelled with the
    // second dependency's id.
    val depManifestKeys: List<FileStateKey> = depManifestEntries.map { it.first }.distinct()
    val depLabels = depManifestEntries.toMap()

    artifacts.use(AndroidArtifacts.MERGED_MANIFEST).setProducer("merge_manifest") { outSlot ->
      ManifestMergerAction(
          modulePath = module.modulePath,
          mainManifestKey,
          depManifestKeys,
          outSlot,
          depLabels,
      )
    }
  }
}
