package com.android.tools.lightbuild.jvm

/**
 * JVM plugin for applications.
 *
 * All behavior is inherited from [BaseJvmPlugin].
 */
class ApplicationPlugin : BaseJvmPlugin()
