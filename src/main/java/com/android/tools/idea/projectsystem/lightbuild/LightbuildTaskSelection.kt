/*
 * Chooses which task entries to build for APK or bundle output, preferring debug variants. Each
 * predicate trusts an entry's own output flags when hasKnownOutputType is set. Otherwise it
 * matches the lowercased task string by its extension and the words "debug" and "release". The APK
 * and bundle selectors return the debug matches when there are any, and otherwise all matches of
 * that kind.
 */
package com.android.tools.idea.projectsystem.lightbuild

import org.lume.ide.api.model.schema.TaskInfo

internal object LightbuildTaskSelection {
  /**
   * For example, app-debug.apk and app-release.apk give only app-debug.apk, while a list with only
   * app-release.apk falls back to it; empty input gives an empty list.
   */
  fun selectApkTasks(tasks: List<TaskInfo>): List<TaskInfo> {
    val debugTasks = tasks.filter { isDebugApkTask(it) }
    if (debugTasks.isNotEmpty()) {
      return debugTasks
    }
    return tasks.filter { isApkTask(it) }
  }

  fun selectBundleTasks(tasks: List<TaskInfo>): List<TaskInfo> {
    val debugTasks = tasks.filter { isDebugBundleTask(it) }
    if (debugTasks.isNotEmpty()) {
      return debugTasks
    }
    return tasks.filter { isBundleTask(it) }
  }

  /**
   * Unlike the other selectors there is no debug preference or fallback, so the result may be
   * empty.
   */
  fun selectReleaseBundleTasks(tasks: List<TaskInfo>): List<TaskInfo> {
    return tasks.filter { isReleaseBundleTask(it) }
  }

  fun isApkTask(task: TaskInfo): Boolean {
    return if (task.hasKnownOutputType) task.isApk else isApkTaskName(task.task)
  }

  fun isDebugApkTask(task: TaskInfo): Boolean {
    return if (task.hasKnownOutputType) task.isApk && task.isDebug else isDebugApkTaskName(task.task)
  }

  fun isBundleTask(task: TaskInfo): Boolean {
    return if (task.hasKnownOutputType) task.isBundle else isBundleTaskName(task.task)
  }

  fun isDebugBundleTask(task: TaskInfo): Boolean {
    return if (task.hasKnownOutputType) task.isBundle && task.isDebug else isDebugBundleTaskName(task.task)
  }

  fun isReleaseBundleTask(task: TaskInfo): Boolean {
    return if (task.hasKnownOutputType) task.isBundle && task.isRelease else isReleaseBundleTaskName(task.task)
  }

  /**
   * isSigned is read from the entry even when its output type is unknown and only its name was
   * matched.
   */
  fun hasSignedReleaseBundleTask(tasks: List<TaskInfo>): Boolean {
    return tasks.any { it.isSigned && isReleaseBundleTask(it) }
  }

  private fun isApkTaskName(taskName: String): Boolean {
    val lower = taskName.lowercase()
    return lower.endsWith(".apk")
  }

  private fun isDebugApkTaskName(taskName: String): Boolean {
    val lower = taskName.lowercase()
    // A name containing neither word counts as debug, so "app.apk" matches and "app-release.apk"
    // does not; "debug" wins when both appear.
    return lower.endsWith(".apk") && (lower.contains("debug") || !lower.contains("release"))
  }

  private fun isBundleTaskName(taskName: String): Boolean {
    val lower = taskName.lowercase()
    return lower.endsWith(".aab")
  }

  private fun isDebugBundleTaskName(taskName: String): Boolean {
    val lower = taskName.lowercase()
    return lower.endsWith(".aab") && (lower.contains("debug") || !lower.contains("release"))
  }

  private fun isReleaseBundleTaskName(taskName: String): Boolean {
    val lower = taskName.lowercase()
    // A name must contain "release" explicitly, so "app.aab" is a debug bundle but not a release
    // bundle.
    return lower.endsWith(".aab") && lower.contains("release")
  }
}
