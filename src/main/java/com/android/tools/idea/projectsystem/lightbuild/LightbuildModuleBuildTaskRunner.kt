/*
 * Runs module builds for projects that use the lightbuild project system. It accepts module-build
 * and run-configuration tasks, but only module-build tasks add anything to the build. For each
 * distinct module it takes the non-test task entries from the module's info and narrows app
 * modules to a debug APK task when one exists. It then passes the combined list to the project's
 * invocation service in build mode.
 */
package com.android.tools.idea.projectsystem.lightbuild

import com.android.tools.idea.projectsystem.ProjectSystemUtil
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.task.ExecuteRunConfigurationTask
import com.intellij.task.ModuleBuildTask
import com.intellij.task.ProjectTask
import com.intellij.task.ProjectTaskContext
import com.intellij.task.ProjectTaskRunner
import org.jetbrains.concurrency.Promise
import org.lume.ide.api.model.schema.AndroidPlatformInfo
import org.lume.ide.api.model.schema.SourceSetModuleInfo

internal class LightbuildModuleBuildTaskRunner : ProjectTaskRunner() {
  override fun canRun(
    project: Project,
    projectTask: ProjectTask,
    context: ProjectTaskContext?
  ): Boolean {
    // Accepting only lightbuild projects here is what makes the unchecked cast in run hold.
    return ProjectSystemUtil.getProjectSystem(project) is LightbuildProjectSystem &&
      (projectTask is ModuleBuildTask || projectTask is ExecuteRunConfigurationTask)
  }

  override fun run(
    project: Project,
    context: ProjectTaskContext,
    vararg tasks: ProjectTask
  ): Promise<Result> {
    // If run were called for a project canRun rejected, this cast would throw ClassCastException.
    val lightbuildProjectSystem = ProjectSystemUtil.getProjectSystem(project) as LightbuildProjectSystem
    // distinct() keeps a module named by several tasks from contributing its tasks twice.
    val modules = tasks.filterIsInstance<ModuleBuildTask>().map { it.module }.distinct()
    val buildTasks = modules.flatMap { module ->
      val info = lightbuildProjectSystem.getModuleInfo(module)
      // A module whose info is not SourceSetModuleInfo, including null info, yields an empty list
      // and adds no tasks.
      val allTasks = (info as? SourceSetModuleInfo)?.taskInfoList.orEmpty().filterNot { it.isTest }
      when {
        // App modules prefer a single debug APK task when one exists
        info is SourceSetModuleInfo && info.platformInfo is AndroidPlatformInfo.AppModuleInfo -> {
          // For example, an app module with debug-APK and release-APK tasks builds only the debug
          // APK task; with no debug APK task it builds every non-test task.
          val debugApkTask = allTasks.firstOrNull { it.isDebug && it.isApk }
          if (debugApkTask != null) listOf(debugApkTask) else allTasks
        }
        else -> allTasks
      }
    }
    val service = project.service<LightbuildInvocationService>()
    // The service's promise is returned as is, even when buildTasks is empty.
    return service.execute(ExecutionMode.BUILD, buildTasks)
  }
}
