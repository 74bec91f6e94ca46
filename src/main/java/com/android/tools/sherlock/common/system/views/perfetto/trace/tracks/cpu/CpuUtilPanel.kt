/*
 * Fills in CpuActivityPanel's drawing, hover and click hooks for utilization data. It passes the
 * request start, bucket duration, utilizations and concatenated thread ids to the base's
 * renderSummary and summaryHover. A summary click turns the id list into the CPU selection.
 */
package com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.cpu

import com.android.tools.sherlock.common.system.perfetto.models.selection.Selection
import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.CpuActivityData
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.Track
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Panel.Hover
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.RenderContext
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.common.CpuActivityPanel

/** CPU utilization per bucket; a click on a bucket selects the threads that ran in it. */
open class CpuUtilPanel<T : Track<CpuActivityData>>(state: PerfettoTraceState, track: T) : CpuActivityPanel<T>(state, track) {
  /**
   * The non-null assertion throws when the data has no utilizations; missing thread ids are passed
   * as an empty list.
   */
  override fun doRenderTrack(ctx: RenderContext, data: CpuActivityData, width: Double, height: Double) =
    renderSummary(ctx, state, data.request.range.startNs, data.bucketDurationNs, data.utilizations!!,
                  data.concatenatedThreadIds ?: listOf(), width, height)

  override fun trackHover(data: CpuActivityData, x: Double, y: Double, mods: Int): Hover = summaryHover(state, data, x, mods)

  /**
   * Splits comma-separated ids and drops empty pieces, so "12,,34," selects 12 and 34. A
   * non-numeric piece throws NumberFormatException.
   */
  override fun onSummaryClick(ids: String, mods: Int) =
    state.setSelection(Selection.Kind.cpu, ids.split(",").filter { it.isNotEmpty() }.map { it.toLong() })
}
