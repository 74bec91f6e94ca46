/*
 * Shows a loaded trace's tracks in one TracePanel and steers what it shows through the shared
 * PerfettoTraceState. restoreState sets the visible time from saved editor state. selectSlices
 * sets the slice selection and can zoom to it. Each path writes the state first and then redraws
 * the whole panel, which reads the state when it paints. Zooming asks the query engine for the
 * slices' time bounds off the event thread and applies them back on it.
 */
package com.android.tools.sherlock.common.system.views.perfetto.trace

import com.android.tools.sherlock.common.system.editor.PerfettoFileEditorState
import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.android.tools.sherlock.common.system.perfetto.models.selection.Selection
import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.android.tools.sherlock.common.system.views.perfetto.PerfettoViewConfig
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Area
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.ScrollablePanel
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.TracePanel
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.root.common.RootPanel
import java.awt.BorderLayout
import javax.swing.JComponent
import javax.swing.JPanel
import javax.swing.SwingUtilities

/** The view of a loaded trace: its tracks on the trace canvas. */
class TraceComponent(val state: PerfettoTraceState, @Suppress("unused") private val config: PerfettoViewConfig) : JPanel(BorderLayout()) {
  /**
   * The root panel and the trace panel get the same vertical scroll state, so both see one offset.
   */
  private val vertical = ScrollablePanel.VerticalScrollState()
  private val tracePanel = TracePanel(RootPanel(state, state.data.tracks, vertical), vertical, ScrollablePanel.HorizontalScrollState())

  init {
    add(tracePanel, BorderLayout.CENTER)
  }

  val preferredFocusedComponent: JComponent
    get() = tracePanel

  fun focusTrace() = tracePanel.focusTrace()

  /** Shows the state's visible range, or the trace's default one where it has none. */
  fun restoreState(editorState: PerfettoFileEditorState) {
    val start = editorState.visibleStartNs
    val end = editorState.visibleEndNs
    // Saved bounds are used only when both are set and start is before end; for example, 100..50
    // falls back to the trace's default range.
    state.visibleTime = if (start != null && end != null && start < end) TimeSpan(start, end) else state.data.visibleTime
    tracePanel.redraw(Area.FULL, refreshAtMouse = false)
  }

  /** Selects the slices [sliceIds]; with [zoomToFit], shows the time range they cover once it is known. */
  fun selectSlices(sliceIds: List<Long>, zoomToFit: Boolean) {
    state.setSelection(Selection.Kind.slice, sliceIds)
    tracePanel.redraw(Area.FULL, refreshAtMouse = false)
    if (!zoomToFit || sliceIds.isEmpty()) return
    val sql = "SELECT MIN(ts), MAX(ts + dur) FROM slice WHERE id IN (${sliceIds.joinToString { "?" }})"
    MoreFutures.transform(state.data.qe.query(sql, *sliceIds.toTypedArray())) { result ->
      val row = result.getRow(0)
      // MIN is NULL when no given id exists, and then the view stays as it is.
      if (!row.isNull(0)) SwingUtilities.invokeLater {
        // Pads a tenth of the span on each side, at least 1. For example, slices covering
        // 1000..3000 give a pad of 200 and show 800..3200.
        val pad = maxOf(1L, (row.getLong(1) - row.getLong(0)) / 10)
        state.visibleTime = TimeSpan(row.getLong(0) - pad, row.getLong(1) + pad)
        tracePanel.redraw(Area.FULL, refreshAtMouse = false)
      }
    }
  }
}
