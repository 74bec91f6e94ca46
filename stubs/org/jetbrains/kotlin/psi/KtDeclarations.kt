// Stand-in for the Kotlin plug-in's PSI: class and named-function declarations.
package org.jetbrains.kotlin.psi

import com.intellij.psi.PsiElement
import org.jetbrains.kotlin.name.FqName

interface KtClass : PsiElement {
  val fqName: FqName?
}

interface KtNamedFunction : PsiElement {
  val name: String?
}
