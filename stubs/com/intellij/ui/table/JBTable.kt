// Stand-in for the IDE platform's table: a javax.swing.JTable that fills its viewport and shows [emptyText] while it
// has no rows.
package com.intellij.ui.table

import com.intellij.util.ui.StatusText
import java.awt.Graphics
import javax.swing.JTable

open class JBTable : JTable() {
  val emptyText = StatusText()

  init {
    fillsViewportHeight = true
  }

  override fun paintComponent(g: Graphics) {
    super.paintComponent(g)
    if (rowCount == 0) emptyText.paint(this, g)
  }
}
