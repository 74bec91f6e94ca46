/*
 * Builds APKs for the app modules of a Lightbuild project and reports success. Both overrides
 * resolve the project system and stop early when it is not Lightbuild or has no sync info. They
 * then scan the synced modules for source-set modules with app-module platform info. buildApk
 * gathers each matching module's APK tasks and their output paths, runs the tasks through
 * LightbuildInvocationService in BUILD mode, and posts a notification listing the paths when the
 * result is SUCCESS.
 */
package com.android.tools.idea.projectsystem.lightbuild

import com.android.tools.idea.projectsystem.BuildApkActionToken
import com.android.tools.idea.projectsystem.ProjectSystemUtil
import com.intellij.notification.NotificationGroupManager
import com.intellij.notification.NotificationType
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.task.TaskRunnerResults
import org.lume.ide.api.model.schema.AndroidPlatformInfo
import org.lume.ide.api.model.schema.SourceSetModuleInfo
import org.lume.ide.api.model.schema.TaskInfo

/**
 * [BuildApkActionToken] implementation for Lightbuild projects.
 */
class BuildApkActionTokenLightbuild : BuildApkActionToken<LightbuildProjectSystem>, LightbuildToken {

  override fun isAppModulePresent(project: Project): Boolean {
    val projectSystem = ProjectSystemUtil.getProjectSystem(project)
    // A non-Lightbuild project, or one without sync info on the next line, counts as having no app
    // module rather than failing.
    val lightbuildProjectSystem = projectSystem as? LightbuildProjectSystem ?: return false
    val syncInfo = lightbuildProjectSystem.getSyncInfo() ?: return false

    // Check if any module is an app module
    return syncInfo.modules.any { module ->
      module is SourceSetModuleInfo && module.platformInfo is AndroidPlatformInfo.AppModuleInfo
    }
  }

  override fun buildApk(project: Project) {
    val projectSystem = ProjectSystemUtil.getProjectSystem(project)
    // Returns quietly, with no notification, when the project is not Lightbuild or not yet synced.
    val lightbuildProjectSystem = projectSystem as? LightbuildProjectSystem ?: return
    val syncInfo = lightbuildProjectSystem.getSyncInfo() ?: return

    val apkTasks = mutableListOf<TaskInfo>()
    // Can hold fewer entries than apkTasks, because tasks without an output file path add none.
    // For example, two tasks where only one has a path give one path.
    val outputPaths = mutableListOf<String>()

    // Collect APK tasks from all app modules
    for (module in syncInfo.modules) {
      if (module is SourceSetModuleInfo && module.platformInfo is AndroidPlatformInfo.AppModuleInfo) {
        // Select the APK tasks of this module
        val moduleAssembleTasks =
          LightbuildTaskSelection.selectApkTasks(module.taskInfoList)
        for (task in moduleAssembleTasks) {
          apkTasks.add(task)
          task.outputFilePath?.path?.let { outputPaths.add(it) }
        }
      }
    }

    // Execute build if we have tasks
    if (apkTasks.isNotEmpty()) {
      // Reached only when at least one APK task was selected; with none, nothing runs and no
      // message is shown.
      val invocationService = project.service<LightbuildInvocationService>()
      val future = invocationService.execute(ExecutionMode.BUILD, apkTasks)
      future.then { result ->
        if (result == TaskRunnerResults.SUCCESS) {
          // Any result other than SUCCESS produces no notification here.
          showSuccessNotification(project, outputPaths)
        }
      }
    }
  }

  private fun showSuccessNotification(project: Project, outputPaths: List<String>) {
    // Success is still reported when no task exposed an output path, just without the path list.
    val message =
      if (outputPaths.isNotEmpty()) {
        "APK(s) generated successfully:\n" + outputPaths.joinToString("\n")
      } else {
        "APK(s) generated successfully."
      }

    NotificationGroupManager.getInstance()
      .getNotificationGroup("Lightbuild Validation")
      .createNotification("Build APK", message, NotificationType.INFORMATION)
      .notify(project)
  }
}
