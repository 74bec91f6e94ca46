/*
 * Gives a named Kotlin source set default paths and no dependencies.
 */
package com.android.tools.lightbuild.jvm

/**
 * Kotlin source set implementation.
 */
class DefaultKotlinSourceSet(
    override val name: String
) : KotlinSourceSet {
    /**
     * For name "test" this starts as src/test/kotlin.
     */
    override var srcDir: String = "src/$name/kotlin"
    override var resourcesDir: String = "src/$name/resources"
    override val dependencies: MutableList<String> = mutableListOf()
}
