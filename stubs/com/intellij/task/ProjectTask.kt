// Stand-in for the IDE platform's project tasks: the build requests (make a module, run a configuration) that the
// registered ProjectTaskRunners carry out.
package com.intellij.task

import com.intellij.openapi.module.Module
import com.intellij.openapi.project.Project
import org.jetbrains.concurrency.Promise

interface ProjectTask

class ModuleBuildTask(val module: Module) : ProjectTask

/**
 * The platform's ExecuteRunConfigurationTask is an interface that returns a RunProfile; this stub
 * class holds only the profile's name.
 */
class ExecuteRunConfigurationTask(val runProfileName: String) : ProjectTask

class ProjectTaskContext

abstract class ProjectTaskRunner {
  interface Result {
    val isAborted: Boolean
    fun hasErrors(): Boolean
  }

  abstract fun canRun(project: Project, projectTask: ProjectTask, context: ProjectTaskContext?): Boolean

  abstract fun run(project: Project, context: ProjectTaskContext, vararg tasks: ProjectTask): Promise<Result>
}

object TaskRunnerResults {
  @JvmField val SUCCESS: ProjectTaskRunner.Result = result("SUCCESS", aborted = false, errors = false)
  @JvmField val FAILURE: ProjectTaskRunner.Result = result("FAILURE", aborted = false, errors = true)
  @JvmField val ABORTED: ProjectTaskRunner.Result = result("ABORTED", aborted = true, errors = false)

  private fun result(name: String, aborted: Boolean, errors: Boolean) = object : ProjectTaskRunner.Result {
    override val isAborted = aborted
    override fun hasErrors() = errors
    override fun toString() = name
  }
}
