/*
 * Base for Android plugins that collects action registrations and exposes an Android DSL
 * extension. Subclasses call registerAction from their initializers, and configureArtifacts later
 * replays every registration, in insertion order, against the module's artifacts.
 */
package com.android.tools.lightbuild.android

import com.android.tools.lightbuild.internal.api.plugin.ActionRegistration
import com.android.tools.lightbuild.internal.api.plugin.Module
import com.android.tools.lightbuild.internal.api.plugin.SkyframePlugin
import com.android.tools.lightbuild.internal.api.skyframe.artifact.Artifacts

/**
 * Base class for Android specific plugins that adds support for DSLs and Actions.
 */
internal abstract class BaseAndroidPlugin : SkyframePlugin {

  private val registrations = mutableListOf<ActionRegistration>()

  protected fun registerAction(registration: ActionRegistration) {
    registrations.add(registration)
  }

  override val extensionClass: Class<out AndroidExtension>
    get() = AndroidExtension::class.java

  override fun loadExtension(rawConfig: Map<String, Any>): Pair<String, Any>? {
    // A missing or non-map android block yields null, so no extension is loaded.
    val androidConfig = rawConfig[AndroidDslNames.ANDROID] as? Map<String, Any> ?: return null
    // Reflection requires the extension class to have a no-argument constructor.
    val extension = extensionClass.getDeclaredConstructor().newInstance()
    extension.configure(androidConfig)
    return AndroidDslNames.ANDROID to extension
  }

  override fun configureArtifacts(module: Module, artifacts: Artifacts) {
    for (registration in registrations) {
      registration.registerAction(module, artifacts)
    }
  }
}
