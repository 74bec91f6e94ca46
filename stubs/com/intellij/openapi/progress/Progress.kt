// Stand-in for the IDE platform's progress: tasks that ProgressManager runs at once in the calling thread
// (as the IDE does under tests), so what they start is done when run() returns.
package com.intellij.openapi.progress

import com.intellij.openapi.project.Project

open class ProgressIndicator {
  var text: String? = null
  var text2: String? = null
  val isCanceled: Boolean get() = false
}

abstract class Task(val project: Project, val title: String) {
  abstract fun run(indicator: ProgressIndicator)

  abstract class Backgroundable(project: Project, title: String, val canBeCancelled: Boolean = true) : Task(project, title) {
    fun queue() = ProgressManager.getInstance().run(this)
  }
}

class ProgressManager {
  fun run(task: Task) = task.run(ProgressIndicator())

  companion object {
    private val instance = ProgressManager()

    @JvmStatic
    fun getInstance(): ProgressManager = instance

    /** Nothing is ever cancelled here. */
    @JvmStatic
    fun checkCanceled() {}
  }
}

/** Runs [action] to its end in the calling thread. */
fun <T> runBlockingCancellable(action: suspend kotlinx.coroutines.CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = action)
