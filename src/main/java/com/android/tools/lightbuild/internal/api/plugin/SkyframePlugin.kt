package com.android.tools.lightbuild.internal.api.plugin

import com.android.tools.lightbuild.internal.api.skyframe.artifact.Artifacts

/**
 * A plug-in of the Skyframe build: loads its extension from a module's raw build file and registers
 * the actions that produce the module's artifacts. Every member has a default, so a plug-in overrides
 * only what it adds.
 */
interface SkyframePlugin {
  val extensionClass: Class<*>?
    get() = null

  /** Returns the extension's name and the extension filled from [rawConfig], or null when there is none. */
  fun loadExtension(rawConfig: Map<String, Any>): Pair<String, Any>? = null

  fun configureArtifacts(module: Module, artifacts: Artifacts) {}
}

/** Registers one action producer for a module's artifacts. */
fun interface ActionRegistration {
  fun registerAction(module: Module, artifacts: Artifacts)
}
