/*
 * Mutable data class whose four nullable fields all default to null until assigned.
 */
package com.android.tools.lightbuild.android

internal data class CompileSdkConfig(
  override var release: ReleaseConfig? = null,
  override var preview: String? = null,
  override var canary: String? = null,
  override var beta: BetaConfig? = null,
) : CompileSdkConfiguration
