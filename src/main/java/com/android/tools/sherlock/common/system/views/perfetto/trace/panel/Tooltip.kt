package com.android.tools.sherlock.common.system.views.perfetto.trace.panel

import com.android.tools.sherlock.common.system.views.constants.Theme
import java.awt.Font
import java.awt.image.BufferedImage

/** A box of text lines at [area]; a line starting with `\b` is bold. */
class Tooltip private constructor(private val lines: List<String>, val area: Area) {
  fun render(ctx: RenderContext) {
    ctx.fillRect(area.x, area.y, area.width, area.height, Theme.Color.TOOLTIP_BACKGROUND)
    ctx.drawRect(area.x, area.y, area.width, area.height, Theme.Color.LOADING)
    lines.forEachIndexed { i, line ->
      ctx.drawText(line.removePrefix("\\b"), area.x + PADDING, area.y + PADDING + (i + 1) * LINE_HEIGHT - 4, Theme.Color.TEXT,
                   area.width, bold = line.startsWith("\\b"))
    }
  }

  companion object {
    private const val PADDING = 4.0
    private const val LINE_HEIGHT = 15.0
    private val METRICS = BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(RenderContext.FONT.deriveFont(Font.BOLD))

    /** A tooltip for [text] at [offset] right of ([x], [y]), or left of it if it would pass [maxX]. */
    fun create(text: String, x: Double, y: Double, offset: Double, maxX: Double): Tooltip {
      val lines = text.split("\n")
      val width = lines.maxOf { METRICS.stringWidth(it.removePrefix("\\b")) } + 2 * PADDING
      val left = if (x + offset + width > maxX) maxOf(0.0, x - offset - width) else x + offset
      return Tooltip(lines, Area(left, y, width, lines.size * LINE_HEIGHT + 2 * PADDING))
    }
  }
}
