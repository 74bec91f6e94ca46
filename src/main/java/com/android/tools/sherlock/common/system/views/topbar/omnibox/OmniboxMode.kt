package com.android.tools.sherlock.common.system.views.topbar.omnibox

import java.awt.Color
import java.awt.Graphics2D
import javax.swing.JComponent

/**
 * A mode of the top bar's [Omnibox]: the components it shows while active (leading, center, trailing), its width,
 * background and border, and what it does on the keys that the omnibox hands it.
 */
interface OmniboxMode {
  enum class Type {
    SQL,
  }

  val mode: Type
  val centerComponent: JComponent
  val leadingComponent: JComponent
  val trailingComponent: JComponent

  fun getPreferredWidth(parentWidth: Int): Int

  fun getBackgroundColor(): Color

  fun paintBorder(g2: Graphics2D, x: Int, y: Int, width: Int, height: Int)

  fun onEnter(isShiftDown: Boolean)

  fun onEscape()

  fun onBackspace()

  fun requestFocus()

  /** The mode becomes active, with [initialText] typed after the mode's prefix. */
  fun onActivated(initialText: String)

  fun onDeactivated()
}
