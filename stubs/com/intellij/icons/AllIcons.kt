// Stand-in for the IDE platform's icon set: plain placeholder shapes, no artwork.
package com.intellij.icons

import java.awt.Color
import java.awt.Component
import java.awt.Graphics
import javax.swing.Icon

object AllIcons {
  object Actions {
    /** Two overlapping sheets. */
    @JvmField
    val Copy: Icon = object : Icon {
      override fun paintIcon(c: Component?, g: Graphics, x: Int, y: Int) {
        g.color = Color.GRAY
        g.drawRect(x + 1, y + 1, 9, 11)
        g.fillRect(x + 5, y + 4, 10, 11)
      }

      override fun getIconWidth(): Int = 16

      override fun getIconHeight(): Int = 16
    }
  }
}
