/*
 * Describes canvas rectangles to redraw, with FULL (infinite) and empty areas as special cases.
 * intersects, combine and translate handle FULL before any arithmetic, because its bounds would
 * give NaN: -inf + inf is NaN.
 */
package com.android.tools.sherlock.common.system.views.perfetto.trace.panel

/** A rectangle of the canvas to redraw; [FULL] is all of it. */
data class Area(val x: Double, val y: Double, val width: Double, val height: Double) {
  val isEmpty: Boolean
    get() = this != FULL && (width <= 0 || height <= 0)

  fun intersects(other: Area): Boolean = when {
    isEmpty || other.isEmpty -> false
    this == FULL || other == FULL -> true
    else -> x < other.x + other.width && other.x < x + width && y < other.y + other.height && other.y < y + height
  }

  /** The smallest area holding both. */
  fun combine(other: Area): Area = when {
    this == FULL || other == FULL -> FULL
    // An empty side adds nothing: EMPTY combined with (1, 1, 2, 2) gives (1, 1, 2, 2), not a box
    // stretched to the origin.
    isEmpty -> other
    other.isEmpty -> this
    else -> minOf(x, other.x).let { nx ->
      minOf(y, other.y).let { ny -> Area(nx, ny, maxOf(x + width, other.x + other.width) - nx, maxOf(y + height, other.y + other.height) - ny) }
    }
  }

  fun translate(dx: Double, dy: Double): Area = if (this == FULL || isEmpty) this else Area(x + dx, y + dy, width, height)

  companion object {
    val FULL = Area(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY)
    val EMPTY = Area(0.0, 0.0, 0.0, 0.0)
  }
}
