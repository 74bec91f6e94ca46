// Stand-in for the Android build-common library's Gradle dependency notation: "group:name[:version][@type]".
package com.android.ide.common.gradle

class Dependency(val group: String?, val name: String, val version: String?, val type: String? = null) {
  override fun toString(): String =
    listOfNotNull(group, name, version).joinToString(":") + (type?.let { "@$it" } ?: "")

  companion object {
    /** Parses "group:name:version@type"; the parts after the name are optional. */
    @JvmStatic
    fun parse(notation: String): Dependency {
      val type = notation.substringAfter('@', "").ifEmpty { null }
      val parts = notation.substringBefore('@').split(':')
      return when (parts.size) {
        1 -> Dependency(null, parts[0], null, type)
        2 -> Dependency(parts[0], parts[1], null, type)
        else -> Dependency(parts[0], parts[1], parts.drop(2).joinToString(":").ifEmpty { null }, type)
      }
    }
  }
}
