// Stand-in for the IDE platform's editor helpers: the editor font is the monospaced font at the look and feel's text
// size.
package com.intellij.openapi.editor.ex.util

import java.awt.Font
import javax.swing.UIManager

object EditorUtil {
  @JvmStatic
  fun getEditorFont(): Font = Font(Font.MONOSPACED, Font.PLAIN, UIManager.getFont("TextArea.font")?.size ?: 13)
}
