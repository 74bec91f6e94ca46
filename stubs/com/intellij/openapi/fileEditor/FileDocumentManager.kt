// Stand-in for the IDE platform's FileDocumentManager: one Document per file, read from disk on first use and
// written back when saved.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.editor.Document
import com.intellij.openapi.vfs.VirtualFile
import java.util.concurrent.ConcurrentHashMap

class FileDocumentManager {
  private val documents = ConcurrentHashMap<VirtualFile, Pair<Document, Long>>()

  fun getDocument(file: VirtualFile?): Document? {
    if (file == null || file.isDirectory || !file.isValid) return null
    return documents.getOrPut(file) { Document(String(file.contentsToByteArray(), Charsets.UTF_8)).let { it to it.modificationStamp } }.first
  }

  fun getFile(document: Document): VirtualFile? = documents.entries.firstOrNull { it.value.first === document }?.key

  /** Writes every changed document to its file; gives the files written. */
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
