package com.android.tools.idea.projectsystem.lightbuild

/** What a Lightbuild invocation does with its tasks, by the Lightbuild tool's command. */
enum class ExecutionMode(val command: String) {
  BUILD("build"),
}
