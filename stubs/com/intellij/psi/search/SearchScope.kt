// Stand-in for the IDE platform's search scopes, use-scope enlargers and the word-search requests that searchers
// file: a request is served by finding the word in the text of every file of its scope (the project's files, read
// from their documents) and handing each hit's PSI element to the request's processor.
package com.intellij.psi.search

import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.fileTypes.FileType
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiManager
import com.intellij.psi.PsiReference
import com.intellij.util.Processor
import java.io.File

abstract class SearchScope {
  abstract fun contains(file: VirtualFile): Boolean

  /** The files of this scope. */
  abstract fun files(): List<VirtualFile>
}

/** Files of the project directory (less hidden and build output folders) that pass [filter]. */
open class GlobalSearchScope(val project: Project, private val filter: (VirtualFile) -> Boolean) : SearchScope() {
  override fun contains(file: VirtualFile): Boolean = file.path.startsWith(File(project.basePath!!).absolutePath.replace(File.separatorChar, '/') + "/") && filter(file)

  override fun files(): List<VirtualFile> =
    File(project.basePath!!).walkTopDown().onEnter { it.name !in EXCLUDED_DIRS && !it.name.startsWith(".") }
      .filter { it.isFile }.map { VirtualFile(it) }.filter(filter).toList()

  companion object {
    private val EXCLUDED_DIRS = setOf("build", "target", "out")

    @JvmStatic
    fun projectScope(project: Project): GlobalSearchScope = GlobalSearchScope(project) { true }

    @JvmStatic
    fun getScopeRestrictedByFileTypes(scope: GlobalSearchScope, vararg fileTypes: FileType): GlobalSearchScope =
      GlobalSearchScope(scope.project) { file -> scope.contains(file) && fileTypes.any { file.extension in it.extensions } }
  }
}

/** The files that hold the given elements. */
class LocalSearchScope(vararg val scope: PsiElement) : SearchScope() {
  override fun contains(file: VirtualFile): Boolean = files().contains(file)

  override fun files(): List<VirtualFile> = scope.mapNotNull { it.containingFile?.virtualFile }.distinct()
}

abstract class UseScopeEnlarger {
  abstract fun getAdditionalUseScope(element: PsiElement): SearchScope?
}

abstract class RequestResultProcessor {
  abstract fun processTextOccurrence(element: PsiElement, offsetInElement: Int, consumer: Processor<in PsiReference>): Boolean
}

/** The word searches that searchers ask for; [process] runs them. */
class SearchRequestCollector {
  private class WordRequest(val word: String, val scope: SearchScope, val caseSensitive: Boolean, val processor: RequestResultProcessor)

  private val requests = mutableListOf<WordRequest>()

  fun searchWord(
    word: String,
    searchScope: SearchScope,
    searchContext: Short,
    caseSensitive: Boolean,
    searchTarget: PsiElement,
    processor: RequestResultProcessor,
  ) {
    requests += WordRequest(word, searchScope, caseSensitive, processor)
  }

  /** Hands every whole-word hit in a file with PSI to its request's processor; false once [consumer] stops. */
  fun process(project: Project, consumer: Processor<in PsiReference>): Boolean {
    for (request in requests) {
      for (file in request.scope.files()) {
        val psiFile = PsiManager.getInstance(project).findFile(file) ?: continue
        val text = FileDocumentManager.getInstance().getDocument(file)?.text ?: continue
        var offset = text.indexOf(request.word, 0, !request.caseSensitive)
        while (offset >= 0) {
          val end = offset + request.word.length
          val wholeWord = (offset == 0 || !isWordChar(text[offset - 1])) && (end == text.length || !isWordChar(text[end]))
          val element = if (wholeWord) psiFile.findElementAt(offset) else null
          if (element != null && !request.processor.processTextOccurrence(element, offset - element.textRange.startOffset, consumer)) return false
          offset = text.indexOf(request.word, end, !request.caseSensitive)
        }
      }
    }
    return true
  }

  private fun isWordChar(c: Char) = c.isLetterOrDigit() || c == '_' || c == '-' || c == '.'
}
