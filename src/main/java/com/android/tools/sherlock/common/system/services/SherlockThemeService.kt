package com.android.tools.sherlock.common.system.services

import com.android.tools.sherlock.common.system.views.constants.ThemePalette
import com.intellij.openapi.Disposable
import javax.swing.UIManager

/** Tells listeners when the look and feel changes, with the palette that fits it. */
class SherlockThemeService private constructor() {
  fun interface ThemeChangedListener {
    fun onThemeChanged(newPalette: ThemePalette)
  }

  /** Calls [listener] on each theme change. [parent] owns it; views are not disposed before the application ends. */
  @Suppress("UNUSED_PARAMETER")
  fun addListener(listener: ThemeChangedListener, parent: Disposable) {
    UIManager.addPropertyChangeListener { e -> if (e.propertyName == "lookAndFeel") listener.onThemeChanged(ThemePalette.current()) }
  }

  companion object {
    private val instance = SherlockThemeService()

    fun getInstance() = instance
  }
}
