// Stand-in for the IDE platform's editor, as a one-line field hands it to its settings providers: the component that
// takes the keys and focus.
package com.intellij.openapi.editor.ex

import javax.swing.JComponent

interface EditorEx {
  val contentComponent: JComponent
}
