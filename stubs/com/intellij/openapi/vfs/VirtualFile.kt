// Stand-in for the IDE platform's VirtualFile: a file or directory of the local file system.
package com.intellij.openapi.vfs

import com.intellij.openapi.util.UserDataHolderBase
import java.io.File

open class VirtualFile(val file: File) : UserDataHolderBase() {
  val name: String get() = file.name
  val path: String get() = file.absolutePath.replace(File.separatorChar, '/')
  val parent: VirtualFile? get() = file.absoluteFile.parentFile?.let { VirtualFile(it) }
  /**
   * Each call checks the disk for the file, unlike the platform, where a file stays valid until
   * the VFS learns it was deleted.
   */
  val isValid: Boolean get() = file.exists()
  val isDirectory: Boolean get() = file.isDirectory
  val children: Array<VirtualFile> get() = file.listFiles()?.sortedBy { it.name }?.map { VirtualFile(it) }?.toTypedArray() ?: emptyArray()
  val extension: String? get() = file.extension.takeIf { it.isNotEmpty() }

  fun findChild(name: String): VirtualFile? = File(file, name).takeIf { it.exists() }?.let { VirtualFile(it) }

  fun contentsToByteArray(): ByteArray = file.readBytes()

  override fun equals(other: Any?): Boolean = other is VirtualFile && other.file.absoluteFile == file.absoluteFile

  override fun hashCode(): Int = file.absoluteFile.hashCode()

  override fun toString(): String = path
}
