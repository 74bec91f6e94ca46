/*
 * Draws one counter track as a filled step chart scaled so its largest value reaches 4 pixels
 * below the top, and shows the value under the mouse. renderTrack fetches data for the state's
 * current request, draws the loading indicator and traces the path. onTrackMouseMove fetches the
 * same data, picks the sample at the mouse time, and stores a tooltip and a marker that the next
 * render draws. The returned hover's stop clears both.
 */
package com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.common

import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.CounterTrack
import com.android.tools.sherlock.common.system.views.constants.Theme
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Area
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Loading
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Panel.Hover
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Panel.Repainter
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.RenderContext
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Tooltip
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.TrackPanel
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.TrackUiFactory
import java.awt.geom.Path2D
import java.util.Locale

/** Draws a counter as a filled step chart scaled to its largest value; hovering shows the value at the mouse. */
open class CounterPanel(state: PerfettoTraceState, private val track: CounterTrack) :
  TrackPanel<CounterPanel>(state) {
  /**
   * Set by onTrackMouseMove, drawn by renderTrack, cleared by the hover's stop.
   */
  private var tooltip: Tooltip? = null
  private var mark: Pair<Double, Double>? = null

  override fun renderTrack(ctx: RenderContext, repainter: Repainter, width: Double, height: Double) {
    val data = track.getData(state.toRequest(), repainter.onUiThread())
    Loading.drawLoading(ctx, data, state, height)
    if (data == null || data.ts.isEmpty()) return
    // Height 30 and a maximum of 52 give 26 / 52 = 0.5 pixels per unit, so a value of 10 sits 5
    // pixels above the bottom. A maximum of zero or less draws everything on the baseline.
    val scale = if (data.maxValue > 0) (height - 4) / data.maxValue else 0.0
    ctx.withPath { path ->
      path.moveTo(state.timeToPx(data.ts[0]).coerceAtLeast(0.0), height)
      for (i in data.ts.indices) {
        val x = state.timeToPx(data.ts[i]).coerceAtLeast(0.0)
        // Each sample's level runs to the next sample's x, clamped to the width; the last sample
        // runs to the right edge.
        val next = if (i + 1 < data.ts.size) state.timeToPx(data.ts[i + 1]).coerceAtMost(width) else width
        path.lineTo(x, height - data.values[i] * scale)
        path.lineTo(next, height - data.values[i] * scale)
      }
      // Dropping to the baseline at the right edge and closing the path makes the area under the
      // steps fillable.
      path.lineTo(width, height)
      path.closePath()
      ctx.setColor(Theme.Color.MAIN_TRACK_COUNTER_FILL)
      ctx.fillPath(path, Path2D.WIND_EVEN_ODD)
    }
    ctx.drawText(format(data.maxValue), 4.0, 12.0, Theme.Color.TEXT, 120.0)
    mark?.let { (x, y) -> ctx.drawCircle(x, y, 2.5, Theme.Color.CURSOR_INDICATION_CIRCLE) }
    // Added as an overlay, so the root draws it after all rows.
    tooltip?.let { tip -> ctx.addOverlay(tip.area) { tip.render(it) } }
  }

  override fun onTrackMouseMove(repainter: Repainter, x: Double, y: Double, mods: Int): Hover {
    val data = track.getData(state.toRequest(), repainter.onUiThread()) ?: return Hover.NONE
    val time = state.pxToTime(x)
    // Takes the last sample at or before the mouse time. A mouse left of the first sample gets no
    // hover.
    val i = data.ts.indexOfLast { it <= time }
    if (i < 0) return Hover.NONE
    val scale = if (data.maxValue > 0) (height - 4) / data.maxValue else 0.0
    // The `\b` prefix makes the value bold. The tooltip sits at the track top, 12 pixels to the
    // right of the mouse.
    val tip = createBoundsAwareTooltip("\\b${format(data.values[i])}", x, 0.0, 12.0)
    tooltip = tip
    // The marker sits at the mouse x, on the level of the step drawn there.
    mark = x to height - data.values[i] * scale
    return object : Hover {
      override val isOverlay = true
      /**
       * The whole track plus the tooltip is redrawn, so the old marker and tooltip are cleared.
       */
      override val redraw: Area = Area(0.0, 0.0, width, height).combine(tip.area)

      override fun stop() {
        tooltip = null
        mark = null
      }
    }
  }

  /**
   * Whole numbers print without decimals and with grouping, so 1234.0 gives "1,234". Other values
   * get two decimals, so 1234.5 gives "1,234.50".
   */
  private fun format(value: Double) = if (value == Math.rint(value)) String.format(Locale.US, "%,d", value.toLong())
                                      else String.format(Locale.US, "%,.2f", value)

  companion object {
    /** The UI of a track of [track]'s values: one [CounterPanel], collapsed, names cut on the left. */
    fun ui(track: CounterTrack): TrackUiFactory.Ui = TrackUiFactory.single({ CounterPanel(it, track) }, false, RenderContext.Truncate.LEFT)
  }
}
