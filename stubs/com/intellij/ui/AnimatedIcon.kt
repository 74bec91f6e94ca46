// Stand-in for the IDE platform's AnimatedIcon: the "loading" spinner, drawn here as a plain circle.
package com.intellij.ui

import java.awt.Component
import java.awt.Graphics
import javax.swing.Icon

open class AnimatedIcon : Icon {
  override fun paintIcon(c: Component?, g: Graphics, x: Int, y: Int) {
    g.drawOval(x, y, iconWidth - 1, iconHeight - 1)
  }

  override fun getIconWidth(): Int = 16

  override fun getIconHeight(): Int = 16

  /** The platform's default spinner. */
  class Default : AnimatedIcon()
}
