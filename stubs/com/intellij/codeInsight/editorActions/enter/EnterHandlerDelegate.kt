// Stand-in for the IDE platform's Enter handler delegates: asked before and after Enter inserts its line break.
package com.intellij.codeInsight.editorActions.enter

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.actionSystem.EditorActionHandler
import com.intellij.openapi.util.Ref
import com.intellij.psi.PsiFile

interface EnterHandlerDelegate {
  enum class Result { Default, Continue, DefaultForceIndent, DefaultSkipIndent, Stop }

  fun preprocessEnter(
    file: PsiFile,
    editor: Editor,
    caretOffset: Ref<Int>,
    caretAdvance: Ref<Int>,
    dataContext: DataContext,
    originalHandler: EditorActionHandler?,
  ): Result

  fun postProcessEnter(file: PsiFile, editor: Editor, dataContext: DataContext): Result
}
