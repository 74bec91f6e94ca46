package com.android.tools.lightbuild.android

class TestModulePlugin : BaseAndroidPlugin() {
  /**
   * Selects TestModuleExtension as this plugin's extension class.
   */
  override fun getExtensionClass(): Class<out AndroidExtension> = TestModuleExtension::class.java
}
