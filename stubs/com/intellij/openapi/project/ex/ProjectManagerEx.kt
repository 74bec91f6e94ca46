// Stand-in for the IDE platform's ProjectManagerEx: creates a project in a directory.
package com.intellij.openapi.project.ex

import com.intellij.ide.impl.OpenProjectTask
import com.intellij.openapi.project.Project
import java.nio.file.Files
import java.nio.file.Path

class ProjectManagerEx {
  /** A new project in [file] (created when missing), named as [options] say, else after the directory. */
  fun newProject(file: Path, options: OpenProjectTask): Project? {
    Files.createDirectories(file)
    val dir = file.toFile().canonicalFile
    return Project(dir.path, options.projectName ?: dir.name)
  }

  companion object {
    private val instance = ProjectManagerEx()

    @JvmStatic
    fun getInstanceEx(): ProjectManagerEx = instance
  }
}
