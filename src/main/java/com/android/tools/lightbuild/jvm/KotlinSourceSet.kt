/*
 * Describes a named Kotlin source set: its directories and dependency strings.
 */
package com.android.tools.lightbuild.jvm

/**
 * Kotlin source set.
 */
interface KotlinSourceSet {
    val name: String
    var srcDir: String
    var resourcesDir: String
    val dependencies: MutableList<String>
}
