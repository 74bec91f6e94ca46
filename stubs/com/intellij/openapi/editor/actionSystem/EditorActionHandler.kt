// Stand-in for the IDE platform's EditorActionHandler: the handler of an editor action such as Enter.
package com.intellij.openapi.editor.actionSystem

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.editor.Editor

abstract class EditorActionHandler {
  abstract fun execute(editor: Editor, dataContext: DataContext?)
}
