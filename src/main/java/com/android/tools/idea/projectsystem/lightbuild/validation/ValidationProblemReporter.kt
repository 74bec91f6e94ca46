package com.android.tools.idea.projectsystem.lightbuild.validation

import com.android.tools.lightbuild.internal.api.ProblemLocation
import com.android.tools.lightbuild.internal.api.ProblemReporter
import com.android.tools.lightbuild.internal.api.Severity
import com.intellij.openapi.actionSystem.AnAction

/** One problem that the Lightbuild parser reported, with the action a notification may offer for it. */
data class ValidationProblem(
  val annotationName: String,
  val severity: Severity,
  val message: String,
  val exception: Throwable? = null,
  val location: ProblemLocation? = null,
  val notificationAction: AnAction? = null,
)

/** Keeps the problems reported to it, in the order reported. */
class ValidationProblemReporter : ProblemReporter {
  private val reported = mutableListOf<ValidationProblem>()

  val problems: List<ValidationProblem> get() = reported.toList()

  override fun report(annotationName: String, severity: Severity, message: String, exception: Throwable?, location: ProblemLocation?) {
    reported += ValidationProblem(annotationName, severity, message, exception, location)
  }
}
