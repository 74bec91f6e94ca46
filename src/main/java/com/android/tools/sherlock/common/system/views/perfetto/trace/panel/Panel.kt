package com.android.tools.sherlock.common.system.views.perfetto.trace.panel

import java.awt.Component
import java.awt.Cursor
import java.awt.Point
import javax.swing.SwingUtilities

/** A part of the trace canvas, in canvas units from its own top left corner. */
interface Panel {
  fun getPreferredHeight(): Double

  fun setSize(width: Double, height: Double)

  fun render(ctx: RenderContext, repainter: Repainter)

  fun onMouseMove(repainter: Repainter, x: Double, y: Double, mods: Int): Hover = Hover.NONE

  /** What the mouse is over: the area to redraw for it, its cursor, and what a click does. */
  interface Hover {
    val redraw: Area
    val isOverlay: Boolean
      get() = false
    val cursor: Cursor?
      get() = null

    /** The mouse left it. */
    fun stop() {}

    /** @return true if the click changed something to redraw */
    fun click(): Boolean = false

    fun click(component: Component, point: Point): Boolean = click()

    fun rightClick(component: Component, point: Point): Boolean = false

    companion object {
      val NONE: Hover = object : Hover {
        override val redraw = Area.EMPTY
      }
    }
  }

  /** A mouse drag in progress: each step gives the area to redraw. */
  interface Dragger {
    fun onDrag(x: Double, y: Double): Area

    fun onDragEnd(x: Double, y: Double): Area

    fun getCursor(): Cursor? = null

    companion object {
      val NONE: Dragger = object : Dragger {
        override fun onDrag(x: Double, y: Double) = Area.EMPTY

        override fun onDragEnd(x: Double, y: Double) = Area.EMPTY
      }
    }
  }

  /** Redraws an area of the canvas. */
  fun interface Repainter {
    fun repaint(area: Area)

    /** A callback that redraws everything on the event thread, for data that finishes loading. */
    fun onUiThread(): Runnable = Runnable { SwingUtilities.invokeLater { repaint(Area.FULL) } }
  }
}
