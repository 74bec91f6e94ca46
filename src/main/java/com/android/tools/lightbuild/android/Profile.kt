/*
 * Packaging settings, non-debuggable by default, with fresh Optimization, null signing and null
 * output.
 */
package com.android.tools.lightbuild.android

internal data class Profile(
  override var debuggable: Boolean = false,
  override var optimization: Optimization = Optimization(),
  override var signing: SigningConfig? = null,
  override var output: String? = null
) : PackagingConfiguration
