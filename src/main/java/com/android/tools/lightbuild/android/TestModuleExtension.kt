/*
 * Adds a tested-target string to the Android extension settings for test modules, read during
 * configuration and included in equality and hashing.
 */
package com.android.tools.lightbuild.android

import java.util.Objects

/** Configuration extension for Android test modules. */
internal class TestModuleExtension : AndroidExtension(), TestModuleConfiguration {
  override var testedTarget: String = ""

  override fun configure(config: Map<String, Any>) {
    super.configure(config)
    // A missing key gives an empty string rather than null.
    testedTarget = config["testedTarget"]?.toString() ?: ""
  }

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    other as TestModuleExtension
    return testedTarget == other.testedTarget
  }

  override fun hashCode(): Int {
    return Objects.hash(super.hashCode(), testedTarget)
  }
}
