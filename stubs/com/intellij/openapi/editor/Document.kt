// Stand-in for the IDE platform's Document and Editor: the editable text of a file, with line lookups, and an
// editor over it with its caret.
package com.intellij.openapi.editor

import com.intellij.openapi.util.TextRange

class Document(text: CharSequence) {
  private val buffer = StringBuilder(text)

  /** Grows with each change; the PSI of the document is parsed again when it has changed. */
  var modificationStamp: Long = 0
    private set

  val charsSequence: CharSequence get() = buffer
  val text: String get() = buffer.toString()
  val textLength: Int get() = buffer.length
  val lineCount: Int get() = buffer.count { it == '\n' } + 1

  fun getText(range: TextRange): String = buffer.substring(range.startOffset, range.endOffset)

  fun getLineNumber(offset: Int): Int = (0 until offset.coerceAtMost(buffer.length)).count { buffer[it] == '\n' }

  fun getLineStartOffset(line: Int): Int {
    var offset = 0
    repeat(line) { offset = buffer.indexOf("\n", offset) + 1 }
    return offset
  }

  fun getLineEndOffset(line: Int): Int = buffer.indexOf("\n", getLineStartOffset(line)).let { if (it < 0) buffer.length else it }

  fun insertString(offset: Int, s: CharSequence) = replaceString(offset, offset, s)

  fun deleteString(startOffset: Int, endOffset: Int) = replaceString(startOffset, endOffset, "")

  fun replaceString(startOffset: Int, endOffset: Int, s: CharSequence) {
    buffer.replace(startOffset, endOffset, s.toString())
    modificationStamp++
  }

  fun setText(text: CharSequence) = replaceString(0, buffer.length, text)
}

class CaretModel(var offset: Int) {
  fun moveToOffset(offset: Int) {
    this.offset = offset
  }
}

class Editor(val document: Document, caretOffset: Int = 0) {
  val caretModel = CaretModel(caretOffset)
}
