package com.android.tools.sherlock.common.system.views.perfetto.trace.info

import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.views.perfetto.PerfettoView
import com.android.tools.sherlock.common.system.views.topbar.omnibox.Omnibox
import com.android.tools.sherlock.common.system.views.topbar.omnibox.SqlOmniboxMode
import com.intellij.openapi.Disposable
import com.intellij.openapi.project.Project
import java.awt.BorderLayout
import java.awt.FlowLayout
import javax.swing.JPanel
import javax.swing.JSplitPane

/**
 * A trace editor's content with the query shell: the top bar with its [Omnibox] over the trace view and, once the trace
 * has loaded, the [QueryShellView] under it. Typing `$` in the omnibox switches it to SQL mode, Enter runs the query on
 * the trace, and a click on a slice id in the results selects that slice in the timeline.
 */
class QueryShellHost(private val project: Project, val traceView: PerfettoView) : JPanel(BorderLayout()), Disposable {
  val omnibox = Omnibox()
  var shellView: QueryShellView? = null
    private set

  init {
    add(JPanel(FlowLayout(FlowLayout.CENTER, 0, 4)).apply { add(omnibox) }, BorderLayout.NORTH)
    add(traceView, BorderLayout.CENTER)
  }

  /** Adds the SQL mode and the shell for the loaded trace of [state]. */
  fun onTraceStateLoaded(state: PerfettoTraceState) {
    if (shellView != null) return
    lateinit var sqlMode: SqlOmniboxMode
    val shell = QueryShellView(state.data.qe, state, onNavigateToSlice = { traceView.selectSlices(listOf(it)) },
                               onRunningChanged = { sqlMode.isQueryRunning = it })
    sqlMode = SqlOmniboxMode(
      project,
      onExecuteSqlQuery = shell::runQuery,
      onRequestRevert = omnibox::revert,
      onDismiss = { traceView.getPreferredFocusedComponent()?.requestFocusInWindow() },
      onRepaintRequested = omnibox::repaint,
    )
    omnibox.addMode('$', sqlMode)
    shellView = shell
    remove(traceView)
    add(JSplitPane(JSplitPane.VERTICAL_SPLIT, traceView, shell).apply { resizeWeight = 0.6 }, BorderLayout.CENTER)
    revalidate()
    repaint()
  }

  override fun dispose() {
    shellView?.dispose()
  }
}
