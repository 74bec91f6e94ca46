// Stand-in for the IDE platform's status text: the message an empty component shows in its upper middle.
package com.intellij.util.ui

import java.awt.Graphics
import javax.swing.JComponent
import javax.swing.UIManager

open class StatusText {
  var text: String = ""

  fun paint(owner: JComponent, g: Graphics) {
    if (text.isEmpty()) return
    g.font = owner.font
    g.color = UIManager.getColor("Label.disabledForeground") ?: owner.foreground
    val metrics = g.fontMetrics
    g.drawString(text, (owner.width - metrics.stringWidth(text)) / 2, JBUI.scale(20) + metrics.ascent)
  }
}
