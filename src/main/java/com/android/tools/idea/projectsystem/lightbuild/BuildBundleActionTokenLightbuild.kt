package com.android.tools.idea.projectsystem.lightbuild

import com.android.tools.idea.projectsystem.BuildBundleActionToken
import com.android.tools.idea.projectsystem.ProjectSystemUtil
import com.intellij.notification.NotificationGroupManager
import com.intellij.notification.NotificationType
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.task.TaskRunnerResults
import org.jetbrains.annotations.VisibleForTesting
import org.lume.ide.api.model.schema.AndroidPlatformInfo
import org.lume.ide.api.model.schema.SourceSetModuleInfo
import org.lume.ide.api.model.schema.SyncInfo
import org.lume.ide.api.model.schema.TaskInfo

/**
 * [BuildBundleActionToken] implementation for Lightbuild projects.
 *
 * Supports both:
 * - [buildBundle]: Build App Bundle(s) using the selected bundle tasks.
 * - [buildSignedBundle]: Build signed App Bundle using release bundle tasks, validating
 *   first that a signed release bundle task exists.
 */
class BuildBundleActionTokenLightbuild : BuildBundleActionToken<LightbuildProjectSystem>, LightbuildToken {

  override fun isAppModulePresent(project: Project): Boolean {
    val projectSystem = ProjectSystemUtil.getProjectSystem(project)
    val lightbuildProjectSystem = projectSystem as? LightbuildProjectSystem ?: return false
    val syncInfo = lightbuildProjectSystem.getSyncInfo() ?: return false

    // Check if any module is an app module
    return syncInfo.modules.any { module ->
      module is SourceSetModuleInfo && module.platformInfo is AndroidPlatformInfo.AppModuleInfo
    }
  }

  override fun buildBundle(project: Project) {
    executeBundleBuild(project, signed = false)
  }

  /**
   * Signing is checked before any task is selected. A missing signing setup then reports the
   * signing error rather than the generic missing-task error.
   */
  override fun buildSignedBundle(project: Project) {
    // Validate that signing configuration exists before building
    val projectSystem = ProjectSystemUtil.getProjectSystem(project)
    val lightbuildProjectSystem = projectSystem as? LightbuildProjectSystem ?: return
    val syncInfo = lightbuildProjectSystem.getSyncInfo() ?: return

    // The check passes when any app module has a signed release bundle task, even if other modules
    // have none.
    if (!hasSigningConfig(syncInfo)) {
      showMissingSigningErrorNotification(project)
      return
    }

    executeBundleBuild(project, signed = true)
  }

  /**
   * Executes the bundle build, selecting either all bundle tasks or release bundle tasks only.
   *
   * Validates that a task is found before sending to [LightbuildInvocationService].
   *
   * @param project the IntelliJ project
   * @param signed if true, look for release bundle tasks; if false, look for bundle tasks
   */
  private fun executeBundleBuild(project: Project, signed: Boolean) {
    // Sync info is read again here. For signed builds, this happens after hasSigningConfig has
    // already checked it.
    val projectSystem = ProjectSystemUtil.getProjectSystem(project)
    val lightbuildProjectSystem = projectSystem as? LightbuildProjectSystem ?: return
    val syncInfo = lightbuildProjectSystem.getSyncInfo() ?: return

    val bundleTasks = mutableListOf<TaskInfo>()
    val outputPaths = mutableListOf<String>()

    // Collect bundle tasks from all app modules
    for (module in syncInfo.modules) {
      if (module is SourceSetModuleInfo && module.platformInfo is AndroidPlatformInfo.AppModuleInfo) {
        // Signed builds take only the release bundle tasks. Unsigned builds take whatever
        // selectBundleTasks returns.
        val moduleBundleTasks = if (signed) {
          LightbuildTaskSelection.selectReleaseBundleTasks(module.taskInfoList)
        } else {
          LightbuildTaskSelection.selectBundleTasks(module.taskInfoList)
        }
        for (task in moduleBundleTasks) {
          bundleTasks.add(task)
          // Tasks without an output file path still build but are left out of the success message.
          task.outputFilePath?.path?.let { outputPaths.add(it) }
        }
      }
    }

    // Validate that a bundle task was found
    if (bundleTasks.isEmpty()) {
      // The service is never called with an empty task list. The error text depends on whether
      // release tasks were being sought.
      showMissingTaskErrorNotification(project, signed)
      return
    }

    // Execute the build
    val invocationService = project.service<LightbuildInvocationService>()
    val future = invocationService.execute(ExecutionMode.BUILD, bundleTasks)
    // Only a SUCCESS result notifies. Failed or cancelled runs show nothing from this class.
    future.then { result ->
      if (result == TaskRunnerResults.SUCCESS) {
        showSuccessNotification(project, outputPaths, signed)
      }
    }
  }

  /**
   * Checks whether a signing configuration exists, by looking for a signed release
   * bundle task among the tasks of all app modules.
   */
  @VisibleForTesting
  internal fun hasSigningConfig(syncInfo: SyncInfo): Boolean {
    // Modules that are not SourceSetModuleInfo, or not app modules, are ignored. The tasks of the
    // remaining app modules are pooled into one list, so a single qualifying task anywhere is
    // enough.
    val allTasks = syncInfo.modules
      .filterIsInstance<SourceSetModuleInfo>()
      .filter { module -> module.platformInfo is AndroidPlatformInfo.AppModuleInfo }
      .flatMap { module -> module.taskInfoList }
    return LightbuildTaskSelection.hasSignedReleaseBundleTask(allTasks)
  }

  private fun showMissingSigningErrorNotification(project: Project) {
    val message =
      "No signing configuration found in lightbuild.yaml " +
        "(under 'android.packaging.release.signing'). " +
        "Please configure your signing settings in lightbuild.yaml before generating " +
        "a signed App Bundle."

    NotificationGroupManager.getInstance()
      .getNotificationGroup("Lightbuild Validation")
      .createNotification("Signing Configuration Missing", message, NotificationType.ERROR)
      .notify(project)
  }

  private fun showMissingTaskErrorNotification(project: Project, signed: Boolean) {
    val title = if (signed) "Build Signed App Bundle" else "Build App Bundle(s)"
    val message = if (signed) {
      "No release App Bundle task found in project configuration."
    } else {
      "No App Bundle task found in project configuration."
    }

    NotificationGroupManager.getInstance()
      .getNotificationGroup("Lightbuild Validation")
      .createNotification(title, message, NotificationType.ERROR)
      .notify(project)
  }

  private fun showSuccessNotification(project: Project, outputPaths: List<String>, signed: Boolean) {
    val title = if (signed) "Build Signed App Bundle" else "Build App Bundle(s)"
    // With no recorded output paths, the message omits the file list but still reports success.
    val message =
      if (outputPaths.isNotEmpty()) {
        "App Bundle(s) generated successfully:\n" + outputPaths.joinToString("\n")
      } else {
        "App Bundle(s) generated successfully."
      }

    NotificationGroupManager.getInstance()
      .getNotificationGroup("Lightbuild Validation")
      .createNotification(title, message, NotificationType.INFORMATION)
      .notify(project)
  }
}
