package com.android.tools.lightbuild.private_.api

import com.android.tools.lightbuild.internal.api.LightbuildVersion
import com.android.tools.lightbuild.internal.api.ProblemLocation
import com.android.tools.lightbuild.internal.api.ProblemReporter
import com.android.tools.lightbuild.internal.api.Severity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.StringReader
import java.util.concurrent.ConcurrentHashMap
import org.yaml.snakeyaml.Yaml
import org.yaml.snakeyaml.error.Mark
import org.yaml.snakeyaml.error.MarkedYAMLException
import org.yaml.snakeyaml.nodes.MappingNode
import org.yaml.snakeyaml.nodes.Node
import org.yaml.snakeyaml.nodes.ScalarNode
import org.yaml.snakeyaml.nodes.SequenceNode
import org.yaml.snakeyaml.nodes.Tag

/** What `project.lightbuild.yaml` says about the project; [lightbuild] holds the Lightbuild version it is written for. */
data class ProjectConfig(val name: String?, val modules: List<String>, val lightbuild: LightbuildInfo?)

data class LightbuildInfo(val version: String?)

/** What a module's `lightbuild.yaml` says about the module: its platform (android, jvm) and type (application, library, test). */
data class ModuleConfig(val group: String?, val version: String?, val platform: String?, val type: String?)

/**
 * Reads the Lightbuild YAML files (project, module, version catalog) and checks them against the rules of their schemas
 * (the `*.schema.json` resources, per Lightbuild version), reporting each problem with its file, line and column.
 * Each parse returns the typed configuration and the file's plain content (maps, lists and scalars).
 */
object YamlParser {
  const val PROJECT_FILE = "project.lightbuild.yaml"
  const val MODULE_FILE = "lightbuild.yaml"
  const val CATALOG_FILE = "libs.lightbuild.yaml"

  private val schemas = ConcurrentHashMap<String, JsonObject>()
  private val TYPE_NAMES = mapOf("object" to "a mapping", "array" to "a list", "integer" to "an integer")

  fun parseAndValidateProject(file: File, reporter: ProblemReporter): Pair<ProjectConfig, Map<String, Any?>> =
    parseAndValidateProject(file.readText(), file, reporter)

  /** The project's schema is the one of the Lightbuild version the file itself names under `lightbuild: version:`. */
  fun parseAndValidateProject(text: String, file: File, reporter: ProblemReporter): Pair<ProjectConfig, Map<String, Any?>> {
    val node = compose(text, file, reporter)
    val content = if (node != null) contentOf(text) else emptyMap()
    val lightbuild = content["lightbuild"] as? Map<*, *>
    val version = lightbuild?.get("version")?.toString()
    if (node != null || text.isBlank()) validate(node, schemaPath(PROJECT_FILE, version), file, reporter)
    val config = ProjectConfig(
      name = (content["project"] as? Map<*, *>)?.get("name")?.toString(),
      modules = (content["modules"] as? List<*>)?.map { it.toString() }.orEmpty(),
      lightbuild = lightbuild?.let { LightbuildInfo(version) },
    )
    return config to content
  }

  fun parseAndValidateModule(file: File, reporter: ProblemReporter, lightbuildVersion: String?): Pair<ModuleConfig, Map<String, Any?>>? =
    parseAndValidateModule(file.readText(), file, reporter, lightbuildVersion)

  /** Null when the file does not parse as a YAML mapping; [lightbuildVersion] (the project's) picks the schema. */
  fun parseAndValidateModule(text: String, file: File, reporter: ProblemReporter, lightbuildVersion: String?): Pair<ModuleConfig, Map<String, Any?>>? {
    val node = compose(text, file, reporter)
    if (node == null && text.isNotBlank()) return null
    validate(node, schemaPath(MODULE_FILE, lightbuildVersion), file, reporter)
    if (node !is MappingNode) return null
    val content = contentOf(text)
    val config = ModuleConfig(content["group"]?.toString(), content["version"]?.toString(), content["platform"]?.toString(), content["type"]?.toString())
    return config to content
  }

  /** Null when the file does not parse; [validate] also checks it against the catalog schema. */
  fun parseAndValidateVersionCatalog(text: String, file: File, reporter: ProblemReporter, validate: Boolean): Map<String, Any?>? {
    val node = compose(text, file, reporter)
    if (node == null && text.isNotBlank()) return null
    if (validate) validate(node, "/$CATALOG_FILE.schema.json", file, reporter)
    return contentOf(text)
  }

  /**
   * The folders of the modules that `project.lightbuild.yaml` in [projectDir] lists (`//name`, `:name` and `name`
   * alike); a listed module without a `lightbuild.yaml` is reported at its entry and left out.
   */
  fun discoverModuleDirs(projectDir: File, reporter: ProblemReporter): Iterable<File> {
    val projectFile = File(projectDir, PROJECT_FILE)
    if (!projectFile.isFile) return emptyList()
    val root = try {
      Yaml().compose(StringReader(projectFile.readText())) as? MappingNode
    }
    catch (e: MarkedYAMLException) {
      null // Reported when the project file itself is parsed.
    } ?: return emptyList()
    val entries = root.value.firstOrNull { (it.keyNode as? ScalarNode)?.value == "modules" }?.valueNode as? SequenceNode ?: return emptyList()
    return entries.value.filterIsInstance<ScalarNode>().mapNotNull { entry ->
      val dir = File(projectDir, entry.value.removePrefix("//").removePrefix(":").trimEnd('/'))
      if (File(dir, MODULE_FILE).isFile) dir
      else {
        reporter.report("MissingModule", Severity.ERROR, "Module '${entry.value}' has no $MODULE_FILE at ${dir.path}",
                        location = location(projectFile, entry.startMark))
        null
      }
    }
  }

  private fun compose(text: String, file: File, reporter: ProblemReporter): Node? =
    try {
      Yaml().compose(StringReader(text))
    }
    catch (e: MarkedYAMLException) {
      // A token the scanner could not finish is reported where it starts; other errors where the parser stopped.
      val mark = if (e.context?.startsWith("while scanning") == true) e.contextMark ?: e.problemMark else e.problemMark ?: e.contextMark
      reporter.report("YamlSyntaxError", Severity.ERROR, e.problem ?: e.message ?: "Invalid YAML", e,
                      mark?.let { location(file, it) } ?: ProblemLocation(file))
      null
    }

  @Suppress("UNCHECKED_CAST")
  private fun contentOf(text: String): Map<String, Any?> = Yaml().load<Any?>(text) as? Map<String, Any?> ?: emptyMap()

  private fun location(file: File, mark: Mark) = ProblemLocation(file, mark.line + 1, mark.column + 1)

  /** The schema of [fileName] for [version]: the first listed previous version not older than it, else the current one. */
  private fun schemaPath(fileName: String, version: String?): String {
    val parsed = version?.let { LightbuildVersion.tryParse(it) } ?: return "/$fileName.schema.json"
    val previous = YamlParser::class.java.getResourceAsStream("/previous-versions.txt")?.use { it.reader().readLines() }.orEmpty()
    val folder = previous.mapNotNull { LightbuildVersion.tryParse(it) }.firstOrNull { it >= parsed && parsed != LightbuildVersion.CURRENT }
    return if (folder == null) "/$fileName.schema.json" else "/$folder/$fileName.schema.json"
  }

  private fun validate(root: Node?, schemaPath: String, file: File, reporter: ProblemReporter) {
    val schema = schemas.computeIfAbsent(schemaPath) { path ->
      YamlParser::class.java.getResourceAsStream(path)!!.reader().use { JsonParser.parseReader(it).asJsonObject }
    }
    SchemaValidator(schema, file, reporter).validate(root, schema, "")
  }

  /** Checks YAML nodes against the JSON-schema keywords the schemas use. */
  private class SchemaValidator(val root: JsonObject, val file: File, val reporter: ProblemReporter) {
    fun validate(node: Node?, schemaOrRef: JsonObject, path: String) {
      val schema = resolve(schemaOrRef)
      val where = if (path.isEmpty()) "" else " in '$path'"
      if (node == null) { // An empty file.
        schema["required"]?.asJsonArray?.forEach { reportAt(null, "MissingKey", "Missing required key '${it.asString}'") }
        return
      }
      schema["anyOf"]?.asJsonArray?.let { alternatives ->
        val forms = alternatives.map { resolve(it.asJsonObject) }
        val matching = forms.firstOrNull { typeMatches(node, it) }
                       ?: return reportAt(node, "InvalidType", "Expected ${forms.joinToString(" or ") { describe(it) }}$where")
        return validate(node, matching, path)
      }
      if (!typeMatches(node, schema)) return reportAt(node, "InvalidType", "Expected ${describe(schema)}$where")
      val scalar = (node as? ScalarNode)?.value
      schema["enum"]?.asJsonArray?.map { it.asString }?.let { values ->
        if (scalar !in values) reportAt(node, "InvalidValue", "Value '${scalar ?: ""}'$where must be one of: ${values.joinToString(", ")}")
      }
      schema["pattern"]?.asString?.let { pattern ->
        if (scalar != null && !Regex(pattern).containsMatchIn(scalar)) reportAt(node, "InvalidValue", "Value '$scalar'$where does not match '$pattern'")
      }
      when (node) {
        is MappingNode -> {
          val properties = schema["properties"]?.asJsonObject
          val additional = schema["additionalProperties"]
          val keys = mutableSetOf<String>()
          for (tuple in node.value) {
            val key = (tuple.keyNode as? ScalarNode)?.value ?: continue
            keys += key
            val keySchema = properties?.get(key)?.asJsonObject ?: when {
              additional is JsonObject -> additional
              additional != null && additional.isJsonPrimitive && !additional.asBoolean -> {
                reportAt(tuple.keyNode, "UnknownKey", "Unknown key '$key'$where")
                null
              }
              else -> null
            }
            keySchema?.let { validate(tuple.valueNode, it, if (path.isEmpty()) key else "$path.$key") }
          }
          schema["required"]?.asJsonArray?.map { it.asString }?.filter { it !in keys }?.forEach {
            reportAt(node, "MissingKey", "Missing required key '$it'$where")
          }
        }
        is SequenceNode -> schema["items"]?.asJsonObject?.let { items -> node.value.forEach { validate(it, items, "$path[]") } }
        else -> {}
      }
    }

    private fun resolve(schema: JsonObject): JsonObject {
      val ref = schema["\$ref"]?.asString ?: return schema
      return ref.removePrefix("#/").split('/').fold(root as JsonElement) { element, name -> element.asJsonObject[name] }.asJsonObject
    }

    private fun types(schema: JsonObject): List<String>? =
      schema["type"]?.let { type -> if (type.isJsonArray) type.asJsonArray.map { it.asString } else listOf(type.asString) }

    private fun typeMatches(node: Node, schema: JsonObject): Boolean {
      val types = types(schema) ?: return true
      val actual = when (node) {
        is MappingNode -> "object"
        is SequenceNode -> "array"
        else -> when (node.tag) {
          Tag.INT -> "integer"
          Tag.FLOAT -> "number"
          Tag.BOOL -> "boolean"
          Tag.NULL -> "null"
          else -> "string"
        }
      }
      return actual in types || (actual == "integer" && "number" in types)
    }

    private fun describe(schema: JsonObject): String =
      types(schema)?.joinToString(" or ") { TYPE_NAMES[it] ?: "a $it" } ?: "a value"

    private fun reportAt(node: Node?, name: String, message: String) {
      reporter.report(name, Severity.ERROR, message, location = node?.let { location(file, it.startMark) } ?: ProblemLocation(file))
    }
  }
}
