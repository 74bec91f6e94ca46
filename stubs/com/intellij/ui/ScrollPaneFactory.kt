// Stand-in for the IDE platform's scroll pane factory.
package com.intellij.ui

import com.intellij.ui.components.JBScrollPane
import java.awt.Component
import javax.swing.JScrollPane
import javax.swing.ScrollPaneConstants

object ScrollPaneFactory {
  @JvmStatic
  fun createScrollPane(view: Component): JScrollPane =
    JBScrollPane(view, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED)
}
