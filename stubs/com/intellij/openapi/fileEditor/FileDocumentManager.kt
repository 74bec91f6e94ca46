// Stand-in for the IDE platform's FileDocumentManager: one Document per file, read from disk on first use (and again
// when the file changed on disk while the document was unchanged) and written back when saved.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.editor.Document
import com.intellij.openapi.vfs.VirtualFile
import java.util.concurrent.ConcurrentHashMap

class FileDocumentManager {
  /** Each file's document and the document's modification stamp when it last matched the file. */
  private val documents = ConcurrentHashMap<VirtualFile, Pair<Document, Long>>()

  @Synchronized
  fun getDocument(file: VirtualFile?): Document? {
    if (file == null || file.isDirectory || !file.isValid) return null
    val text = String(file.contentsToByteArray(), Charsets.UTF_8)
    val (document, stamp) = documents[file] ?: (Document(text) to -1L)
    if (stamp == -1L || (stamp == document.modificationStamp && document.text != text)) {
      if (document.text != text) document.setText(text)
      documents[file] = document to document.modificationStamp
    }
    return document
  }

  /** Writes every changed document to its file; gives the files written. */
  @Synchronized
  fun saveAllDocuments(): List<VirtualFile> = documents.entries.filter { it.value.first.modificationStamp != it.value.second }.map { (file, entry) ->
    file.file.writeText(entry.first.text)
    documents[file] = entry.first to entry.first.modificationStamp
    file
  }

  companion object {
    private val instance = FileDocumentManager()

    @JvmStatic
    fun getInstance(): FileDocumentManager = instance
  }
}
