package com.android.tools.sherlock.common.system.views.perfetto.trace.tracks

import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Panel
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.RenderContext

/** Makes the [Ui] of tracks and groups: how their rows are drawn. */
object TrackUiFactory {
  /**
   * A row: [create] makes its panel from the state, the label and [expanded]; a group shows its children when
   * expanded, a single track is drawn at double height. [truncate] is the end of a long label that is cut.
   */
  class Ui(
    val isGroup: Boolean,
    val expanded: Boolean,
    val truncate: RenderContext.Truncate,
    val create: (PerfettoTraceState, String, Boolean) -> Panel,
  )

  fun single(factory: (PerfettoTraceState) -> Panel, expanded: Boolean, truncate: RenderContext.Truncate) =
    Ui(false, expanded, truncate) { state, _, _ -> factory(state) }

  fun group(factory: () -> Panel, expanded: Boolean) = Ui(true, expanded, RenderContext.Truncate.RIGHT) { _, _, _ -> factory() }

  fun group(factory: (PerfettoTraceState, String, Boolean) -> Panel, expanded: Boolean) =
    Ui(true, expanded, RenderContext.Truncate.RIGHT, factory)
}
