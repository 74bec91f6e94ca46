// Stand-in for the IDE platform's Problems view: providers report problems (in files, at a line and column) to the
// project's collector, which keeps the ones shown.
package com.intellij.analysis.problemsView

import com.intellij.openapi.Disposable
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

interface ProblemsProvider : Disposable {
  val project: Project

  override fun dispose() {}
}

interface Problem {
  val provider: ProblemsProvider
  val text: String
  val group: String? get() = null
}

interface FileProblem : Problem {
  val file: VirtualFile
  val line: Int
  val column: Int
}

class ProblemsCollector {
  private val shown = mutableListOf<Problem>()

  /** The problems the view shows, in the order they appeared. */
  val problems: List<Problem> get() = synchronized(shown) { shown.toList() }

  fun problemAppeared(problem: Problem) = synchronized(shown) { shown += problem }

  fun problemDisappeared(problem: Problem) = synchronized(shown) { shown -= problem }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): ProblemsCollector = project.getService(ProblemsCollector::class.java)
  }
}
