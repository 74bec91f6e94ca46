// Stand-in for the IDE platform's TextRange: a range of offsets in a text, end exclusive.
package com.intellij.openapi.util

data class TextRange(val startOffset: Int, val endOffset: Int) {
  val length: Int get() = endOffset - startOffset

  fun contains(offset: Int): Boolean = offset in startOffset until endOffset

  fun contains(range: TextRange): Boolean = range.startOffset >= startOffset && range.endOffset <= endOffset

  fun substring(text: String): String = text.substring(startOffset, endOffset)

  fun shiftRight(delta: Int): TextRange = TextRange(startOffset + delta, endOffset + delta)
}
