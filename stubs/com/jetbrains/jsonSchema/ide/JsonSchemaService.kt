// Stand-in for the IDE's JSON-schema service: picks a file's schema from the registered provider factories and keeps
// the pick until reset.
package com.jetbrains.jsonSchema.ide

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.jsonSchema.extension.JsonSchemaFileProvider
import com.jetbrains.jsonSchema.extension.JsonSchemaProviderFactory
import java.util.concurrent.ConcurrentHashMap

class JsonSchemaService(val project: Project) {
  private val picks = ConcurrentHashMap<VirtualFile, Pair<JsonSchemaFileProvider, VirtualFile?>>()

  /** The provider that serves [file] and the schema file it gives; null when none serves it. */
  fun getSchemaForFile(file: VirtualFile): Pair<JsonSchemaFileProvider, VirtualFile?>? =
    picks[file] ?: ExtensionPointName<JsonSchemaProviderFactory>("JavaScript.JsonSchema.ProviderFactory").extensionList
      .flatMap { it.getProviders(project) }.firstOrNull { it.isAvailable(file) }?.let { provider ->
        (provider to provider.getSchemaFile()).also { picks[file] = it }
      }

  /** Forgets the picks, so that the providers are asked again. */
  fun reset() = picks.clear()

  object Impl {
    @JvmStatic
    fun get(project: Project): JsonSchemaService = project.getService(JsonSchemaService::class.java)
  }
}
