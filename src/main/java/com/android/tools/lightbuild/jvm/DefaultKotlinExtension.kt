package com.android.tools.lightbuild.jvm

import com.android.tools.lightbuild.internal.api.Project
import java.util.logging.Logger

/**
 * Default Kotlin extension.
 *
 * Configures Kotlin-specific settings:
 * - JVM target (stored on the [Project]) and API version
 */
class DefaultKotlinExtension(
    private val project: Project
) : KotlinExtension {

    private val logger = Logger.getLogger(DefaultKotlinExtension::class.java.name)

    // Core Kotlin settings
    override var jvmTarget: String
        get() = project.jvmTarget.toString()
        set(value) { project.jvmTarget = Project.parseJvmTarget(value) }

    /**
     * Unlike jvmTarget, which reads and writes the Project, this value lives only on the
     * extension.
     */
    override var apiVersion: String = "2.1" // Default Kotlin API version
    override var allWarningsAsErrors: Boolean = false

    // Source sets
    override val sourceSets = mutableMapOf<String, KotlinSourceSet>()
}
