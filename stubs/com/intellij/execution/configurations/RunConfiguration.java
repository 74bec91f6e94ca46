// Stand-in for the IDE platform's run configuration: a named, saved way to run something in a project.
package com.intellij.execution.configurations;

import com.intellij.openapi.project.Project;

public interface RunConfiguration {
  String getName();

  void setName(String name);

  Project getProject();

  ConfigurationFactory getFactory();
}
