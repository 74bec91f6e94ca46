package com.android.tools.idea.projectsystem

import com.intellij.openapi.project.Project

object ProjectSystemUtil {
  /** The project system of [project], as [ProjectSystemService] chose it. */
  @JvmStatic
  fun getProjectSystem(project: Project): AndroidProjectSystem = project.getService(ProjectSystemService::class.java).projectSystem
}

fun Project.getProjectSystem(): AndroidProjectSystem = ProjectSystemUtil.getProjectSystem(this)
