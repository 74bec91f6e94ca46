/*
 * Defines the run configuration for instrumented tests of a Lightbuild module and its
 * configuration type, whose single factory creates configurations named with the type's display
 * name. Each configuration keeps its own options, and its module property reads and writes the
 * configuration module.
 */
package com.android.tools.idea.projectsystem.lightbuild

import com.intellij.execution.configurations.ConfigurationFactory
import com.intellij.execution.configurations.ConfigurationType
import com.intellij.execution.configurations.ModuleBasedConfiguration
import com.intellij.execution.configurations.RunConfigurationModule
import com.intellij.openapi.module.Module
import com.intellij.openapi.project.Project

/** Runs instrumented (device) tests of a Lightbuild module. */
class LightbuildAndroidTestRunConfiguration(project: Project, factory: ConfigurationFactory, name: String) :
  ModuleBasedConfiguration<RunConfigurationModule, LightbuildTestRunConfigurationOptions>(name, RunConfigurationModule(project), factory) {
  /**
   * Each configuration gets its own options instance; getOptions returns this same mutable object
   * on every call, so changes made through it stay with the configuration.
   */
  private val testOptions = LightbuildTestRunConfigurationOptions()

  public override fun getOptions(): LightbuildTestRunConfigurationOptions = testOptions

  /** The module the tests run in (the configuration module's). */
  var module: Module?
    get() = configurationModule.module
    /**
     * The setter gets another JVM name because its default name, setModule, would clash with the
     * inherited setModule that it calls.
     */
    @JvmName("assignModule") set(value) = setModule(value)
}

class LightbuildAndroidTestRunConfigurationType : ConfigurationType {
  override val displayName = "Lightbuild Android Test"
  override val id = "LightbuildAndroidTestRunConfiguration"
  override val configurationFactories: Array<ConfigurationFactory> = arrayOf(object : ConfigurationFactory(this) {
    override fun createTemplateConfiguration(project: Project) = LightbuildAndroidTestRunConfiguration(project, this, displayName)
  })
}
