// Stand-in for the IDE platform's editor colour schemes: one global scheme, its colours from the Swing look and feel.
package com.intellij.openapi.editor.colors

import java.awt.Color
import javax.swing.UIManager

class EditorColorsManager private constructor() {
  val globalScheme = EditorColorsScheme()

  companion object {
    private val instance = EditorColorsManager()

    @JvmStatic
    fun getInstance(): EditorColorsManager = instance
  }
}

class EditorColorsScheme {
  val defaultBackground: Color get() = UIManager.getColor("TextArea.background") ?: Color.WHITE
}
