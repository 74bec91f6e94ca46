// Stand-in for the IDE platform's table: a javax.swing.JTable that fills its viewport and shows [emptyText] while it
// has no rows (then as wide as the viewport at least, so that the text shows there).
package com.intellij.ui.table

import com.intellij.util.ui.StatusText
import java.awt.Graphics
import javax.swing.JTable
import javax.swing.JViewport

open class JBTable : JTable() {
  val emptyText = StatusText()

  init {
    fillsViewportHeight = true
  }

  override fun getScrollableTracksViewportWidth(): Boolean =
    super.getScrollableTracksViewportWidth() || rowCount == 0 && (parent as? JViewport)?.let { it.width > preferredSize.width } == true

  override fun paintComponent(g: Graphics) {
    super.paintComponent(g)
    if (rowCount == 0) emptyText.paint(this, g)
  }
}
