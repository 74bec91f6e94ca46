// Stand-in for the IDE platform's file navigation: opening an editor at a line and column prints where it opens.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

class OpenFileDescriptor(val project: Project, val file: VirtualFile, val line: Int, val column: Int)

class FileEditorManager(val project: Project) {
  /** Opens the file at the descriptor's (0-based) line and column. */
  fun openTextEditor(descriptor: OpenFileDescriptor, focusEditor: Boolean): Any? {
    println("[editor] ${descriptor.file.path}:${descriptor.line + 1}:${descriptor.column + 1}")
    return null
  }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): FileEditorManager = project.getService(FileEditorManager::class.java)
  }
}
