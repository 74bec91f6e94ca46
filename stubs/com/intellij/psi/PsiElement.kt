// Stand-in for the IDE platform's PSI element: a node of a parsed file, with its text range, children and references.
package com.intellij.psi

import com.intellij.lang.Language
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange

interface PsiElement {
  val project: Project
  val containingFile: PsiFile?
  val parent: PsiElement?
  val textRange: TextRange
  val text: String
  val textLength: Int get() = textRange.length
  val language: Language get() = containingFile?.language ?: Language.ANY
  val children: Array<PsiElement> get() = emptyArray()
  val isValid: Boolean get() = true

  /** The references the registered reference contributors give this element. */
  val references: Array<PsiReference> get() = ReferenceProvidersRegistry.getReferencesFromProviders(this)

  /** Puts [newElement]'s text in place of this element and gives the element now there. */
  fun replace(newElement: PsiElement): PsiElement = throw UnsupportedOperationException("replace: ${javaClass.simpleName}")
}

/** Stand-in for the IDE platform's named PSI element. */
interface PsiNamedElement : PsiElement {
  val name: String?
}
