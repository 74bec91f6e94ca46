package com.android.tools.sherlock.common.system.views.perfetto.trace.info

import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine
import com.intellij.openapi.Disposable
import com.intellij.util.application
import com.intellij.util.ui.JBUI
import java.awt.BorderLayout
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import javax.swing.JButton
import javax.swing.JLabel
import javax.swing.JPanel

/**
 * The SQL query shell of a trace: [runQuery] runs a query through its [QueryShellPresenter]; a status line tells the
 * query's state, with a Cancel button while it runs, and [resultPanel] shows its rows or its error.
 */
class QueryShellView(
  qe: QueryEngine,
  traceState: PerfettoTraceState?,
  onNavigateToSlice: ((Long) -> Unit)?,
  private val onRunningChanged: (Boolean) -> Unit = {},
  uiExecutor: Executor = Executor { application.invokeLater(it) },
) : JPanel(BorderLayout()), Disposable {
  val statusLabel = JLabel()
  val cancelButton = JButton("Cancel").apply { isVisible = false }
  val resultPanel = SqlResultTablePanel(onNavigateToSlice, onPageChanged = { presenter.changePage(it) })
  val presenter = QueryShellPresenter(qe, this, uiExecutor, traceState)

  init {
    cancelButton.addActionListener { presenter.cancelQuery() }
    val statusBar = JPanel(BorderLayout()).apply {
      border = JBUI.Borders.empty(2, 5)
      add(statusLabel, BorderLayout.CENTER)
      add(cancelButton, BorderLayout.EAST)
    }
    add(statusBar, BorderLayout.NORTH)
    add(resultPanel, BorderLayout.CENTER)
  }

  fun runQuery(sql: String) {
    // The presenter runs one query at a time and ignores this one while another runs.
    if (presenter.state is QueryShellPresenter.State.Running) return
    // The query of the state shown, kept with the presenter's state so a reopened shell shows it too.
    QueryShellPresenter.draftQueryText = sql
    presenter.runQuery(sql)
  }

  fun onStateChanged(state: QueryShellPresenter.State) {
    cancelButton.isVisible = state is QueryShellPresenter.State.Running
    onRunningChanged(state is QueryShellPresenter.State.Running)
    when (state) {
      is QueryShellPresenter.State.Idle -> statusLabel.text = ""
      is QueryShellPresenter.State.Running -> {
        statusLabel.text = "Running query..."
        resultPanel.showRunning()
      }
      is QueryShellPresenter.State.ShowingResult -> {
        statusLabel.text = "${state.result.numRows} rows in ${state.durationMs} ms"
        resultPanel.showResult(state.result, state.page, QueryShellPresenter.draftQueryText)
      }
      is QueryShellPresenter.State.ShowingError -> {
        val cancelled = state.error is CancellationException
        statusLabel.text = if (cancelled) "Query cancelled" else "Query failed after ${state.durationMs} ms"
        resultPanel.showError(state.error.message ?: state.error.toString())
      }
    }
  }

  override fun dispose() {
    presenter.dispose()
    resultPanel.dispose()
  }
}
