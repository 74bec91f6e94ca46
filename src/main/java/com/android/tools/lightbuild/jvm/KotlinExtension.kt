package com.android.tools.lightbuild.jvm

/**
 * Kotlin-specific extension for Kotlin projects.
 */
interface KotlinExtension {
    var jvmTarget: String
    var apiVersion: String
    var allWarningsAsErrors: Boolean
    /**
     * Exposed read-only here; the default implementation backs it with a mutable map.
     */
    val sourceSets: Map<String, KotlinSourceSet>
}
