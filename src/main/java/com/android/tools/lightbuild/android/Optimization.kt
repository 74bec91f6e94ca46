/*
 * Disabled by default, with a fresh default KeepRules per instance.
 */
package com.android.tools.lightbuild.android

internal data class Optimization(
  override var enable: Boolean = false,
  override var keepRules: KeepRules = KeepRules()
) : OptimizationConfiguration
