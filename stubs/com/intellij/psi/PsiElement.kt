// Stand-in for the IDE platform's PSI element: a node of a parsed file, with its text range.
package com.intellij.psi

import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange

interface PsiElement {
  val project: Project
  val containingFile: PsiFile?
  val parent: PsiElement?
  val textRange: TextRange
  val text: String
  val textLength: Int get() = textRange.length
}
