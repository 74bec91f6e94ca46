// Stand-in for the IDE platform's configuration types and factories, found among the registered `configurationType`s.
package com.intellij.execution.configurations

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project

interface ConfigurationType {
  val displayName: String
  val id: String
  val configurationFactories: Array<ConfigurationFactory>
}

abstract class ConfigurationFactory(val type: ConfigurationType) {
  /**
   * This stub gives the type's id; the IDE platform defaults to the factory's name instead.
   */
  open val id: String get() = type.id

  abstract fun createTemplateConfiguration(project: Project): RunConfiguration
}

object ConfigurationTypeUtil {
  @JvmStatic
  fun <T : ConfigurationType> findConfigurationType(configurationTypeClass: Class<T>): T =
    ExtensionPointName<ConfigurationType>("com.intellij.configurationType").extensionList.filterIsInstance(configurationTypeClass)
      .firstOrNull() ?: error("Configuration type ${configurationTypeClass.name} is not registered")
}
