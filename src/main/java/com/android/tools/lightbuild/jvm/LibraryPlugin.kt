package com.android.tools.lightbuild.jvm

/**
 * JVM plugin for libraries.
 *
 * All behavior is inherited from [BaseJvmPlugin].
 */
class LibraryPlugin : BaseJvmPlugin()
