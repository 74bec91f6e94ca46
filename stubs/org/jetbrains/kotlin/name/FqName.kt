// Stand-in for the Kotlin plug-in's fully qualified name.
package org.jetbrains.kotlin.name

data class FqName(private val name: String) {
  fun asString(): String = name
}
