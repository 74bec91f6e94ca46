/*
 * Declares a Skyframe plugin type for KSP that has no members of its own.
 */
package com.android.tools.lightbuild.ksp

import com.android.tools.lightbuild.internal.api.plugin.SkyframePlugin

class KspSkyframePlugin : SkyframePlugin {
}
