// Stand-in for the IDE platform's hook that customizes an editor field's editor once it exists.
package com.intellij.ui

import com.intellij.openapi.editor.ex.EditorEx

fun interface EditorSettingsProvider {
  fun customizeSettings(editor: EditorEx)
}
