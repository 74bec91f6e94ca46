/*
 * Defines the run configuration for JVM and Android host tests of a Lightbuild module and its
 * configuration type; the type's single factory creates configurations named with the type's
 * display name, each holding its own options.
 */
package com.android.tools.idea.projectsystem.lightbuild

import com.intellij.execution.configurations.ConfigurationFactory
import com.intellij.execution.configurations.ConfigurationType
import com.intellij.execution.configurations.ModuleBasedConfiguration
import com.intellij.execution.configurations.RunConfigurationModule
import com.intellij.openapi.project.Project

/** Runs JVM and Android host (unit) tests of a Lightbuild module. */
class LightbuildTestRunConfiguration(project: Project, factory: ConfigurationFactory, name: String) :
  ModuleBasedConfiguration<RunConfigurationModule, LightbuildTestRunConfigurationOptions>(name, RunConfigurationModule(project), factory) {
  private val testOptions = LightbuildTestRunConfigurationOptions()

  /**
   * Returns the same mutable instance on every call, so scope, class and method set through it
   * stay with this configuration.
   */
  public override fun getOptions(): LightbuildTestRunConfigurationOptions = testOptions
}

class LightbuildTestRunConfigurationType : ConfigurationType {
  override val displayName = "Lightbuild Test"
  override val id = "LightbuildTestRunConfiguration"
  override val configurationFactories: Array<ConfigurationFactory> = arrayOf(object : ConfigurationFactory(this) {
    override fun createTemplateConfiguration(project: Project) = LightbuildTestRunConfiguration(project, this, displayName)
  })
}
