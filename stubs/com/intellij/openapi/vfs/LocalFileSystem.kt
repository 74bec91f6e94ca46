// Stand-in for the IDE platform's LocalFileSystem: VirtualFiles of existing local files.
package com.intellij.openapi.vfs

import java.io.File

class LocalFileSystem {
  fun findFileByIoFile(file: File): VirtualFile? = file.takeIf { it.exists() }?.let { VirtualFile(it) }

  fun refreshAndFindFileByIoFile(file: File): VirtualFile? = findFileByIoFile(file)

  companion object {
    private val instance = LocalFileSystem()

    @JvmStatic
    fun getInstance(): LocalFileSystem = instance
  }
}
