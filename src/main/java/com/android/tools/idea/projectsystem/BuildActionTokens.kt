package com.android.tools.idea.projectsystem

import com.intellij.openapi.project.Project

/** What the Build APK(s) action does in projects of the project system [P]. */
interface BuildApkActionToken<P : AndroidProjectSystem> {
  /** Whether the action is enabled. */
  fun isAppModulePresent(project: Project): Boolean

  fun buildApk(project: Project)
}

/** What the Build Bundle(s) and Generate Signed App Bundle actions do in projects of the project system [P]. */
interface BuildBundleActionToken<P : AndroidProjectSystem> {
  /** Whether the actions are enabled. */
  fun isAppModulePresent(project: Project): Boolean

  fun buildBundle(project: Project)

  fun buildSignedBundle(project: Project)
}
