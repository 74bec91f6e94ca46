// Stand-in for the IDE platform's JavaSdkUtil: makes a JDK the project's SDK.
package com.intellij.openapi.projectRoots.ex

import com.intellij.openapi.project.Project
import com.intellij.openapi.projectRoots.Sdk
import com.intellij.openapi.roots.ProjectRootManager

object JavaSdkUtil {
  @JvmStatic
  fun applyJdkToProject(project: Project, jdk: Sdk) {
    ProjectRootManager.getInstance(project).projectSdk = jdk
  }
}
