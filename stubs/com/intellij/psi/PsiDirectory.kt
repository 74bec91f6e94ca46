// Stand-in for the IDE platform's PSI directory: a folder of the project.
package com.intellij.psi

import com.intellij.openapi.vfs.VirtualFile

interface PsiDirectory : PsiElement {
  val virtualFile: VirtualFile
}
