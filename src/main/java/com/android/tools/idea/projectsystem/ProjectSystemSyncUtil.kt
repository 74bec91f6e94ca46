package com.android.tools.idea.projectsystem

import com.intellij.util.messages.Topic

object ProjectSystemSyncUtil {
  /** Told on the project's message bus when a sync ends. */
  @JvmField
  val PROJECT_SYSTEM_SYNC_TOPIC: Topic<ProjectSystemSyncManager.SyncResultListener> =
    Topic.create("Project system sync", ProjectSystemSyncManager.SyncResultListener::class.java)
}
