// Stand-in for the IDE platform's tool windows: activating one prints that it is shown.
package com.intellij.openapi.wm

import com.intellij.openapi.project.Project

class ToolWindow(val id: String) {
  fun activate(runnable: Runnable?) {
    println("[tool window] $id")
    runnable?.run()
  }
}

class ToolWindowManager {
  fun getToolWindow(id: String?): ToolWindow? = id?.let { ToolWindow(it) }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): ToolWindowManager = project.getService(ToolWindowManager::class.java)
  }
}
