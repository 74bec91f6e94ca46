/*
 * Draws a slice track in rows by depth, outlines the selected and hovered slices, and shows a
 * slice's name and duration on hover. A click replaces the selection of selectionKind with that
 * slice's ref. renderTrack learns the number of depths from the data, and getPreferredHeight uses
 * it, so the row grows on the layout after the data arrives. onTrackMouseMove stores the hovered
 * slice and tooltip for the next render, and the hover's stop clears them. Subclasses change only
 * the colour, through colorOf.
 */
package com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.common

import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.android.tools.sherlock.common.system.perfetto.models.selection.Selectable
import com.android.tools.sherlock.common.system.perfetto.models.selection.Selection
import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.SliceTrack
import com.android.tools.sherlock.common.system.views.constants.Theme
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Area
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Loading
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Panel.Hover
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Panel.Repainter
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.RenderContext
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Tooltip
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.TrackPanel
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.TrackUiFactory
import java.awt.Color
import java.awt.Cursor

/** Draws slices by depth; hovering shows a slice's name and duration, a click selects its ref into [selectionKind]. */
open class SlicePanel(
  state: PerfettoTraceState,
  private val track: SliceTrack,
  private val selectionKind: Selection.Kind = Selection.Kind.slice,
) : TrackPanel<SlicePanel>(state), Selectable {
  /**
   * Starts at 1 until data is drawn. A maxDepth of 2 makes 3 rows, giving 3 × 18 + 4 = 58.
   */
  private var depths = 1
  private var hovered: SliceTrack.Slice? = null
  private var tooltip: Tooltip? = null

  override fun getPreferredHeight() = depths * ROW_HEIGHT + 4

  protected open fun colorOf(slice: SliceTrack.Slice): Color = Theme.Color.slice(slice.name)

  override fun renderTrack(ctx: RenderContext, repainter: Repainter, width: Double, height: Double) {
    val data = track.getData(state.toRequest(), repainter.onUiThread())
    Loading.drawLoading(ctx, data, state, height)
    if (data == null) return
    depths = data.maxDepth + 1
    // Refs currently selected for this panel's kind; matching slices get an outline.
    val selected = state.getSelection(selectionKind)
    for (slice in data.slices) {
      val left = state.timeToPx(slice.ts).coerceAtLeast(0.0)
      val right = state.timeToPx(slice.ts + slice.dur).coerceAtMost(width)
      // Clamped ends still reveal slices that lie wholly left or right of the track, which are
      // skipped.
      if (right < 0 || left > width) continue
      // Depth 0 starts 2 pixels down, and depth 1 at 20.
      val y = 2 + slice.depth * ROW_HEIGHT
      // At least 1 pixel wide, so very short slices stay visible.
      val w = maxOf(1.0, right - left)
      ctx.fillRect(left, y, w, ROW_HEIGHT - 2, colorOf(slice))
      // Names are drawn only on slices wider than 12 pixels, in the width minus 5.
      if (w > 12) ctx.drawText(slice.name, left + 3, y + ROW_HEIGHT - 7, Theme.Color.TEXT, w - 5)
      if (slice.ref in selected || slice == hovered) ctx.drawRect(left, y, w, ROW_HEIGHT - 2, Theme.Color.SELECTION_OUTLINE)
    }
    tooltip?.let { tip -> ctx.addOverlay(tip.area) { tip.render(it) } }
  }

  override fun onTrackMouseMove(repainter: Repainter, x: Double, y: Double, mods: Int): Hover {
    val data = track.getData(state.toRequest(), repainter.onUiThread()) ?: return Hover.NONE
    // Row from y: y = 25 gives (25 − 2) / 18 = 1.
    val depth = ((y - 2) / ROW_HEIGHT).toInt()
    // Two pixels' worth of time on each side widens the hit area, so slices a pixel wide can still
    // be hovered.
    val slack = (state.pxToTime(x + 1) - state.pxToTime(x)) * 2
    val time = state.pxToTime(x)
    // Among overlapping matches, the slice listed last wins.
    val slice = data.slices.lastOrNull { it.depth == depth && it.ts - slack <= time && time < it.ts + it.dur + slack } ?: return Hover.NONE
    val tip = createBoundsAwareTooltip("\\b${slice.name}\n${TimeSpan.timeToString(slice.dur)}", x, y, 12.0)
    hovered = slice
    tooltip = tip
    return object : Hover {
      override val isOverlay = true
      override val redraw: Area = Area(0.0, 0.0, width, height).combine(tip.area)
      override val cursor: Cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR)

      override fun stop() {
        hovered = null
        tooltip = null
      }

      override fun click(): Boolean {
        // Replaces the whole selection of this kind with the single ref.
        state.setSelection(selectionKind, listOf(slice.ref))
        return true
      }
    }
  }

  companion object {
    /**
     * Each row fills ROW_HEIGHT − 2, leaving a 2-pixel gap between depths.
     */
    private const val ROW_HEIGHT = 18.0

    /** The UI of a track of [track]'s slices: one [SlicePanel] selecting into [kind], collapsed, names cut on the right. */
    fun ui(track: SliceTrack, kind: Selection.Kind = Selection.Kind.slice): TrackUiFactory.Ui =
      TrackUiFactory.single({ SlicePanel(it, track, kind) }, false, RenderContext.Truncate.RIGHT)
  }
}
