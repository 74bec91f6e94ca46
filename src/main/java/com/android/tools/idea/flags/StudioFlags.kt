package com.android.tools.idea.flags

/** A feature flag: its value is the system property `studio.flag.<name>` when set, else [default]. */
class Flag<T>(private val name: String, private val default: T, private val parse: (String) -> T) {
  fun get(): T = System.getProperty("studio.flag.$name")?.let(parse) ?: default
}

/** The IDE's feature flags, as plain settings. */
object StudioFlags {
  @JvmField
  val LIGHTBUILD_ENABLE = Flag("lightbuild.enable", true) { it.toBoolean() }
}
