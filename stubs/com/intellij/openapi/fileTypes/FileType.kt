// Stand-in for the IDE platform's FileType: a kind of file, known by its extensions.
package com.intellij.openapi.fileTypes

interface FileType {
  val name: String
  val extensions: Set<String>
}
