/*
 * Problems View entry for one Lightbuild problem, carrying the zero-based line and column that the
 * annotator highlights and the parser's severity, which defaults to ERROR.
 */
package com.android.tools.idea.projectsystem.lightbuild.validation

import com.android.tools.lightbuild.internal.api.Severity
import com.intellij.analysis.problemsView.FileProblem
import com.intellij.analysis.problemsView.ProblemsProvider
import com.intellij.openapi.vfs.VirtualFile

/**
 * Represents an individual problem found in a Lightbuild configuration file.
 */
class LightbuildValidationProblem(
  override val provider: ProblemsProvider,
  override val text: String,
  override val file: VirtualFile,
  override val line: Int,
  override val column: Int,
  val severity: Severity = Severity.ERROR
) : FileProblem {
  /**
   * All these problems share this one fixed group in the Problems View.
   */
  override val group = "Lightbuild Schema"
  override fun toString(): String {
    return "LightbuildValidationProblem(text='$text', file=${file.name}, line=$line, column=$column, severity=$severity)"
  }
}
