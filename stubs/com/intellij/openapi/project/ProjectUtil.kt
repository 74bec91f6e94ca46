// Stand-in for the IDE platform's ProjectUtil: the project's directory.
package com.intellij.openapi.project

import com.intellij.openapi.vfs.VirtualFile
import java.io.File

object ProjectUtil {
  @JvmStatic
  fun guessProjectDir(project: Project): VirtualFile? = project.basePath?.let { File(it) }?.takeIf { it.isDirectory }?.let { VirtualFile(it) }
}
