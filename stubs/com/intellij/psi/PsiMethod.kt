// Stand-in for the IDE platform's Java PSI method: a method declaration with its name.
package com.intellij.psi

interface PsiMethod : PsiElement {
  val name: String
}
