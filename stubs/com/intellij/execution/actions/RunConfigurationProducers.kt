// Stand-in for the IDE platform's run-configuration producers: the context of a right-click (project and PSI element),
// the producers registered as `runConfigurationProducer`, and what they offer there.
package com.intellij.execution.actions

import com.intellij.execution.configurations.ConfigurationFactory
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Ref
import com.intellij.psi.PsiElement

class ConfigurationContext(val project: Project, val psiLocation: PsiElement?) {
  /** The configurations the registered producers offer here, less those another offer replaces. */
  val configurationsFromContext: List<ConfigurationFromContext>
    get() {
      val kept = mutableListOf<ConfigurationFromContext>()
      for (offer in ExtensionPointName<LazyRunConfigurationProducer<*>>("com.intellij.runConfigurationProducer").extensionList
        .mapNotNull { it.createConfigurationFromContext(this) }) {
        if (kept.any { it.producer.shouldReplace(it, offer) }) continue
        kept.removeIf { offer.producer.shouldReplace(offer, it) }
        kept.add(offer)
      }
      return kept
    }
}

class ConfigurationFromContext(
  val configuration: RunConfiguration,
  val sourceElement: PsiElement?,
  val producer: LazyRunConfigurationProducer<*>,
)

abstract class LazyRunConfigurationProducer<T : RunConfiguration> {
  abstract fun getConfigurationFactory(): ConfigurationFactory

  abstract fun setupConfigurationFromContext(configuration: T, context: ConfigurationContext, sourceElement: Ref<PsiElement>): Boolean

  abstract fun isConfigurationFromContext(configuration: T, context: ConfigurationContext): Boolean

  open fun shouldReplace(self: ConfigurationFromContext, other: ConfigurationFromContext): Boolean = false

  /** A new configuration of this producer's factory, set up from [context]; null when the producer declines. */
  fun createConfigurationFromContext(context: ConfigurationContext): ConfigurationFromContext? {
    @Suppress("UNCHECKED_CAST")
    val configuration = getConfigurationFactory().createTemplateConfiguration(context.project) as T
    val sourceElement = Ref(context.psiLocation)
    return if (setupConfigurationFromContext(configuration, context, sourceElement)) ConfigurationFromContext(configuration, sourceElement.get(), this)
    else null
  }
}
