package com.android.tools.idea.gradle.project

/** The user's experimental build settings; each starts from a system property of the same name. */
class GradleExperimentalSettings {
  @JvmField
  var SHOW_ANDROID_GRADLE_PLUGIN_VERSION_COMBO_BOX_IN_NEW_PROJECT_WIZARD: Boolean =
    System.getProperty("SHOW_ANDROID_GRADLE_PLUGIN_VERSION_COMBO_BOX_IN_NEW_PROJECT_WIZARD").toBoolean()

  companion object {
    private val instance = GradleExperimentalSettings()

    @JvmStatic
    fun getInstance(): GradleExperimentalSettings = instance
  }
}
