package com.android.tools.idea.projectsystem

/** Syncs a project with its build system; the end of every sync goes out on [ProjectSystemSyncUtil.PROJECT_SYSTEM_SYNC_TOPIC]. */
interface ProjectSystemSyncManager {
  /** Syncs the project and returns how the sync ended. */
  fun requestSyncProject(reason: SyncReason): SyncResult

  enum class SyncReason { PROJECT_LOADED, USER_REQUEST }

  enum class SyncResult { SUCCESS, FAILURE }

  fun interface SyncResultListener {
    fun syncEnded(result: SyncResult)
  }
}
