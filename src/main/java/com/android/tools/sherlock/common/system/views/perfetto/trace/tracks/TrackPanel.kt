package com.android.tools.sherlock.common.system.views.perfetto.trace.tracks

import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Area
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Panel
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.RenderContext
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Tooltip

/** The panel of one track: draws its data along the visible time range of [state]. */
abstract class TrackPanel<T : TrackPanel<T>>(val state: PerfettoTraceState) : Panel {
  var width = 0.0
    private set
  var height = DEFAULT_HEIGHT
    private set

  override fun getPreferredHeight() = DEFAULT_HEIGHT

  override fun setSize(width: Double, height: Double) {
    this.width = width
    this.height = height
  }

  override fun render(ctx: RenderContext, repainter: Panel.Repainter) = renderTrack(ctx, repainter, width, height)

  override fun onMouseMove(repainter: Panel.Repainter, x: Double, y: Double, mods: Int) = onTrackMouseMove(repainter, x, y, mods)

  abstract fun renderTrack(ctx: RenderContext, repainter: Panel.Repainter, width: Double, height: Double)

  abstract fun onTrackMouseMove(repainter: Panel.Repainter, x: Double, y: Double, mods: Int): Panel.Hover

  /** A tooltip [offset] right of ([x], [y]), or left of it where it would pass the track's right edge. */
  fun createBoundsAwareTooltip(text: String, x: Double, y: Double, offset: Double) = Tooltip.create(text, x, y, offset, width)

  /** The area of a cursor mark [size] around [x] over the track's [height], with the tooltip [area]. */
  fun calculateRedrawAreaWithCursor(x: Double, size: Double, area: Area, height: Double) = Area(x - size, 0.0, 2 * size, height).combine(area)

  companion object {
    const val DEFAULT_HEIGHT = 30.0
  }
}
