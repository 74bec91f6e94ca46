// Stand-in for the IDE platform's ComboBox: a Swing combo box with its typed selected item.
package com.intellij.openapi.ui

import javax.swing.JComboBox

open class ComboBox<E> : JComboBox<E>() {
  /** The selected item. */
  @Suppress("UNCHECKED_CAST")
  val item: E? get() = selectedItem as E?
}
