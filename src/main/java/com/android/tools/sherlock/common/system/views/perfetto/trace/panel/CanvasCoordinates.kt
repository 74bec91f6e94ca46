/*
 * Converts between Swing pixels and canvas units for one scale and one vertical scroll offset.
 * Painting code uses it to map points, lengths and redraw areas in either direction.
 */
package com.android.tools.sherlock.common.system.views.perfetto.trace.panel

import java.awt.Graphics2D
import java.awt.Point
import java.awt.Rectangle
import java.awt.geom.Point2D
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Maps between Swing coordinates and canvas units ([scale] Swing pixels each). Canvas *content* coordinates are
 * scrolled down by [vertScrollOffset] canvas units.
 */
class CanvasCoordinates(private val scale: Double, private val vertScrollOffset: Double) {
  fun swingToCanvas(point: Point2D): Point2D.Double = Point2D.Double(point.x / scale, point.y / scale)

  fun canvasToSwing(point: Point2D): Point2D.Double = Point2D.Double(point.x * scale, point.y * scale)

  fun swingToCanvasContent(point: Point): Point2D.Double = Point2D.Double(point.x / scale, point.y / scale + vertScrollOffset)

  /**
   * Rounds outward so the rectangle covers every pixel the area touches. With scale 2 and offset
   * 10, area (1.3, 12, 1, 1) gives x 2, y 4, width 3 and height 2.
   */
  fun canvasContentToSwing(area: Area): Rectangle {
    val x = floor(area.x * scale)
    val y = floor((area.y - vertScrollOffset) * scale)
    return Rectangle(x.toInt(), y.toInt(), (ceil((area.x + area.width) * scale) - x).toInt(),
                     (ceil((area.y + area.height - vertScrollOffset) * scale) - y).toInt())
  }

  fun applyCanvasContentToSwing(g: Graphics2D) {
    // Scaling first makes the following translate act in canvas units, which is the unit of the
    // offset.
    g.scale(scale, scale)
    g.translate(0.0, -vertScrollOffset)
  }

  fun lengthToSwing(length: Double): Int = ceil(length * scale).toInt()

  fun lengthToCanvas(length: Double): Double = length / scale
}
