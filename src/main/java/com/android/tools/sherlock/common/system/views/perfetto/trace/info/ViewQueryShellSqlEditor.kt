package com.android.tools.sherlock.common.system.views.perfetto.trace.info

import com.intellij.openapi.project.Project
import com.intellij.ui.TextFieldWithAutoCompletion

/** The query shell's SQL field: completes SQL keywords and the trace processor's tables, and shows a placeholder. */
object ViewQueryShellSqlEditor {
  private val COMPLETIONS = listOf(
    "SELECT", "FROM", "WHERE", "JOIN", "LEFT", "ON", "USING", "GROUP", "ORDER", "BY", "LIMIT", "AS", "AND", "OR", "NOT",
    "COUNT", "DISTINCT", "DESC", "slice", "thread", "process", "thread_track", "process_track", "sched", "counter",
    "counter_track", "cpu", "args", "metadata",
  )

  fun create(project: Project, showCompletionHint: Boolean, placeholder: String): TextFieldWithAutoCompletion<String> =
    TextFieldWithAutoCompletion.create(project, COMPLETIONS, showCompletionHint, null).apply { setPlaceholder(placeholder) }
}
