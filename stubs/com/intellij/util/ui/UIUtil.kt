// Stand-in for the IDE platform's UI colour helpers, read from the Swing look and feel.
package com.intellij.util.ui

import java.awt.Color
import javax.swing.UIManager

object UIUtil {
  /** The background of a decorated (striped) row: the panel colour, which sets it off from the table's own. */
  @JvmStatic
  fun getDecoratedRowColor(): Color = UIManager.getColor("Panel.background") ?: Color.LIGHT_GRAY
}
