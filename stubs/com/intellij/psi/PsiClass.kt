// Stand-in for the IDE platform's Java PSI class: a class declaration with its qualified name.
package com.intellij.psi

interface PsiClass : PsiElement {
  val qualifiedName: String?
}
