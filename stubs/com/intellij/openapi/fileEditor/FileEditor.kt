// Stand-in for the IDE platform's FileEditor: the component that shows one file in an editor tab.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.Disposable
import javax.swing.JComponent

interface FileEditor : Disposable {
  val component: JComponent
  val name: String
}
