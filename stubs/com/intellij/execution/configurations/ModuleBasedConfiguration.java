// Stand-in for the IDE platform's ModuleBasedConfiguration: a run configuration bound to a module, with its options.
package com.intellij.execution.configurations;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;

public abstract class ModuleBasedConfiguration<M extends RunConfigurationModule, O> implements RunConfiguration {
  private String name;
  private final M configurationModule;
  private final ConfigurationFactory factory;

  protected ModuleBasedConfiguration(String name, M configurationModule, ConfigurationFactory factory) {
    this.name = name;
    this.configurationModule = configurationModule;
    this.factory = factory;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void setName(String name) {
    this.name = name;
  }

  @Override
  public Project getProject() {
    return configurationModule.getProject();
  }

  @Override
  public ConfigurationFactory getFactory() {
    return factory;
  }

  public M getConfigurationModule() {
    return configurationModule;
  }

  public void setModule(Module module) {
    configurationModule.setModule(module);
  }

  /**
   * Abstract in this stub; the IDE platform implements it and creates the options itself, so
   * subclasses need not.
   */
  protected abstract O getOptions();
}
