// Stand-in for the IDE platform's scroll bar: a plain javax.swing.JScrollBar.
package com.intellij.ui.components

import javax.swing.JScrollBar

open class JBScrollBar(orientation: Int) : JScrollBar(orientation)
