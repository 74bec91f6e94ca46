// Stand-in for the IDE platform's IElementType: the kind of an AST node or token.
package com.intellij.psi.tree

import com.intellij.lang.Language

class IElementType(val debugName: String, val language: Language?) {
  override fun toString(): String = debugName
}
