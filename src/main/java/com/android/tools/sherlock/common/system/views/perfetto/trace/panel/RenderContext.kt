package com.android.tools.sherlock.common.system.views.perfetto.trace.panel

import java.awt.Color
import java.awt.Font
import java.awt.Graphics2D
import java.awt.RenderingHints
import java.awt.geom.Ellipse2D
import java.awt.geom.Path2D
import java.awt.geom.Rectangle2D

/** Draws on the canvas through [g]; panels draw in their own coordinates and add overlays drawn over everything. */
class RenderContext(val g: Graphics2D) {
  /** Which end of a text that doesn't fit is cut. */
  enum class Truncate { LEFT, RIGHT }

  /** Something drawn over all panels; [area] is in canvas content coordinates. */
  class Overlay(val area: Area, internal val dx: Double, internal val dy: Double, internal val render: (RenderContext) -> Unit)

  private val overlays = mutableListOf<Overlay>()
  private var dx = 0.0
  private var dy = 0.0

  init {
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
    g.font = FONT
  }

  /** Runs [draw] with the origin moved by ([x], [y]), clipped to [width] x [height] (no clip if width is null). */
  fun withTranslation(x: Double, y: Double, width: Double?, height: Double, draw: () -> Unit) {
    val transform = g.transform
    val clip = g.clip
    g.translate(x, y)
    dx += x
    dy += y
    if (width != null) g.clip(Rectangle2D.Double(0.0, 0.0, width, height))
    try {
      draw()
    } finally {
      dx -= x
      dy -= y
      g.transform = transform
      g.clip = clip
    }
  }

  fun setColor(color: Color) {
    g.color = color
  }

  fun fillRect(x: Double, y: Double, width: Double, height: Double, color: Color) {
    g.color = color
    g.fill(Rectangle2D.Double(x, y, width, height))
  }

  fun drawRect(x: Double, y: Double, width: Double, height: Double, color: Color) {
    g.color = color
    g.draw(Rectangle2D.Double(x, y, width, height))
  }

  fun drawCircle(x: Double, y: Double, radius: Double, color: Color) {
    g.color = color
    g.fill(Ellipse2D.Double(x - radius, y - radius, 2 * radius, 2 * radius))
  }

  fun withPath(draw: (Path2D.Double) -> Unit) = draw(Path2D.Double())

  fun fillPath(path: Path2D.Double, windingRule: Int) {
    path.windingRule = windingRule
    g.fill(path)
  }

  /** Draws [text] with its baseline at [y], cut to [maxWidth] at the [truncate] end. */
  fun drawText(text: String, x: Double, y: Double, color: Color, maxWidth: Double, truncate: Truncate = Truncate.RIGHT, bold: Boolean = false) {
    g.font = if (bold) FONT.deriveFont(Font.BOLD) else FONT
    val metrics = g.fontMetrics
    var shown = text
    while (shown.isNotEmpty() && metrics.stringWidth(shown) > maxWidth) {
      shown = if (truncate == Truncate.LEFT) "…" + shown.drop(2) else shown.dropLast(2) + "…"
      if (shown == "…") break
    }
    if (metrics.stringWidth(shown) <= maxWidth) {
      g.color = color
      g.drawString(shown, x.toFloat(), y.toFloat())
    }
    g.font = FONT
  }

  fun addOverlay(area: Area, render: (RenderContext) -> Unit) {
    overlays.add(Overlay(area.translate(dx, dy), dx, dy, render))
  }

  /** Draws the overlays added so far, each in the coordinates it was added in. */
  fun renderOverlays() {
    for (overlay in overlays.toList()) withTranslation(overlay.dx - dx, overlay.dy - dy, null, 0.0) { overlay.render(this) }
  }

  fun takeOverlays(): List<Overlay> = overlays.toList().also { overlays.clear() }

  companion object {
    val FONT = Font(Font.SANS_SERIF, Font.PLAIN, 12)
  }
}
