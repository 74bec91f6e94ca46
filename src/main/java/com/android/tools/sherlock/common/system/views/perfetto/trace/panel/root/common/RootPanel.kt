/*
 * Lays out a tree of track rows under a time axis, draws the rows that fall in the viewport, and
 * routes hover, click and drag to them. Rows are built once from the config's roots. layout()
 * walks them depth-first, skipping the children of collapsed rows, so heights, hit tests and
 * drawing all recompute positions from the current expanded flags. setSize has to run before
 * render and drags: it fixes the width and height and gives the trace state the pixel width of the
 * track area, which timeToPx and pan use. Vertical position lives in the shared
 * VerticalScrollState, and horizontal position is the state's visibleTime, which dragging
 * rewrites.
 */
package com.android.tools.sherlock.common.system.views.perfetto.trace.panel.root.common

import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackConfig
import com.android.tools.sherlock.common.system.views.constants.Theme
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Area
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Panel
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.RenderContext
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.ScrollablePanel
import java.awt.Component
import java.awt.Cursor
import java.awt.Point

/**
 * All tracks of the trace, one row each under a time axis: the label on the left (groups expand and collapse on a
 * click) and the track's panel on the right. Dragging pans the visible time range.
 */
class RootPanel(
  private val state: PerfettoTraceState,
  config: TrackConfig,
  private val vertical: ScrollablePanel.VerticalScrollState,
) {
  /**
   * One config node with its panel, made once. expanded starts from the node's UI setting and
   * changes on clicks; depth sets the label indent.
   */
  private class Row(val node: TrackConfig.Node, val depth: Int, val panel: Panel, var expanded: Boolean, val children: List<Row>)

  /**
   * Built once at construction, so each panel keeps its own hover and data state across layouts
   * and renders.
   */
  private val roots = config.roots.map { row(it, 0) }
  private var width = 0.0
  private var height = 0.0

  /**
   * Builds the tree recursively, one depth deeper per level. The panel factory gets the trace
   * state, the label and the initial expanded flag.
   */
  private fun row(node: TrackConfig.Node, depth: Int): Row =
    Row(node, depth, node.ui.create(state, node.label, node.ui.expanded), node.ui.expanded, node.children.map { row(it, depth + 1) })

  /** The shown rows with their top y, in canvas content coordinates. */
  private fun layout(): List<Pair<Row, Double>> {
    val result = mutableListOf<Pair<Row, Double>>()
    // Rows start below the axis. For example, a collapsed 22-tall root A with children, followed
    // by root B, puts A at 22 and B at 44.
    var y = AXIS_HEIGHT
    fun visit(row: Row) {
      result.add(row to y)
      // y advances past the row before its children are visited, so expanded children follow their
      // parent directly.
      y += rowHeight(row)
      if (row.expanded) row.children.forEach(::visit)
    }
    roots.forEach(::visit)
    return result
  }

  /**
   * A single track whose UI is expanded gets twice its panel's preferred height; groups and
   * collapsed tracks get it once. A 30-tall track panel therefore takes 60 when expanded.
   */
  private fun rowHeight(row: Row) = row.panel.getPreferredHeight() * if (row.node.ui.isGroup || !row.node.ui.expanded) 1 else 2

  /**
   * The content height is the bottom of the last shown row, or just the axis when there are no
   * rows.
   */
  fun getPreferredHeight(): Double = layout().lastOrNull()?.let { (row, y) -> y + rowHeight(row) } ?: AXIS_HEIGHT

  fun getHeight(): Double = height

  fun setSize(width: Double, height: Double) {
    this.width = width
    this.height = height
    // The track area excludes the label column: a width of 1000 gives the state 780 pixels.
    state.widthPx = width - LABEL_WIDTH
  }

  /** @return true if the content scrolled, false if already at a vertical bound */
  fun panVertically(delta: Double): Boolean {
    // Clamps to between 0 and content minus viewport height; maxOf keeps short content pinned at
    // 0. Content 500, height 400, offset 90 and delta 30 give 100.
    val offset = (vertical.vertScrollOffset + delta).coerceIn(0.0, maxOf(0.0, getPreferredHeight() - height))
    if (offset == vertical.vertScrollOffset) return false
    vertical.vertScrollOffset = offset
    return true
  }

  fun render(ctx: RenderContext, repainter: Panel.Repainter) {
    val top = vertical.vertScrollOffset
    ctx.fillRect(0.0, top, width, height, Theme.Color.TRACK_BACKGROUND)
    renderAxis(ctx)
    val trackWidth = width - LABEL_WIDTH
    for ((row, y) in layout()) {
      val h = rowHeight(row)
      // Rows entirely above or below the viewport [top, top + height] are skipped without drawing.
      if (y + h < top || y > top + height) continue
      ctx.fillRect(0.0, y, LABEL_WIDTH, h, Theme.Color.LABEL_BACKGROUND)
      val arrow = if (row.children.isEmpty()) "" else if (row.expanded) "▾ " else "▸ "
      // 6 pixels plus 12 per level: depth 2 indents 30, leaving 220 − 30 − 4 = 186 for text.
      val indent = 6.0 + row.depth * 12
      ctx.drawText(arrow + row.node.label, indent, y + 15, Theme.Color.TEXT, LABEL_WIDTH - indent - 4, row.node.ui.truncate, row.node.ui.isGroup)
      ctx.withTranslation(LABEL_WIDTH, y, trackWidth, h) {
        // Set on every frame, so the panel follows the root's current width and its row's height.
        row.panel.setSize(trackWidth, h)
        // The panel reports repaint areas in its own coordinates, so they are shifted by the label
        // width and the row top.
        row.panel.render(ctx) { repainter.repaint(it.translate(LABEL_WIDTH, y)) }
      }
      ctx.fillRect(0.0, y + h - 1, width, 1.0, Theme.Color.SPLIT_PANE_DIVIDER)
    }
    // Overlays are drawn after every row, so a tooltip is not covered by the rows below it.
    ctx.renderOverlays()
  }

  /** Ticks at round times from the trace start, across the top of the tracks. */
  private fun renderAxis(ctx: RenderContext) {
    val visible = state.visibleTime
    // Steps of 1, 2 or 5 times a power of ten, at least 80 pixels apart.
    val step = generateSequence(1L) { it * 10 }.flatMap { sequenceOf(it, 2 * it, 5 * it) }.first { state.durationToDeltaPx(it) >= 80 }
    val origin = state.traceTime.startNs
    // The first tick is at the largest step multiple from the trace start that is not after the
    // visible start. floorDiv rounds down for negative differences: origin 0, start 250 and step
    // 100 give 200.
    var t = origin + Math.floorDiv(visible.startNs - origin, step) * step
    while (t <= visible.endNs) {
      val x = LABEL_WIDTH + state.timeToPx(t)
      // Ticks that map left of the track area are not drawn.
      if (x >= LABEL_WIDTH) {
        ctx.fillRect(x, 0.0, 1.0, AXIS_HEIGHT, Theme.Color.LOADING)
        ctx.drawText(TimeSpan.timeToString(t - origin), x + 3, 14.0, Theme.Color.TEXT, 100.0)
      }
      t += step
    }
  }

  fun onMouseMove(repainter: Panel.Repainter, x: Double, y: Double, mods: Int): Panel.Hover {
    // Hit-tests against the current layout; a y below the last row gets no hover.
    val (row, top) = layout().firstOrNull { (row, top) -> y >= top && y < top + rowHeight(row) } ?: return Panel.Hover.NONE
    // In the label column, only rows with children react. A click flips expanded, and the next
    // layout() picks up the change.
    if (x < LABEL_WIDTH) {
      if (row.children.isEmpty()) return Panel.Hover.NONE
      return object : Panel.Hover {
        override val redraw = Area.EMPTY
        override val cursor: Cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR)

        override fun click(): Boolean {
          row.expanded = !row.expanded
          return true
        }
      }
    }
    // The panel gets coordinates relative to its row's top-left corner.
    val hover = row.panel.onMouseMove({ repainter.repaint(it.translate(LABEL_WIDTH, top)) }, x - LABEL_WIDTH, y - top, mods)
    return object : Panel.Hover {
      override val redraw get() = hover.redraw.translate(LABEL_WIDTH, top)
      override val isOverlay get() = hover.isOverlay
      override val cursor get() = hover.cursor

      override fun stop() = hover.stop()

      override fun click(component: Component, point: Point) = hover.click(component, point)

      override fun rightClick(component: Component, point: Point) = hover.rightClick(component, point)
    }
  }

  /** A drag pans the visible time range with the mouse. */
  fun onDragStart(x: Double, y: Double, mods: Int): Panel.Dragger {
    // Captures the range at drag start, so each pan is measured from the start and not added up
    // across moves.
    val start = state.visibleTime
    return object : Panel.Dragger {
      override fun onDrag(x: Double, y: Double) = pan(x)

      override fun onDragEnd(x: Double, y: Double) = pan(x)

      override fun getCursor(): Cursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR)

      private fun pan(toX: Double): Area {
        // A shift in nanoseconds equals the pixel distance times the duration over the track
        // width. Dragging right 78 pixels with 780 pixels showing 1,000,000 ns moves the range
        // 100,000 ns earlier.
        val shift = ((toX - x) * start.durationNs / state.widthPx).toLong()
        state.visibleTime = TimeSpan(start.startNs - shift, start.endNs - shift)
        return Area.FULL
      }
    }
  }

  companion object {
    const val LABEL_WIDTH = 220.0
    const val AXIS_HEIGHT = 22.0
  }
}
