/*
 * Mutable beta API level with an optional minor level and beta version.
 */
package com.android.tools.lightbuild.android

data class BetaConfig(
    override var apiLevel: Int = 0,
    override var minorApiLevel: Int? = null,
    override var betaVersion: Int? = null
) : BetaConfiguration
