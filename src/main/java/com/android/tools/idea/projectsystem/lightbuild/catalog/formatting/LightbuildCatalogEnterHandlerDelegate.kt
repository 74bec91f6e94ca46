/*
 * When Enter is pressed in a catalog file right after a colon and a space, the space is deleted
 * and the caret is moved back one. The new line then starts without a trailing space after the
 * colon; all other cases are left to the default handling.
 */
package com.android.tools.idea.projectsystem.lightbuild.catalog.formatting

import com.intellij.codeInsight.editorActions.enter.EnterHandlerDelegate
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.actionSystem.EditorActionHandler
import com.intellij.openapi.util.Ref
import com.intellij.psi.PsiFile

class LightbuildCatalogEnterHandlerDelegate : EnterHandlerDelegate {

  override fun preprocessEnter(
    file: PsiFile,
    editor: Editor,
    caretOffset: Ref<Int>,
    caretAdvance: Ref<Int>,
    dataContext: DataContext,
    originalHandler: EditorActionHandler?,
  ): EnterHandlerDelegate.Result {
    if (!isLightbuildCatalogFile(file)) return EnterHandlerDelegate.Result.Continue

    val offset = caretOffset.get()
    // The `offset >= 2` check keeps both lookups inside the document. Example: with "libraries: "
    // and the caret at 11, char 10 is a space and char 9 is a colon, so range 10..11 is deleted
    // and the caret becomes 10.
    if (offset >= 2 && editor.document.charsSequence[offset - 1] == ' ' && editor.document.charsSequence[offset - 2] == ':') {
      editor.document.deleteString(offset - 1, offset)
      caretOffset.set(offset - 1)
    }

    return EnterHandlerDelegate.Result.Continue
  }

  /**
   * Nothing happens after the line break, and `Continue` leaves further handling to the editor.
   */
  override fun postProcessEnter(file: PsiFile, editor: Editor, dataContext: DataContext): EnterHandlerDelegate.Result {
    return EnterHandlerDelegate.Result.Continue
  }
}
