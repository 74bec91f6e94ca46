// Stand-in for the IDE platform's text area: a plain javax.swing.JTextArea.
package com.intellij.ui.components

import javax.swing.JTextArea

open class JBTextArea : JTextArea()
