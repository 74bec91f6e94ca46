package com.android.tools.lightbuild.android

/**
 * Android plugin for library modules. All of its behaviour comes from [BaseAndroidPlugin].
 */
internal class LibraryAndroidPlugin : BaseAndroidPlugin() {
}
