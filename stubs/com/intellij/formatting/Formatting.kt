// Stand-in for the IDE platform's formatter: the builders that make a formatting model for a file (a custom one
// first asked whether it takes the file) and the model, which applies its changes to the file's document.
package com.intellij.formatting

import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile

class FormattingContext private constructor(val psiElement: PsiElement, val formattingRange: TextRange) {
  val containingFile: PsiFile get() = psiElement.containingFile!!

  companion object {
    @JvmStatic
    fun create(element: PsiElement, range: TextRange): FormattingContext = FormattingContext(element, range)
  }
}

interface FormattingModel {
  /** Writes the formatted text to the document. */
  fun commitChanges()
}

interface FormattingModelBuilder {
  fun createModel(formattingContext: FormattingContext): FormattingModel
}

interface CustomFormattingModelBuilder : FormattingModelBuilder {
  fun isEngagedToFormat(context: PsiElement): Boolean
}
