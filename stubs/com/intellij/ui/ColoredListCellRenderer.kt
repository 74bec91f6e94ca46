// Stand-in for the IDE platform's ColoredListCellRenderer: a list cell renderer whose subclass appends the cell's text
// fragments and sets its icon.
package com.intellij.ui

import java.awt.Component
import javax.swing.JLabel
import javax.swing.JList
import javax.swing.ListCellRenderer
import javax.swing.SwingConstants

abstract class ColoredListCellRenderer<E> : JLabel(), ListCellRenderer<E> {
  /** Whether the icon sits after the text. */
  var isIconOnTheRight: Boolean
    get() = horizontalTextPosition == SwingConstants.LEFT
    set(value) {
      horizontalTextPosition = if (value) SwingConstants.LEFT else SwingConstants.RIGHT
    }

  protected abstract fun customizeCellRenderer(list: JList<out E>, value: E?, index: Int, selected: Boolean, hasFocus: Boolean)

  /** Adds [fragment] to the cell's text. */
  fun append(fragment: String) {
    text = text.orEmpty() + fragment
  }

  override fun getListCellRendererComponent(list: JList<out E>, value: E?, index: Int, selected: Boolean, hasFocus: Boolean): Component {
    text = ""
    icon = null
    customizeCellRenderer(list, value, index, selected, hasFocus)
    return this
  }
}
