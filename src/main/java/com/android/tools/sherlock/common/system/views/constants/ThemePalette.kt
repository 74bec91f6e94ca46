package com.android.tools.sherlock.common.system.views.constants

import javax.swing.UIManager

/** The palette of the trace view: light or dark, after the look and feel's panel background. */
enum class ThemePalette {
  LIGHT, DARK;

  companion object {
    fun current(): ThemePalette {
      val background = UIManager.getColor("Panel.background") ?: return LIGHT
      return if (background.red + background.green + background.blue < 3 * 128) DARK else LIGHT
    }
  }
}
