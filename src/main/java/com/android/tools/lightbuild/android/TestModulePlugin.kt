/*
 * Android plugin variant whose extension type is TestModuleExtension.
 */
package com.android.tools.lightbuild.android

internal class TestModulePlugin : BaseAndroidPlugin() {
  override val extensionClass: Class<out AndroidExtension> get() = TestModuleExtension::class.java
}
