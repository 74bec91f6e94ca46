// Stand-in for the IDE platform's PsiManager, PsiDocumentManager and PsiFileFactory: the PSI of the project's files
// (YAML files only; other files have none), bound to their documents. A file's PSI is parsed again after each edit
// of its document, so committing a document has nothing left to do.
package com.intellij.psi

import com.intellij.lang.Language
import com.intellij.openapi.editor.Document
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import java.util.concurrent.ConcurrentHashMap
import org.jetbrains.yaml.YAMLLanguage
import org.jetbrains.yaml.psi.YAMLFile

class PsiManager(val project: Project) {
  private val files = ConcurrentHashMap<VirtualFile, PsiFile>()

  fun findFile(file: VirtualFile): PsiFile? {
    if (file.isDirectory || file.extension !in setOf("yaml", "yml")) return null
    return files.getOrPut(file) {
      YAMLFile(project, file.name, FileDocumentManager.getInstance().getDocument(file) ?: return null, file)
    }
  }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): PsiManager = project.getService(PsiManager::class.java)
  }
}

class PsiDocumentManager(val project: Project) {
  fun getDocument(file: PsiFile): Document? = (file as? YAMLFile)?.document

  fun commitDocument(document: Document) {}

  companion object {
    @JvmStatic
    fun getInstance(project: Project): PsiDocumentManager = project.getService(PsiDocumentManager::class.java)
  }
}

class PsiFileFactory(val project: Project) {
  /** A file that is not on disk, parsed from [text]. */
  fun createFileFromText(name: String, language: Language, text: CharSequence): PsiFile {
    require(language == YAMLLanguage.INSTANCE) { "No parser for $language" }
    return YAMLFile(project, name, Document(text), null)
  }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): PsiFileFactory = project.getService(PsiFileFactory::class.java)
  }
}
