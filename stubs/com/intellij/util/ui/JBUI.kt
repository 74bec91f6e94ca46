// Stand-in for the IDE platform's UI scaling and border helpers. The stand-in's user scale factor is 1: sizes stay as
// given, in pixels.
package com.intellij.util.ui

import javax.swing.border.Border
import javax.swing.border.EmptyBorder

object JBUI {
  @JvmStatic
  fun scale(i: Int): Int = i

  object Borders {
    @JvmStatic
    fun empty(): Border = EmptyBorder(0, 0, 0, 0)
  }
}
