// Stand-in for the IDE platform's VfsUtil: the VirtualFile of a `file:` URL.
package com.intellij.openapi.vfs

import java.io.File
import java.net.URL

object VfsUtil {
  @JvmStatic
  fun findFileByURL(url: URL): VirtualFile? =
    if (url.protocol == "file") File(url.toURI()).takeIf { it.exists() }?.let { VirtualFile(it) } else null
}
