package com.android.tools.lightbuild.jvm

import com.android.tools.lightbuild.internal.api.plugin.SkyframePlugin

/**
 * Base class for JVM plugins.
 *
 * Artifact configuration and extension loading are inherited from [SkyframePlugin].
 */
abstract class BaseJvmPlugin : SkyframePlugin
