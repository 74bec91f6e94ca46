/*
 * apiLevel defaults to 0; minorApiLevel and sdkExtension default to null.
 */
package com.android.tools.lightbuild.android

internal data class ReleaseConfig(
  override var apiLevel: Int = 0,
  override var minorApiLevel: Int? = null,
  override var sdkExtension: Int? = null,
) : ReleaseConfiguration
