package com.android.tools.idea.wizard.template

import com.android.sdklib.AndroidVersion
import java.io.File
import java.net.URL

/** A line that a template writes where an optional part is left out; [withoutSkipLines] drops it. */
const val SKIP_LINE = "[THIS LINE SHOULD NOT BE RENDERED!]"

/** The text without the lines that hold only [SKIP_LINE]. */
fun String.withoutSkipLines(): String = lines().filter { it.trim() != SKIP_LINE }.joinToString("\n")

/** The resource [from] of a template, looked up next to the class [klass]. */
fun findResource(klass: Class<*>, from: File): URL =
  klass.getResource(from.invariantSeparatorsPath) ?: throw IllegalArgumentException("Resource $from not found next to ${klass.name}")

/** What a template renders with: the data of a project, or of a module in one. */
sealed class TemplateData

class ProjectTemplateData(
  val rootDir: File,
  val applicationPackage: String?,
  val kotlinVersion: String,
  val sdkDir: File?,
) : TemplateData()

/** An API level the user picked in the wizard. */
class ApiVersion(val apiLevel: Int)

class ApiTemplateData(val buildApi: AndroidVersion, val targetApi: ApiVersion, val minApi: ApiVersion)

class ModuleTemplateData(
  val projectTemplateData: ProjectTemplateData,
  val rootDir: File,
  val name: String,
  val packageName: String,
  val isNewModule: Boolean,
  val apis: ApiTemplateData?,
) : TemplateData()

enum class FormFactor { Mobile }

enum class TemplateFlag { LightBuild }

/** A wizard template: what it targets and its recipe, which renders it through a [RecipeExecutor]. */
class Template(
  val name: String,
  val formFactor: FormFactor,
  val flags: Set<TemplateFlag>,
  val recipe: RecipeExecutor.(TemplateData) -> Unit,
)
