package com.android.tools.sherlock.common.system.views.perfetto.trace.panel

import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.Track
import com.android.tools.sherlock.common.system.views.constants.Theme

/** Marks a track whose data is still loading. */
object Loading {
  /** Writes "Loading…" without data, and draws a thin bar over data that doesn't cover what is visible. */
  fun drawLoading(ctx: RenderContext, data: Track.Data?, state: PerfettoTraceState, height: Double) {
    val request = state.toRequest()
    if (data == null) {
      ctx.drawText("Loading…", 4.0, minOf(height - 4, 16.0), Theme.Color.LOADING, 200.0)
    } else if (data.request.samplingIntervalNs != request.samplingIntervalNs || data.request.range.startNs > request.range.startNs ||
               data.request.range.endNs < request.range.endNs) {
      ctx.fillRect(0.0, 0.0, state.widthPx, 2.0, Theme.Color.LOADING)
    }
  }
}
