/*
 * Registers the KSP extension on a project and configures it from the raw settings.
 */
package com.android.tools.lightbuild.ksp

import com.android.tools.lightbuild.internal.api.Project
import com.android.tools.lightbuild.internal.api.plugin.CapabilityType
import com.android.tools.lightbuild.internal.api.plugin.Plugin

class KspPlugin : Plugin {
  val extensionClass: Class<out KspConfiguration>
    get() = KspExtension::class.java

    /**
     * The cast needs extensionClass to create a KspExtension. The nested "ksp" entry is applied
     * only when it is a map; otherwise the extension keeps its empty settings.
     */
    override fun initialize(
        project: Project,
        metadata: CapabilityType,
        rawConfig: Map<String, Any>,
    ) {
        // Create the extension
        val extension = project.extensions.create(
            "ksp",
            extensionClass,
        ) as KspExtension

        // Apply the configuration from the raw config
        (rawConfig["ksp"] as? Map<String, Any>)?.let { kspConfig ->
            extension.configure(kspConfig)
        }
    }

    /**
     * Nothing happens at apply time, because all setup happens in initialize.
     */
    override fun apply(project: Project, metadata: CapabilityType) {
        // not applicable
    }
}
