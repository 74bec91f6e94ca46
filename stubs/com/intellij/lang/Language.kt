// Stand-in for the IDE platform's Language and AST node: a file's language, and the node view of a PSI element.
package com.intellij.lang

import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiElement
import com.intellij.psi.tree.IElementType

open class Language(val id: String) {
  override fun toString(): String = id

  companion object {
    @JvmField
    val ANY = Language("any")
  }
}

interface ASTNode {
  val psi: PsiElement
  val elementType: IElementType
  val textRange: TextRange

  fun findChildByType(type: IElementType): ASTNode?
}
