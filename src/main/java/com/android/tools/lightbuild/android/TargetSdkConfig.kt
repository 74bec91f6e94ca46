/*
 * Mutable target SDK settings: an optional release config and a preview string.
 */
package com.android.tools.lightbuild.android

internal data class TargetSdkConfig(
    override var release: ReleaseConfig? = null,
    override var preview: String? = null,
) : TargetSdkConfiguration
