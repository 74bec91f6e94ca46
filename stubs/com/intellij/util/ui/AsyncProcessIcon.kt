// Stand-in for the IDE platform's busy spinner: a small ring of dots whose dark dot turns while the icon runs.
package com.intellij.util.ui

import java.awt.Color
import java.awt.Dimension
import java.awt.Graphics
import javax.swing.JComponent
import javax.swing.Timer

open class AsyncProcessIcon(name: String) : JComponent() {
  private var step = 0
  private val timer = Timer(100) { step = (step + 1) % STEPS; repaint() }

  init {
    this.name = name
    resume()
  }

  override fun getPreferredSize() = Dimension(JBUI.scale(16), JBUI.scale(16))

  fun suspend() = timer.stop()

  fun resume() = timer.start()

  /**
   * The platform's icon paints spinner images from its icon set; this stub draws its own ring of
   * eight dots.
   */
  override fun paintComponent(g: Graphics) {
    val dot = width / 5
    val radius = (minOf(width, height) - dot) / 2.0
    for (i in 0 until STEPS) {
      val angle = 2 * Math.PI * i / STEPS
      g.color = if (i == step) Color.DARK_GRAY else Color.LIGHT_GRAY
      g.fillOval((width / 2.0 + radius * Math.cos(angle) - dot / 2.0).toInt(),
                 (height / 2.0 + radius * Math.sin(angle) - dot / 2.0).toInt(), dot, dot)
    }
  }

  private companion object {
    const val STEPS = 8
  }
}
