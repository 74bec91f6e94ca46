// Stand-in for the Lightbuild build engine: reads a project's YAML files, loads this project's build plug-ins
// for each module as the engine does, and from them syncs (the sync file), builds (runs the registered actions;
// packaging that only the real engine can do gets a placeholder output) and exports Gradle script parts.
package com.android.tools.lightbuild.cli

import com.android.tools.lightbuild.android.AndroidArtifacts
import com.android.tools.lightbuild.android.AndroidConfiguration
import com.android.tools.lightbuild.android.AndroidDependencyExtractor
import com.android.tools.lightbuild.android.ApplicationAndroidPlugin
import com.android.tools.lightbuild.android.CompileSdkConfiguration
import com.android.tools.lightbuild.android.LibraryAndroidPlugin
import com.android.tools.lightbuild.android.TestModuleConfiguration
import com.android.tools.lightbuild.android.TestModulePlugin
import com.android.tools.lightbuild.android.manifest.ManifestFile
import com.android.tools.lightbuild.internal.api.DependencyScope
import com.android.tools.lightbuild.internal.api.ProblemLocation
import com.android.tools.lightbuild.internal.api.ProblemReporter
import com.android.tools.lightbuild.internal.api.Project
import com.android.tools.lightbuild.internal.api.RawCatalogDependency
import com.android.tools.lightbuild.internal.api.RawDependency
import com.android.tools.lightbuild.internal.api.RawMavenDependency
import com.android.tools.lightbuild.internal.api.RawModuleDependency
import com.android.tools.lightbuild.internal.api.Severity
import com.android.tools.lightbuild.internal.api.plugin.CapabilityType
import com.android.tools.lightbuild.internal.api.plugin.DependencyExtractor
import com.android.tools.lightbuild.internal.api.plugin.FeaturePluginGradleExporter
import com.android.tools.lightbuild.internal.api.plugin.Module
import com.android.tools.lightbuild.internal.api.plugin.Plugin
import com.android.tools.lightbuild.internal.api.plugin.SkyframePlugin
import com.android.tools.lightbuild.internal.api.skyframe.ConfiguredDependency
import com.android.tools.lightbuild.internal.api.skyframe.FileStateKey
import com.android.tools.lightbuild.internal.api.skyframe.artifact.Action
import com.android.tools.lightbuild.internal.api.skyframe.artifact.ActionExecutionContext
import com.android.tools.lightbuild.internal.api.skyframe.artifact.Artifacts
import com.android.tools.lightbuild.internal.api.skyframe.artifact.ExecutionResult
import com.android.tools.lightbuild.jvm.ApplicationPlugin
import com.android.tools.lightbuild.jvm.DefaultKotlinExtension
import com.android.tools.lightbuild.jvm.KotlinDependencyExtractor
import com.android.tools.lightbuild.jvm.LibraryPlugin
import com.android.tools.lightbuild.ksp.KspGradleExporter
import com.android.tools.lightbuild.ksp.KspPlugin
import com.android.tools.lightbuild.ksp.KspSkyframePlugin
import com.android.tools.lightbuild.private_.api.YamlParser
import com.android.tools.lightbuild.protobuf.ProtoPlugin
import com.android.tools.lightbuild.protobuf.ProtoSkyframePlugin
import com.android.tools.lightbuild.protobuf.ProtobufGradleExporter
import com.google.devtools.build.skyframe.SkyKey
import java.io.File
import java.io.PrintStream
import java.util.Properties
import java.util.regex.Pattern
import org.lume.ide.api.model.schema.AndroidPlatformInfo
import org.lume.ide.api.model.schema.AndroidSourcesInfo
import org.lume.ide.api.model.schema.DependencyInfo
import org.lume.ide.api.model.schema.JdkInfo
import org.lume.ide.api.model.schema.JvmPlatformInfo
import org.lume.ide.api.model.schema.LightbuildInfo
import org.lume.ide.api.model.schema.ModuleInfo
import org.lume.ide.api.model.schema.SdkInfo
import org.lume.ide.api.model.schema.SourceSetModuleInfo
import org.lume.ide.api.model.schema.SyncInfo
import org.lume.ide.api.model.schema.TaskInfo
import org.yaml.snakeyaml.DumperOptions
import org.yaml.snakeyaml.LoaderOptions
import org.yaml.snakeyaml.Yaml
import org.yaml.snakeyaml.constructor.Constructor
import org.yaml.snakeyaml.nodes.Tag
import org.yaml.snakeyaml.representer.Representer
import org.yaml.snakeyaml.resolver.Resolver

/** The plug-in of each (platform, type) a module's `lightbuild.yaml` may name. */
private val platformPlugins: Map<Pair<String, String>, () -> SkyframePlugin> = mapOf(
  ("android" to "application") to ::ApplicationAndroidPlugin,
  ("android" to "library") to ::LibraryAndroidPlugin,
  ("android" to "test") to ::TestModulePlugin,
  ("jvm" to "application") to ::ApplicationPlugin,
  ("jvm" to "library") to ::LibraryPlugin,
)

private class Feature(val skyframe: () -> SkyframePlugin, val plugin: () -> Plugin, val exporter: () -> FeaturePluginGradleExporter)

/** Feature plug-ins, applied to a module whose `lightbuild.yaml` has a block of that name. */
private val features = mapOf(
  "ksp" to Feature(::KspSkyframePlugin, ::KspPlugin, ::KspGradleExporter),
  "protobuf" to Feature(::ProtoSkyframePlugin, ::ProtoPlugin, ::ProtobufGradleExporter),
)

/** Reads booleans as YAML 1.2 does (true/false only), so the DSL's flag values such as `off` stay strings. */
private class Yaml12Resolver : Resolver() {
  override fun addImplicitResolver(tag: Tag, regexp: Pattern, first: String?, limit: Int) =
    super.addImplicitResolver(tag, if (tag == Tag.BOOL) Pattern.compile("^(?:true|True|TRUE|false|False|FALSE)$") else regexp,
                              if (tag == Tag.BOOL) "tTfF" else first, limit)
}

@Suppress("UNCHECKED_CAST")
private fun readYaml(file: File): Map<String, Any> {
  require(file.isFile) { "${file.path} not found" }
  val yaml = Yaml(Constructor(LoaderOptions()), Representer(DumperOptions()), DumperOptions(), LoaderOptions(), Yaml12Resolver())
  return yaml.load<Any?>(file.readText()) as? Map<String, Any> ?: emptyMap()
}

/** "//mylib", ":mylib" and "mylib" all name the module in directory `mylib`. */
private fun moduleName(path: String) = path.removePrefix("//").removePrefix(":").trimEnd('/')

/** One module with its plug-ins loaded. */
class LightbuildModule(val name: String, val dir: File, val platform: String, val type: String) {
  lateinit var project: Project
  lateinit var dependencies: DependencyExtractor.ExtractedDependencies
  val extensions = linkedMapOf<String, Any>()
  val skyframePlugins = mutableListOf<SkyframePlugin>()
  val exporters = linkedMapOf<String, FeaturePluginGradleExporter>()
  val artifacts = Artifacts { artifact, producer ->
    File(dir, "build/intermediates/$producer/" + if (artifact == AndroidArtifacts.MERGED_MANIFEST) ManifestFile.FILE_NAME else "$artifact")
  }
  val android get() = extensions["android"] as? AndroidConfiguration
}

private class Task(val info: TaskInfo, val module: LightbuildModule, val action: Action?)

/** A project directory: `project.lightbuild.yaml` listing its modules, each a directory with a `lightbuild.yaml`. */
class Workspace(val dir: File, private val log: PrintStream = System.err) {
  val yaml = readYaml(File(dir, "project.lightbuild.yaml"))
  val modules = (yaml["modules"] as? List<*>).orEmpty().map { loadModule(moduleName(it.toString())) }
  private val byName = modules.associateBy { it.name }
  /** The version catalog (`libs.lightbuild.yaml`, read by [YamlParser]): each library's alias to its coordinates. */
  private val catalog: Map<String, String> = File(dir, YamlParser.CATALOG_FILE).takeIf { it.isFile }?.let { file ->
    val reporter = object : ProblemReporter {
      override fun report(annotationName: String, severity: Severity, message: String, exception: Throwable?, location: ProblemLocation?) {
        throw IllegalArgumentException("${file.name}:${location?.startLine ?: 1}: $message")
      }
    }
    (YamlParser.parseAndValidateVersionCatalog(file.readText(), file, reporter, false)?.get("libraries") as? Map<*, *>).orEmpty()
      .entries.associate { (alias, library) -> "$alias" to coordinates(library) }
  }.orEmpty()

  init {
    modules.forEach(::configureArtifacts)
  }

  private fun loadModule(name: String): LightbuildModule {
    val file = File(File(dir, name), "lightbuild.yaml")
    val raw = readYaml(file)
    try {
      val module = LightbuildModule(name, file.parentFile, "${raw["platform"]}", "${raw["type"]}")
      val plugin = platformPlugins[module.platform to module.type]
        ?: throw IllegalArgumentException("unknown platform/type '${module.platform}/${module.type}'")
      module.dependencies =
        (if (module.platform == "android") AndroidDependencyExtractor() else KotlinDependencyExtractor.INSTANCE).extractDependencies(raw)
      module.project = Project(name, module.dependencies.dependencies)
      module.skyframePlugins += plugin()
      for ((feature, parts) in features.filterKeys { it in raw }) {
        module.skyframePlugins += parts.skyframe()
        parts.plugin().apply { initialize(module.project, CapabilityType(feature), raw); apply(module.project, CapabilityType(feature)) }
        module.exporters[feature] = parts.exporter()
      }
      module.skyframePlugins.forEach { p -> p.loadExtension(raw)?.let { (key, extension) -> module.extensions[key] = extension } }
      if (module.platform == "jvm") {
        val jvmTarget = (raw["kotlin"] as? Map<*, *>)?.get("jvmTarget") ?: ((yaml["build"] as? Map<*, *>)?.get("java") as? Map<*, *>)?.get("version")
        module.extensions["kotlin"] = DefaultKotlinExtension(module.project).apply { jvmTarget?.let { this.jvmTarget = "$it" } }
      }
      return module
    } catch (e: RuntimeException) {
      throw IllegalArgumentException("${file.relativeTo(dir).path}: ${e.message}", e)
    }
  }

  /** A catalog library's `group:name:version`, from its string form, `module` + `version`, or `group`/`name`/`version`. */
  private fun coordinates(library: Any?): String =
    if (library !is Map<*, *>) "$library" else listOfNotNull(library["module"] ?: "${library["group"]}:${library["name"]}", library["version"]).joinToString(":")

  private fun catalogCoordinates(module: LightbuildModule, dep: RawCatalogDependency): String =
    catalog[dep.alias] ?: throw IllegalArgumentException("${module.name} depends on unknown catalog alias '${dep.alias}' (not in ${YamlParser.CATALOG_FILE})")

  /** Lets the module's plug-ins register their actions for the module and its runtime dependencies. */
  private fun configureArtifacts(module: LightbuildModule) {
    val configured = Module(module.name, module.dir, module.platform, module.type, runtimeDependencies(module, mutableSetOf(module.name)).distinct())
    module.skyframePlugins.forEach { it.configureArtifacts(configured, module.artifacts) }
  }

  /** The module's runtime dependencies, those of its project modules included; Maven artifacts are not fetched. */
  private fun runtimeDependencies(module: LightbuildModule, seen: MutableSet<String>): List<ConfiguredDependency> =
    module.dependencies.dependencies["main"].orEmpty().filter { it.scope != DependencyScope.COMPILE_ONLY }.flatMap { dep ->
      when (dep) {
        is RawModuleDependency -> {
          val other = byName[moduleName(dep.path)] ?: throw IllegalArgumentException("${module.name} depends on unknown module '${dep.path}'")
          if (!seen.add(other.name)) emptyList()
          else listOf(ConfiguredDependency.LocalModuleDependency(other.name, other.platform, other.dir)) + runtimeDependencies(other, seen)
        }
        is RawMavenDependency -> listOf(ConfiguredDependency.ExternalMavenDependency(dep.notation, null, false))
        is RawCatalogDependency -> listOf(ConfiguredDependency.ExternalMavenDependency(catalogCoordinates(module, dep), null, false))
      }
    }

  private fun testSuites(module: LightbuildModule): List<String> =
    module.android?.tests.orEmpty().map { it.name }.ifEmpty { module.dependencies.mapSourceSetToTestedSourceSet.keys.toList() }

  private val tasks: List<Task> by lazy { modules.flatMap(::tasksOf) }

  private fun tasksOf(module: LightbuildModule): List<Task> {
    val tasks = module.artifacts.producers.values.map { Task(TaskInfo(it.id, it.outputs.first().get(), hasKnownOutputType = true), module, it) }.toMutableList()
    if (module.platform == "android" && module.type == "application") {
      for ((profile, packaging) in module.android!!.packaging) {
        for (kind in listOf("apk", "aab")) {
          val output = File(module.dir, "build/outputs/$kind/${module.name}-$profile.$kind")
          tasks += Task(TaskInfo("${module.name}:$profile.$kind", output, hasKnownOutputType = true, isApk = kind == "apk",
                                 isBundle = kind == "aab", isDebug = packaging.debuggable, isRelease = !packaging.debuggable,
                                 isSigned = packaging.signing != null), module, null)
        }
      }
    }
    val testTasks = if (module.type == "test") listOf("test") else testSuites(module)
    return tasks + testTasks.map { Task(TaskInfo("${module.name}:$it", hasKnownOutputType = true, isTest = true), module, null) }
  }

  private fun sdkTargetHash(module: LightbuildModule): String {
    val sdk = module.android?.compileSdk as? CompileSdkConfiguration ?: throw IllegalArgumentException("${module.name}: compileSdk is missing")
    sdk.release?.let { return "android-${it.apiLevel}${it.minorApiLevel?.let { m -> ".$m" } ?: ""}${it.sdkExtension?.let { e -> "-ext$e" } ?: ""}" }
    return "android-${sdk.preview ?: sdk.canary ?: sdk.beta?.apiLevel}"
  }

  private fun moduleInfos(module: LightbuildModule): List<ModuleInfo> {
    val tasks = tasks.filter { it.module == module }.map { it.info }
    val (own, suiteTasks) = tasks.partition { !it.isTest || module.type == "test" }
    if (module.platform == "jvm") {
      return listOf(SourceSetModuleInfo(module.name, JvmPlatformInfo.JvmModuleInfo, own)) +
        testSuites(module).map { suite -> SourceSetModuleInfo("${module.name}.$suite", JvmPlatformInfo.JvmTestSuiteInfo, suiteTasks.filter { it.task == "${module.name}:$suite" }) }
    }
    val sources = AndroidSourcesInfo(sdkTargetHash(module))
    val platform = when (module.type) {
      "application" -> AndroidPlatformInfo.AppModuleInfo(sources.sdkTargetHashString)
      "library" -> AndroidPlatformInfo.LibraryModuleInfo(sources)
      else -> AndroidPlatformInfo.TestModuleInfo(sources)
    }
    return listOf(SourceSetModuleInfo(module.name, platform, own)) + testSuites(module).map { suite ->
      val info = if (suite == "deviceTest" || suite == "androidTest") AndroidPlatformInfo.AndroidTestSuiteInfo.DeviceTestInfo(sources)
                 else AndroidPlatformInfo.AndroidTestSuiteInfo.HostTestInfo(sources)
      SourceSetModuleInfo("${module.name}.$suite", info, suiteTasks.filter { it.task == "${module.name}:$suite" })
    }
  }

  private fun target(module: LightbuildModule, dep: RawDependency): DependencyInfo.DependencyTarget {
    val scope = when (dep.scope) {
      DependencyScope.API, DependencyScope.IMPLEMENTATION -> DependencyInfo.Scope.COMPILE
      DependencyScope.COMPILE_ONLY -> DependencyInfo.Scope.PROVIDED
      DependencyScope.RUNTIME_ONLY -> DependencyInfo.Scope.RUNTIME
    }
    val exported = dep.scope == DependencyScope.API
    return when (dep) {
      is RawModuleDependency -> DependencyInfo.DependencyTarget.Module(moduleName(dep.path), exported, scope)
      is RawMavenDependency -> DependencyInfo.DependencyTarget.Library(dep.notation, exported, scope)
      is RawCatalogDependency -> DependencyInfo.DependencyTarget.Library(catalogCoordinates(module, dep), exported, scope)
    }
  }

  private fun dependencyInfos(module: LightbuildModule): List<DependencyInfo> {
    val suites = testSuites(module)
    val declared = module.dependencies.dependencies.flatMap { (sourceSet, deps) ->
      val from = if (sourceSet == "main") module.name else if (sourceSet in suites) "${module.name}.$sourceSet" else return@flatMap emptyList()
      deps.map { DependencyInfo(from, target(module, it)) }
    }
    val tested = module.dependencies.mapSourceSetToTestedSourceSet.map { (test, main) ->
      DependencyInfo("${module.name}.$test", DependencyInfo.DependencyTarget.Module(if (main == "main") module.name else "${module.name}.$main", false, DependencyInfo.Scope.COMPILE))
    }
    val testedTarget = (module.extensions["android"] as? TestModuleConfiguration)?.testedTarget?.takeIf { it.isNotEmpty() }?.let {
      DependencyInfo(module.name, DependencyInfo.DependencyTarget.Module(moduleName(it), false, DependencyInfo.Scope.COMPILE))
    }
    return declared + tested + listOfNotNull(testedTarget)
  }

  fun syncInfo(): SyncInfo {
    val sdkDir = File(dir, "local.properties").takeIf { it.isFile }
      ?.let { file -> Properties().apply { file.reader().use { load(it) } }.getProperty("sdk.dir") }
    modules.filter { it.platform == "jvm" }.forEach { log.println("${it.name}: jvm ${it.type}, jvmTarget ${it.project.jvmTarget}") }
    return SyncInfo(
      modules.flatMap(::moduleInfos),
      modules.flatMap(::dependencyInfos),
      sdkDir?.let { SdkInfo(dir.resolve(it).canonicalFile) },
      JdkInfo(File(System.getProperty("java.home"))),
      LightbuildInfo((yaml["lightbuild"] as? Map<*, *>)?.get("version")?.toString()),
    )
  }

  /** Runs each task and returns its output files. */
  fun build(taskNames: List<String>): List<File> = taskNames.mapNotNull { name ->
    val task = tasks.firstOrNull { it.info.task == name }
      ?: throw IllegalArgumentException("unknown task '$name'; tasks: ${tasks.joinToString(", ") { it.info.task }}")
    when {
      task.action != null -> run(task.action)
      // This stub runs nothing for a test task; its own log line says that only the real
      // Lightbuild engine runs tests.
      task.info.isTest -> log.println("$name: tests are run by the real Lightbuild engine only; nothing done")
      else -> {
        // Packaging needs the module's artifacts (the merged manifest); the package itself only the real engine makes.
        task.module.artifacts.producers.values.forEach(::run)
        task.info.outputFilePath!!.apply { parentFile.mkdirs() }
          .writeText("Placeholder for $name: only the real Lightbuild engine packages ${if (task.info.isApk) "APKs" else "bundles"}.\n")
      }
    }
    task.info.outputFilePath
  }

  private fun run(action: Action) {
    val context = object : ActionExecutionContext {
      override fun readInput(key: SkyKey) = (key as FileStateKey).file.takeIf { it.isFile }?.readBytes()
      override fun logInfo(message: String) = log.println(message)
    }
    val result = action.execute(context)
    if (result is ExecutionResult.Failure) throw IllegalStateException("${action.id} failed: ${result.message}")
  }

  /** The Gradle script parts that the modules' feature exporters emit: the root project's, then each module's. */
  fun exportGradle(): String = buildString {
    val projects = modules.map { it.project }.toSet()
    append("// build.gradle\nplugins {\n")
    modules.flatMap { it.exporters.entries }.distinctBy { it.key }
      .forEach { it.value.maybeAddGradlePluginsRootProject(Project(dir.name), projects, this) }
    append("}\n")
    for (module in modules.filter { it.exporters.isNotEmpty() }) {
      append("\n// ${module.name}/build.gradle\nplugins {\n")
      module.exporters.values.forEach { it.maybeAddGradlePlugins(module.project, this) }
      append("}\n")
      module.exporters.values.forEach { it.maybeAddGradleExtension(module.project, this) }
      val kspScopes = module.dependencies.dependencies.filterKeys { it.startsWith("ksp") }
        .mapValues { (_, deps) -> deps.filterIsInstance<RawMavenDependency>().map { it.notation } }.filterValues { it.isNotEmpty() }
      if (kspScopes.isNotEmpty()) {
        append("dependencies {\n")
        KspGradleExporter.addGradleDependencies(kspScopes, this)
        append("}\n")
      }
    }
  }
}
