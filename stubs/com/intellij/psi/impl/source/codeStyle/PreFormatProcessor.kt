// Stand-in for the IDE platform's pre-format processors: asked to change a file before it is formatted.
package com.intellij.psi.impl.source.codeStyle

import com.intellij.lang.ASTNode
import com.intellij.openapi.util.TextRange

interface PreFormatProcessor {
  /** Gives the range to format afterwards. */
  fun process(element: ASTNode, range: TextRange): TextRange
}
