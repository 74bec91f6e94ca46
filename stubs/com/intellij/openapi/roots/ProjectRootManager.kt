// Stand-in for the IDE platform's ProjectRootManager: the project SDK.
package com.intellij.openapi.roots

import com.intellij.openapi.project.Project
import com.intellij.openapi.projectRoots.Sdk

class ProjectRootManager {
  @Volatile
  var projectSdk: Sdk? = null

  companion object {
    @JvmStatic
    fun getInstance(project: Project): ProjectRootManager = project.getService(ProjectRootManager::class.java)
  }
}
