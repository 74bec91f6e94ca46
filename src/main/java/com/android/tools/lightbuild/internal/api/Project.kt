package com.android.tools.lightbuild.internal.api

/**
 * A module as the build plug-ins see it: its named extensions, its dependencies keyed by source-set
 * scope (e.g. "main", "ksp", "kspUnitTest") and the JVM target its code is compiled for.
 */
class Project(val name: String, val dependencies: Map<String, *> = emptyMap<String, Any>()) {
  val extensions = ExtensionContainer()

  /** The JVM release, e.g. 17; "1.8" is kept as 8. */
  var jvmTarget: Int = 17

  class ExtensionContainer {
    private val byName = linkedMapOf<String, Any>()

    /** Creates an extension of [type] with its no-argument constructor and registers it as [name]. */
    fun create(name: String, type: Class<*>): Any =
      type.getDeclaredConstructor().newInstance().also { byName[name] = it }

    fun findByName(name: String): Any? = byName[name]
  }

  companion object {
    /** Parses a JVM target as written in a build file: "17", "21", or the legacy "1.8". */
    fun parseJvmTarget(value: String): Int =
      value.trim().removePrefix("1.").toIntOrNull() ?: throw IllegalArgumentException("Invalid JVM target '$value'")
  }
}
