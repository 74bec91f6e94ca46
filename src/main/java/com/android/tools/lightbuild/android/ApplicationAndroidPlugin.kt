package com.android.tools.lightbuild.android

import com.android.tools.lightbuild.android.manifest.ManifestMergerRegistration

/**
 * A Plugin that adds support for building Android Applications.
 */
internal class ApplicationAndroidPlugin : BaseAndroidPlugin() {
  init {
    // Added in init, so the list is filled before configureArtifacts runs.
    registerAction(ManifestMergerRegistration())
  }
}
