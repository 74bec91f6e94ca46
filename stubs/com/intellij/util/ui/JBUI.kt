// Stand-in for the IDE platform's UI scaling and border helpers: sizes are multiplied by the user scale, the system
// property `ide.ui.scale` (default 1), as the platform's JBUIScale does.
package com.intellij.util.ui

import java.awt.Insets
import javax.swing.border.Border
import javax.swing.border.EmptyBorder
import kotlin.math.roundToInt

object JBUI {
  private val userScale: Float get() = System.getProperty("ide.ui.scale")?.toFloatOrNull() ?: 1f

  @JvmStatic
  fun scale(i: Int): Int = (i * userScale).roundToInt()

  @JvmStatic
  fun scale(f: Float): Float = f * userScale

  @JvmStatic
  fun scaleFontSize(fontSize: Float): Int = scale(fontSize).roundToInt()

  @JvmStatic
  fun insets(top: Int, left: Int, bottom: Int, right: Int): Insets = Insets(scale(top), scale(left), scale(bottom), scale(right))

  object Borders {
    @JvmStatic
    fun empty(top: Int, left: Int, bottom: Int, right: Int): Border =
      EmptyBorder(scale(top), scale(left), scale(bottom), scale(right))

    @JvmStatic
    fun empty(topAndBottom: Int, leftAndRight: Int): Border = empty(topAndBottom, leftAndRight, topAndBottom, leftAndRight)

    @JvmStatic
    fun empty(offsets: Int): Border = empty(offsets, offsets)

    @JvmStatic
    fun empty(): Border = empty(0)

    @JvmStatic
    fun emptyLeft(offset: Int): Border = empty(0, offset, 0, 0)
  }
}
