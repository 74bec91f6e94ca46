/*
 * Gives IDE JSON-schema validation to three Lightbuild YAML file names when the Lightbuild flag is
 * on. The project and module providers pick the schema resource that matches the project's
 * Lightbuild version, while the version catalog schema ignores the version. SyncListener keeps the
 * last version it saw after a sync and resets the schema service only when that version changes,
 * so the providers are asked for their schema files again. getLightbuildVersion and findVersion
 * are the shared helpers that resolve the version and its resource directory.
 */
package com.android.tools.idea.projectsystem.lightbuild

import com.android.tools.idea.flags.StudioFlags
import com.android.tools.idea.projectsystem.ProjectSystemSyncManager
import com.android.tools.idea.projectsystem.ProjectSystemUtil
import com.android.tools.lightbuild.internal.api.LightbuildVersion
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.jsonSchema.extension.JsonSchemaFileProvider
import com.jetbrains.jsonSchema.extension.JsonSchemaProviderFactory
import com.jetbrains.jsonSchema.extension.SchemaType
import com.jetbrains.jsonSchema.ide.JsonSchemaService
import java.io.InputStreamReader

class LightbuildJsonSchemaProviderFactory : JsonSchemaProviderFactory {
  override fun getProviders(project: Project): List<JsonSchemaFileProvider> {
    // The flag is read on each call, so the list of providers follows the flag's current value.
    return if (StudioFlags.LIGHTBUILD_ENABLE.get()) {
      listOf(
        LightbuildProjectSchemaProvider(project),
        LightbuildModuleSchemaProvider(project),
        LightbuildVersionCatalogSchemaProvider(project),
      )
    } else {
      emptyList()
    }
  }

  class SyncListener(val project: Project) : ProjectSystemSyncManager.SyncResultListener {
    /**
     * Stays null until the first sync ends with a version, so the first sync that reports a
     * non-null version always triggers a reset.
     */
    var version: LightbuildVersion? = null

    override fun syncEnded(result: ProjectSystemSyncManager.SyncResult) {
      val newVersion = project.getLightbuildVersion()
      if (newVersion == version) {
        return
      }
      version = newVersion
      // Resetting drops cached schemas, so getSchemaFile runs again and picks up the new version's
      // resource.
      JsonSchemaService.Impl.get(project).reset()
    }
  }

  class LightbuildProjectSchemaProvider(val project: Project) : JsonSchemaFileProvider {
    /**
     * Matches only this exact file name, not a suffix or a path.
     */
    override fun isAvailable(file: VirtualFile): Boolean = file.name == "project.lightbuild.yaml"

    override fun getName(): String = "Lightbuild Project JSON Schema"

    override fun getSchemaFile(): VirtualFile? {
      val resourceClass = javaClass
      // Missing sync info or a missing version string means no schema is offered at all.
      val version = project.getLightbuildVersion() ?: return null
      // CURRENT reads the schema from the resource root. Any other version reads it from a
      // directory named after the version that findVersion returns, and falls back to the root
      // schema when no listed version fits.
      val resource = when (version) {
        LightbuildVersion.CURRENT -> "/$PROJECT_SCHEMA_FILE_NAME"
        else -> findVersion(resourceClass, version)?.let { "/$it/$PROJECT_SCHEMA_FILE_NAME" }
                  ?: "/$PROJECT_SCHEMA_FILE_NAME"
      }
      return JsonSchemaProviderFactory.getResourceFile(resourceClass, resource)
    }

    override fun getSchemaType(): SchemaType = SchemaType.embeddedSchema

    companion object {
      private const val PROJECT_SCHEMA_FILE_NAME = "project.lightbuild.yaml.schema.json"
    }
  }

  class LightbuildModuleSchemaProvider(val project: Project) : JsonSchemaFileProvider {
    override fun isAvailable(file: VirtualFile): Boolean = file.name == "lightbuild.yaml"

    override fun getName(): String = "Lightbuild Module JSON Schema"

    override fun getSchemaFile(): VirtualFile? {
      val resourceClass = javaClass
      val version = project.getLightbuildVersion() ?: return null
      val resource = when (version) {
        LightbuildVersion.CURRENT -> "/$MODULE_SCHEMA_FILE_NAME"
        else -> findVersion(resourceClass, version)?.let { "/$it/$MODULE_SCHEMA_FILE_NAME" } ?: "/$MODULE_SCHEMA_FILE_NAME"
      }
      return JsonSchemaProviderFactory.getResourceFile(resourceClass, resource)
    }

    override fun getSchemaType(): SchemaType = SchemaType.embeddedSchema
  }

  class LightbuildVersionCatalogSchemaProvider(val project: Project) : JsonSchemaFileProvider {
    override fun isAvailable(file: VirtualFile): Boolean = file.name == "libs.lightbuild.yaml"

    override fun getName(): String = "Lightbuild Version Catalog JSON Schema"

    override fun getSchemaFile(): VirtualFile? {
      // Always uses the root resource, whatever the project's version.
      return JsonSchemaProviderFactory.getResourceFile(javaClass, "/$VERSION_CATALOG_SCHEMA_FILE_NAME")
    }

    override fun getSchemaType(): SchemaType = SchemaType.embeddedSchema

    companion object {
      private const val VERSION_CATALOG_SCHEMA_FILE_NAME = "libs.lightbuild.yaml.schema.json"
    }
  }

  companion object {
    /**
     * Sits in the outer companion, which the nested module provider can reach by its bare name.
     */
    private const val MODULE_SCHEMA_FILE_NAME = "lightbuild.yaml.schema.json"
  }
}

fun Project.getLightbuildVersion(): LightbuildVersion? {
  val lightbuildProjectSystem = ProjectSystemUtil.getProjectSystem(this) as? LightbuildProjectSystem
  // Projects outside the Lightbuild project system count as CURRENT, so their schemas come from
  // the resource root.
  if (lightbuildProjectSystem == null) {
    return LightbuildVersion.CURRENT
  }
  return LightbuildVersion.tryParse(lightbuildProjectSystem.syncManager.getSyncInfo()?.lightbuildInfo?.version ?: return null)
}

// Returns the first listed previous version that is not older than the project's version.
fun findVersion(resourceClass: Class<*>, projectVersion: LightbuildVersion): LightbuildVersion? {
  // Reads the list on every call. If the resource is absent, the function returns null and callers
  // fall back to the root schema.
  val previousVersions = resourceClass.getResourceAsStream("/previous-versions.txt")
    ?.use { stream ->
      InputStreamReader(stream, Charsets.UTF_8)
        .readLines()
    }
    ?: return null
  // Lines that do not parse are dropped. The search follows file order rather than sorting, so
  // with the list a, b, c and a < project ≤ b, b is returned.
  return previousVersions
    .mapNotNull { LightbuildVersion.tryParse(it) }
    .firstOrNull { it >= projectVersion }
}
