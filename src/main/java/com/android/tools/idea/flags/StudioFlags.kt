package com.android.tools.idea.flags

import com.android.sdklib.AndroidApiLevel

/** A feature flag: its value is the system property `studio.flag.<name>` when set, else [default]. */
class Flag<T>(private val name: String, private val default: T, private val parse: (String) -> T) {
  fun get(): T = System.getProperty("studio.flag.$name")?.let(parse) ?: default
}

/** The IDE's feature flags, as plain settings. */
object StudioFlags {
  @JvmField
  val LIGHTBUILD_ENABLE = Flag("lightbuild.enable", true) { it.toBoolean() }

  /** The compile SDK of new projects and modules when the wizard has no module data. */
  @JvmField
  val NPW_COMPILE_SDK_VERSION = Flag("npw.compile.sdk.version", AndroidApiLevel(36)) { AndroidApiLevel(it.toInt()) }

  @JvmField
  val NPW_SHOW_AGP_VERSION_COMBO_BOX = Flag("npw.show.agp.version.combobox", true) { it.toBoolean() }

  @JvmField
  val NPW_SHOW_AGP_VERSION_COMBO_BOX_EXPERIMENTAL_SETTING = Flag("npw.show.agp.version.combobox.experimental.setting", false) { it.toBoolean() }
}
