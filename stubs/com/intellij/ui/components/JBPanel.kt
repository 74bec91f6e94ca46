// Stand-in for the IDE platform's panel: a plain javax.swing.JPanel.
package com.intellij.ui.components

import java.awt.LayoutManager
import javax.swing.JPanel

open class JBPanel<T>(layout: LayoutManager?) : JPanel(layout)
