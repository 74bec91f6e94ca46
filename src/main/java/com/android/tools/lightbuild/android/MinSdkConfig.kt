/*
 * Holds nullable release and preview settings, both null unless assigned.
 */
package com.android.tools.lightbuild.android

internal data class MinSdkConfig(
  override var release: ReleaseConfig? = null,
  override var preview: String? = null,
) : MinSdkConfiguration
