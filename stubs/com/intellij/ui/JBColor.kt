// Stand-in for the IDE platform's theme-aware colour: the light or the dark value, picked once from the Swing look and
// feel's panel background.
package com.intellij.ui

import java.awt.Color
import javax.swing.UIManager

open class JBColor(regular: Int, dark: Int) : Color(if (isDark()) dark else regular) {
  companion object {
    @JvmField
    val RED: Color = JBColor(0xFF0000, 0xFF6464)

    private fun isDark(): Boolean = UIManager.getColor("Panel.background")?.let { it.red + it.green + it.blue < 3 * 128 } ?: false
  }
}
