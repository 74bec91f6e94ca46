// Stand-in for the IDE platform's PSI file: the parsed form of one file.
package com.intellij.psi

import com.intellij.lang.Language
import com.intellij.openapi.vfs.VirtualFile

interface PsiFile : PsiNamedElement {
  override val name: String
  val virtualFile: VirtualFile?
  override val language: Language get() = Language.ANY

  /** The file this one is a copy of (completion works on a copy), else the file itself. */
  val originalFile: PsiFile get() = this

  /** The innermost element at [offset]. */
  fun findElementAt(offset: Int): PsiElement? = null
}
