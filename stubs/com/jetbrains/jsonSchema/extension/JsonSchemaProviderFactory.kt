// Stand-in for the IDE's JSON-schema plug-in extensions: factories of schema providers, each of which says which
// files it serves and which schema file (here a resource of the plug-in) applies to them.
package com.jetbrains.jsonSchema.extension

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import java.io.File
import java.nio.file.Files

enum class SchemaType { schema, userSchema, embeddedSchema, remoteSchema }

interface JsonSchemaFileProvider {
  fun isAvailable(file: VirtualFile): Boolean

  fun getName(): String

  fun getSchemaFile(): VirtualFile?

  fun getSchemaType(): SchemaType
}

interface JsonSchemaProviderFactory {
  fun getProviders(project: Project): List<JsonSchemaFileProvider>

  companion object {
    /** The resource [resourcePath] of [baseClass]'s class path as a file; null (with an error logged) when missing. */
    @JvmStatic
    fun getResourceFile(baseClass: Class<*>, resourcePath: String): VirtualFile? {
      val url = baseClass.getResource(resourcePath)
      if (url == null) {
        Logger.getInstance(JsonSchemaProviderFactory::class.java).error("Cannot find resource $resourcePath")
        return null
      }
      if (url.protocol == "file") return VirtualFile(File(url.toURI()))
      val copy = Files.createTempFile("schema", File(resourcePath).name).toFile().apply { deleteOnExit() }
      url.openStream().use { input -> copy.outputStream().use { input.copyTo(it) } }
      return VirtualFile(copy)
    }
  }
}
