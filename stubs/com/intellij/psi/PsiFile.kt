// Stand-in for the IDE platform's PSI file: the parsed form of one file.
package com.intellij.psi

import com.intellij.openapi.vfs.VirtualFile

interface PsiFile : PsiElement {
  val name: String
  val virtualFile: VirtualFile?
}
