/*
 * Turns new-project and new-module wizard recipes into a Lightbuild layout rather than Gradle
 * build edits. Files from save, append, mergeXml, copy, createDirectory and open pass through
 * redirectPath, which moves module sources into a sibling "-core" module and renames Java source
 * dirs to kotlin. rewriteContent then adds ".core" to package names in the saved text. Dependency
 * and plugin calls are only collected in lists, and most other Gradle-oriented calls do nothing.
 * After the recipe has run, applyChanges writes the Lightbuild YAML and helper files from those
 * lists, then stamps every Lightbuild file with one modification time.
 */
package com.android.tools.idea.projectsystem.lightbuild.templates

import com.android.ide.common.gradle.Dependency
import com.android.sdklib.AndroidVersion
import com.android.support.AndroidxNameUtils
import com.android.tools.idea.flags.StudioFlags
import com.android.tools.idea.gradle.repositories.RepositoryUrlManager
import com.android.tools.idea.templates.recipe.RecipeUtils
import com.android.tools.idea.templates.recipe.RenderingContext
import com.android.tools.idea.templates.recipe.squishEmptyLines
import com.android.tools.idea.templates.resolveDependency
import com.android.tools.idea.wizard.template.ModuleTemplateData
import com.android.tools.idea.wizard.template.ProjectTemplateData
import com.android.tools.idea.wizard.template.RecipeExecutor
import com.android.tools.idea.wizard.template.SKIP_LINE
import com.android.tools.idea.wizard.template.SourceSetType
import com.android.tools.idea.wizard.template.findResource
import com.android.tools.idea.wizard.template.withoutSkipLines
import com.android.tools.lightbuild.internal.api.LightbuildVersion
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.LocalFileSystem
import com.intellij.openapi.vfs.VfsUtil
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.XmlElementFactory
import java.io.File
import java.io.IOException

/**
 * dependencies, plugins, requestedDependencies and lightbuildFiles build up over every recipe call
 * on one instance, and applyChanges reads them, so the recipe must run on this instance before
 * applyChanges is called.
 */
class LightbuildRecipeExecutor(
  private val context: RenderingContext,
  private val lightbuildVersion: LightbuildVersion,
): RecipeExecutor {

  /**
   * Version boundary used throughout: versions up to and including it get "//"-prefixed module
   * names, a flat "kotlin: 2.3.20" key and top-level dependencies, while later versions get bare
   * module names, a nested kotlin version and dependencies inside the android block.
   */
  private val FIRST_RELEASED = LightbuildVersion.parse("0.0.10-alpha01")

  private val project: Project get() = context.project
  private val projectTemplateData: ProjectTemplateData get() = context.projectTemplateData
  private val moduleTemplateData: ModuleTemplateData? get() = context.moduleTemplateData

  /**
   * These getters are re-read on each access, and when there is no module data they fall back to
   * the NPW compile SDK flag.
   */
  private val lightbuildTargetApi: Int get() = moduleTemplateData?.apis?.targetApi?.apiLevel ?: StudioFlags.NPW_COMPILE_SDK_VERSION.get().majorVersion
  private val lightbuildCompileSdkVersion: AndroidVersion get() = moduleTemplateData?.apis?.buildApi ?: AndroidVersion(StudioFlags.NPW_COMPILE_SDK_VERSION.get())
  /**
   * With no module data the min SDK written to the YAML is 24.
   */
  private val lightbuildMinApi: Int get() = moduleTemplateData?.apis?.minApi?.apiLevel ?: 24

  /**
   * Lazy, so the manager is only fetched once addDependency meets a coordinate that has a version.
   */
  private val repositoryUrlManager: RepositoryUrlManager by lazy {
    RepositoryUrlManager.get()
  }
  
  /**
   * Configuration and coordinate pairs as they will be written; generateAppCoreDependenciesBlock
   * groups them by configuration.
   */
  private val dependencies = mutableListOf<Pair<String, String>>()
  /**
   * Only plugin IDs are kept; applyChangesImpl checks just whether this list is non-empty.
   */
  private val plugins = mutableListOf<String>()
  /**
   * Normalized but unresolved requests; applyChangesImpl only checks this list for emptiness to
   * decide whether to write the module YAML files.
   */
  private val requestedDependencies = mutableListOf<Pair<String, String>>()

  private fun convertToAndroidX(mavenCoordinate: String): String {
    return AndroidxNameUtils.getVersionedCoordinateMapping(mavenCoordinate)
  }

  /**
   * Maps support-library names to AndroidX and pins a version equal to the project's Kotlin version
   * to 2.3.20. For example, with kotlinVersion "2.0.0", "org.jetbrains.kotlin:kotlin-stdlib:2.0.0"
   * becomes "...:2.3.20".
   */
  private fun normalizeCoordinate(mavenCoordinate: String): String {
    val dynamicKotlinVersion = context.projectTemplateData.kotlinVersion
    // The lookbehind needs a ":" before the version and the lookahead needs the end or "@" after
    // it, so "a:b:2.0.0@aar" is pinned but "a:b:2.0.0-RC" is not; escaping keeps the dots in the
    // version literal.
    return convertToAndroidX(mavenCoordinate).replace(Regex("(?<=:)${Regex.escape(dynamicKotlinVersion)}(?=$|@)"), "2.3.20")
  }

  override fun addDependency(
    mavenCoordinate: String,
    configuration: String,
    minRev: String?,
    moduleDir: File?,
    toBase: Boolean,
    sourceSetName: String?,
  ) {
    val normalizedCoordinate = normalizeCoordinate(mavenCoordinate)
    requestedDependencies.add(configuration to normalizedCoordinate)
    
    // When the normalized coordinate has no version, the caller's original string is stored and
    // not the normalized one; otherwise resolveDependency picks a concrete version, taking minRev
    // into account. moduleDir, toBase and sourceSetName are not used.
    val resolvedMavenCoordinate = if (Dependency.parse(normalizedCoordinate).version == null) {
      mavenCoordinate // leave as is
    } else {
      resolveDependency(repositoryUrlManager, normalizedCoordinate, minRev).toString()
    }
    dependencies.add(configuration to resolvedMavenCoordinate)
  }

  /**
   * revision and minRev are ignored; only the ID is recorded.
   */
  override fun applyPlugin(plugin: String, revision: String?, minRev: String?) {
    plugins.add(plugin)
  }

  private fun addTargetFile(file: File) {
    // Relative paths are resolved against the output root so that every recorded target is
    // absolute.
    val targetFile = if (file.isAbsolute) file else File(context.outputRoot, file.path)
    context.targetFiles.add(targetFile)
  }

  /**
   * Example with rootDir "/p/app" and package "com.ex": "/p/app/src/main/java/com/ex/Main.kt"
   * first becomes ".../src/main/kotlin/...", and since it lies under "/p/app/src/" it ends as
   * "/p/app-core/src/main/kotlin/com/ex/core/Main.kt". "/p/app/src/main/res/x.xml" moves to
   * "/p/app-core/src/main/res/x.xml" without a package dir. "/p/app/lightbuild.yaml" is returned
   * unchanged.
   */
  private fun redirectPath(file: File): File {
    // With no module data, as for project templates, nothing is redirected.
    val rootPath = moduleTemplateData?.rootDir?.absolutePath ?: return file
    var filePath = file.absolutePath
    val sep = File.separatorChar
    
    val javaSrcPath = "${sep}src${sep}main${sep}java$sep"
    val kotlinSrcPath = "${sep}src${sep}main${sep}kotlin$sep"
    
    // Only the main source set's java dir is renamed here; test and androidTest java dirs keep
    // "java", which is why isSourceFile accepts both names.
    if (filePath.contains(javaSrcPath)) {
      filePath = filePath.replace(javaSrcPath, kotlinSrcPath)
    }
    
    val srcPath = if (rootPath.endsWith(sep)) "${rootPath}src$sep" else "$rootPath${sep}src$sep"
    if (filePath.startsWith(srcPath)) {
      val newRootPath = "${rootPath}-core"
      val newSrcPath = if (newRootPath.endsWith(sep)) "${newRootPath}src$sep" else "$newRootPath${sep}src$sep"
      var relativeSrcPath = filePath.substring(srcPath.length)
      val packageName = moduleTemplateData?.packageName
      // Only code under main, test or androidTest gets the extra "core" package directory;
      // resources and other files under src keep their relative path.
      val isSourceFile = listOf("main", "test", "androidTest").any { sourceSet ->
        relativeSrcPath.startsWith("$sourceSet${sep}kotlin$sep") ||
          relativeSrcPath.startsWith("$sourceSet${sep}java$sep")
      }
      
      if (packageName != null && isSourceFile) {
        val packageDir = packageName.replace('.', sep) + sep
        // replace acts on every occurrence of the package dir in the relative path, not only the
        // first.
        if (relativeSrcPath.contains(packageDir)) {
          val newPackageDir = "${packageDir}core$sep"
          relativeSrcPath = relativeSrcPath.replace(packageDir, newPackageDir)
        }
      }
      
      return File(newSrcPath + relativeSrcPath)
    }
    
    // Reached for paths outside the module's src whose java segment was renamed above.
    if (filePath != file.absolutePath) {
      return File(filePath)
    }
    
    return file
  }

  /**
   * Example with package "com.ex": "package com.ex" and "package com.ex.ui" become "package
   * com.ex.core" and "package com.ex.core.ui", but the lookahead leaves "package com.exfoo" alone.
   * "import com.ex.R" becomes "import com.ex.core.R", and a manifest package="com.ex" attribute
   * becomes "com.ex.core".
   */
  private fun rewriteContent(content: String): String {
    val packageName = moduleTemplateData?.packageName ?: return content
    return content
      .replace(Regex("package ${Regex.escape(packageName)}(?!\\w)"), "package $packageName.core")
      .replace("import $packageName.", "import $packageName.core.")
      .replace("package=\"$packageName\"", "package=\"$packageName.core\"")
  }

  /**
   * Turns a root tools:context of "com.ex.MainActivity" into ".MainActivity" by cutting the
   * package and keeping the dot, then prints the tag again under an XML declaration. Content that
   * does not parse as one tag throws, so save and mergeXml wrap the call in try/catch. The
   * application package is preferred over the module package.
   */
  private fun extractFullyQualifiedNames(to: File, content: String): String {
    if (!to.path.endsWith(".xml")) return content
    val packageName = projectTemplateData.applicationPackage ?: moduleTemplateData?.packageName
    val root = XmlElementFactory.getInstance(project).createTagFromText(content)
    val toolsContext = root.getAttribute("context", "http://schemas.android.com/tools")?.value
    return if (packageName != null && toolsContext != null && toolsContext.startsWith("$packageName.")) {
      val newContext = toolsContext.substring(packageName.length)
      root.setAttribute("context", "http://schemas.android.com/tools", newContext)
      """<?xml version="1.0" encoding="utf-8"?>
${root.text}"""
    } else {
      content
    }
  }

  override fun save(source: String, to: File) {
    val targetFile = if (to.isAbsolute) to else File(context.outputRoot, to.path)
    val redirectedTo = redirectPath(targetFile)
    redirectedTo.parentFile?.mkdirs()
    
    // Stripping SKIP_LINE markers here is what removes the placeholder sections applyChangesImpl
    // puts into the generated YAML.
    var content = source.withoutSkipLines()
    val path = redirectedTo.path

    val isXml = path.endsWith(".xml")

    // The tools:context rewrite runs on the untrimmed text; if parsing fails, the content goes on
    // unchanged.
    if (isXml) {
      try {
        content = extractFullyQualifiedNames(redirectedTo, content)
      } catch (e: Exception) {
        // ignore if parse fails
      }
    }

    // Every saved file, YAML and properties files included, is trimmed and has runs of empty lines
    // squeezed.
    content = content.trim().squishEmptyLines()

    // Kotlin, Java and XML files get the ".core" package rewrite; other types are written as they
    // stand after trimming.
    when {
      path.endsWith(".kt") -> {
        content = rewriteContent(content)
      }
      path.endsWith(".java") || isXml -> {
        content = rewriteContent(content)
      }
    }
    
    redirectedTo.writeText(content)
    // Refreshing the VFS makes the IDE see the new file at once.
    LocalFileSystem.getInstance().refreshAndFindFileByIoFile(redirectedTo)
    addTargetFile(redirectedTo)

    // Files with these names are collected so that applyChanges can set their modification time.
    if (redirectedTo.name == "project.lightbuild.yaml" || redirectedTo.name == "lightbuild.yaml" || redirectedTo.name == "resolved.deps" || redirectedTo.name == "local.properties") {
      lightbuildFiles.add(redirectedTo)
    }
  }

  /**
   * Unlike save, append neither strips skip lines nor trims, and it leaves XML package attributes
   * unchanged; appendText creates the file if it is missing.
   */
  override fun append(source: String, to: File) {
    val targetFile = if (to.isAbsolute) to else File(context.outputRoot, to.path)
    val redirectedTo = redirectPath(targetFile)
    redirectedTo.parentFile?.mkdirs()
    
    var content = source
    val path = redirectedTo.path

    when {
      path.endsWith(".kt") -> {
        content = rewriteContent(content)
      }
      path.endsWith(".java") -> {
        content = rewriteContent(content)
      }
    }
    
    redirectedTo.appendText(content)
    LocalFileSystem.getInstance().refreshAndFindFileByIoFile(redirectedTo)
    addTargetFile(redirectedTo)
  }

  override fun mergeXml(source: String, to: File) {
    val targetFile = if (to.isAbsolute) to else File(context.outputRoot, to.path)
    val redirectedTo = redirectPath(targetFile)
    // The redirected file is both the merge source and the destination. The read callback returns
    // null for a missing file, and the write callback does nothing when handed null contents.
    RecipeUtils.mergeXml(
      context,
      source,
      redirectedTo,
      redirectedTo,
      { file -> if (file.exists()) file.readText() else null },
      { content, file -> save(content, file) },
      { contents, file ->
        if (contents != null) {
          file.parentFile?.mkdirs()
          var processedContents = contents
          // It applies the same XML context and package rewriting as save, but without trimming or
          // removing skip lines.
          try {
            processedContents = extractFullyQualifiedNames(file, processedContents)
          } catch (e: Exception) {
            // ignore if parse fails
          }
          processedContents = rewriteContent(processedContents)
          file.writeText(processedContents)
          LocalFileSystem.getInstance().refreshAndFindFileByIoFile(file)
          addTargetFile(file)
        }
      }
    )
  }

  /**
   * The directory is not recorded in targetFiles.
   */
  override fun createDirectory(at: File) {
    val redirectedAt = redirectPath(if (at.isAbsolute) at else File(context.outputRoot, at.path))
    redirectedAt.mkdirs()
    LocalFileSystem.getInstance().refreshAndFindFileByIoFile(redirectedAt)
  }

  /**
   * The template resource is looked up relative to the template data's class first. If that fails
   * for any reason, "from" is copied as a plain file on disk, and an IOException wrapping the
   * first error is thrown only if that file does not exist either. Bytes are copied as they are,
   * so no package rewrite happens.
   */
  override fun copy(from: File, to: File) {
    val targetFile = if (to.isAbsolute) to else File(context.outputRoot, to.path)
    val redirectedTo = redirectPath(targetFile)
    try {
      val sourceUrl = findResource(context.templateData.javaClass, from)
      val sourceFile = VfsUtil.findFileByURL(sourceUrl) ?: throw IOException("Source file not found: $from ($sourceUrl)")
      if (sourceFile.isDirectory) {
        copyDirectory(sourceFile, redirectedTo)
      } else {
        redirectedTo.parentFile?.mkdirs()
        redirectedTo.writeBytes(sourceFile.contentsToByteArray())
        addTargetFile(redirectedTo)
      }
    } catch (e: Exception) {
      if (from.exists()) {
        if (from.isDirectory) {
          // Files copied by this fallback directory copy are not added to targetFiles.
          from.copyRecursively(redirectedTo, overwrite = true)
        } else {
          from.copyTo(redirectedTo, overwrite = true)
          addTargetFile(redirectedTo)
        }
      } else {
        throw IOException("Failed to copy $from to $redirectedTo: ${e.message}", e)
      }
    }
    LocalFileSystem.getInstance().refreshAndFindFileByIoFile(redirectedTo)
  }

  /**
   * Recursively copies a virtual directory, creating directories as it goes and recording each
   * copied file as a target.
   */
  private fun copyDirectory(src: VirtualFile, dest: File) {
    dest.mkdirs()
    for (child in src.children) {
      val targetChild = File(dest, child.name)
      if (child.isDirectory) {
        copyDirectory(child, targetChild)
      } else {
        targetChild.writeBytes(child.contentsToByteArray())
        addTargetFile(targetChild)
      }
    }
  }

  override fun open(file: File) {
    val targetFile = if (file.isAbsolute) file else File(context.outputRoot, file.path)
    // The redirected path is the one save actually wrote, so the file that opens is the file that
    // exists.
    context.filesToOpen.add(redirectPath(targetFile))
  }

  /**
   * Entries under "classpath" are filtered out of the generated dependency block, but they still
   * make requestedDependencies non-empty.
   */
  override fun addPlugin(pluginId: String, classpath: String) {
    plugins.add(pluginId)
    val normalizedClasspath = normalizeCoordinate(classpath)
    dependencies.add("classpath" to normalizedClasspath)
    requestedDependencies.add("classpath" to normalizedClasspath)
  }

  override fun addPlugin(pluginId: String, classpathModule: String, version: String) {
    plugins.add(pluginId)
    // The project's Kotlin version is pinned to 2.3.20, the same as in normalizeCoordinate.
    val fixedVersion = if (version == context.projectTemplateData.kotlinVersion) "2.3.20" else version
    dependencies.add("classpath" to "$classpathModule:$fixedVersion")
    requestedDependencies.add("classpath" to "$classpathModule:$fixedVersion")
  }

  override fun addPluginDeclaration(pluginId: String, classpathModule: String, version: String) {
    plugins.add(pluginId)
  }

  /**
   * From here to addCompileSdk, every method with an empty body records and writes nothing.
   */
  override fun applyPluginInModule(
    plugin: String,
    module: com.intellij.openapi.module.Module,
    revision: String?,
    minRev: String?,
  ) {
  }

  override fun applyPluginWithClasspathInModule(
    pluginId: String,
    module: com.intellij.openapi.module.Module,
    classpathModule: String,
    version: String,
  ) {
  }

  override fun addClasspathDependency(mavenCoordinate: String, minRev: String?, forceAdding: Boolean) {
  }

  override fun addModuleDependency(configuration: String, moduleName: String, toModule: File) {
  }

  override fun addPlatformDependency(mavenCoordinate: String, configuration: String, enforced: Boolean) {
    // Platform coordinates are not resolved, so a "+" version stays in the list and only a warning
    // is logged; enforced is ignored.
    val normalizedCoordinate = normalizeCoordinate(mavenCoordinate)
    requestedDependencies.add(configuration to normalizedCoordinate)
    if (normalizedCoordinate.contains("+")) {
      Logger.getInstance(LightbuildRecipeExecutor::class.java).warn(
        "Unresolved dynamic platform dependency version for $normalizedCoordinate. The Lightbuild system will resolve this during build."
      )
    }
    dependencies.add(configuration to normalizedCoordinate)
  }

  override fun addFileDependency(file: String, configuration: String) {
  }

  override fun addProjectGradleProperty(propertyName: String, textToAdd: String) {
  }

  override fun addSourceSet(type: SourceSetType, name: String, dir: File) {
  }

  override fun setExtVar(name: String, value: String) {
  }

  /**
   * No ext vars or variable names are stored, so these getters always return the fallback they are
   * given.
   */
  override fun getExtVar(name: String, valueIfNotFound: String): String {
    return valueIfNotFound
  }

  override fun getClasspathDependencyVarName(mavenCoordinate: String, valueIfNotFound: String): String {
    return valueIfNotFound
  }

  override fun getDependencyVarName(mavenCoordinate: String, valueIfNotFound: String): String {
    return valueIfNotFound
  }

  override fun addIncludeToSettings(moduleName: String) {
  }

  override fun addJourneysTestSuite(testSuiteName: String, targetVariant: String?) {
  }

  override fun setBuildFeature(name: String, value: Boolean) {
  }

  override fun setViewBinding(value: Boolean) {
  }

  override fun setCppOptions(cppFlags: String, cppPath: String, cppVersion: String) {
  }

  @Deprecated("Use setJavaKotlinCompileOptions instead")
  override fun requireJavaVersion(version: String, kotlinSupport: Boolean) {
  }

  override fun setJavaKotlinCompileOptions(isKotlin: Boolean, moduleDir: File?) {
  }

  override fun addDynamicFeature(name: String, toModule: File) {
  }

  /**
   * The default is returned as is; generateProjectLightbuildYaml hard-codes Java 17.
   */
  override suspend fun getJavaVersion(defaultVersion: String): String {
    return defaultVersion
  }

  override fun useLibrary(name: String) {
  }

  override fun addCompileSdk(androidVersion: AndroidVersion, isKotlinMultiplatform: Boolean, isDeclarative: Boolean) {
  }

  /**
   * Used only when the template has no bundled app-core-dependencies.yml. Classpath,
   * "gradle-plugin" and test entries are left out of the main list, so configurations such as
   * debugImplementation land in main. distinct keeps the first occurrence of each coordinate, and
   * entries starting with "//" count as module references.
   */
  private fun generateAppCoreDependenciesBlock(): String {
    val mainDeps = dependencies
      .filter { it.first != "classpath" && !it.second.contains("gradle-plugin") && it.first != "testImplementation" && it.first != "androidTestImplementation" }
      .map { it.second }
      .distinct()
    val moduleDeps = mainDeps.filter { it.startsWith("//") }
    val mavenDeps = mainDeps.filter { !it.startsWith("//") }
    val depsBlock = buildString {
      if (mainDeps.isNotEmpty()) {
        appendLine("dependencies:")
        if (moduleDeps.isNotEmpty()) {
          appendLine("  module:")
          moduleDeps.forEach { dep -> appendLine("    - $dep") }
        }
        if (mavenDeps.isNotEmpty()) {
          appendLine("  maven:")
          mavenDeps.forEach { dep -> appendLine("    - $dep") }
        }
      }
    }

    // Example: implementation "androidx.core:core-ktx:1.0" plus testImplementation
    // "junit:junit:4.13.2" gives "dependencies:", "  maven:", "    - androidx.core:core-ktx:1.0",
    // a blank line, then "tests:", "  test:", "    dependencies:", "      maven:", "        -
    // junit:junit:4.13.2".
    val unitDeps = dependencies
      .filter { it.first == "testImplementation" }
      .map { it.second }
      .distinct()
    val instrumentedDeps = dependencies
      .filter { it.first == "androidTestImplementation" }
      .map { it.second }
      .distinct()

    val testsBlock = buildString {
      if (unitDeps.isNotEmpty() || instrumentedDeps.isNotEmpty()) {
        // The leading newline puts a blank line between the two blocks; the final trim removes it
        // when there are no main dependencies.
        appendLine("\ntests:")
        if (unitDeps.isNotEmpty()) {
          appendLine("  test:")
          appendLine("    dependencies:")
          val unitMavenDeps = unitDeps.filter { !it.startsWith("//") }
          val unitModuleDeps = unitDeps.filter { it.startsWith("//") }
          if (unitModuleDeps.isNotEmpty()) {
            appendLine("      module:")
            unitModuleDeps.forEach { dep -> appendLine("        - $dep") }
          }
          if (unitMavenDeps.isNotEmpty()) {
            appendLine("      maven:")
            unitMavenDeps.forEach { dep -> appendLine("        - $dep") }
          }
        }
        if (instrumentedDeps.isNotEmpty()) {
          appendLine("  androidTest:")
          appendLine("    runner: androidx.test.runner.AndroidJUnitRunner")
          appendLine("    dependencies:")
          val instrumentedMavenDeps = instrumentedDeps.filter { !it.startsWith("//") }
          val instrumentedModuleDeps = instrumentedDeps.filter { it.startsWith("//") }
          if (instrumentedModuleDeps.isNotEmpty()) {
            appendLine("      module:")
            instrumentedModuleDeps.forEach { dep -> appendLine("        - $dep") }
          }
          if (instrumentedMavenDeps.isNotEmpty()) {
            appendLine("      maven:")
            instrumentedMavenDeps.forEach { dep -> appendLine("        - $dep") }
          }
        }
      }
    }

    return "$depsBlock$testsBlock".trim()
  }

  private fun generateProjectLightbuildYaml(moduleName: String): String {
    // trimIndent runs after interpolation, so the inserted "version" line, which has 10 spaces,
    // keeps 4 after the common 6 are removed and sits under "kotlin:", which keeps 2.
    val kotlinVersion =
      if (lightbuildVersion > FIRST_RELEASED) {
        "kotlin:\n          version: 2.3.20"
      } else {
        "kotlin: 2.3.20"
      }

    val modulePrefix = if (lightbuildVersion <= FIRST_RELEASED) {
      "//"
    } else {
      ""
    }

    return """
      project:
        name: "${project.name.replace("\"", "\\\"")}"

      modules:
        - $modulePrefix$moduleName
        - $modulePrefix$moduleName-core

      repositories:
        - google
        - mavenCentral

      lightbuild:
        version: $lightbuildVersion

      build:
        java:
          version: 17
        $kotlinVersion
    """.trimIndent()
  }

  /**
   * Adds the [moduleNames] that the `modules:` list of [projectLightbuildFile] lacks after its last entry (with the
   * `//` prefix up to FIRST_RELEASED), or a `modules:` list at its end when it has none; the other lines stay as they are.
   */
  private fun addToModules(projectLightbuildFile: File, moduleNames: List<String>) {
    val lines = projectLightbuildFile.readText().lines().toMutableList()
    // When there is no "modules:" line, one is appended and its index becomes the old line count.
    val modulesLine = lines.indexOfFirst { it.trimEnd() == "modules:" }.takeIf { it >= 0 } ?: lines.size.also { lines.add("modules:") }
    var end = modulesLine + 1
    var indent = "  "
    val listed = mutableSetOf<String>()
    val listEntry = Regex("^(\\s*)- *(.*?)\\s*$")
    // Blank and "#" comment lines are skipped, and the first other line that is not a list entry
    // ends the list. The indent is copied from the last entry and is two spaces if there are none.
    for (i in modulesLine + 1 until lines.size) {
      val entry = listEntry.find(lines[i])
      // Quotes are stripped so that a quoted "app" entry counts as listed.
      if (entry != null) { end = i + 1; indent = entry.groupValues[1]; listed.add(entry.groupValues[2].trim('"', '\'')) }
      else if (lines[i].isNotBlank() && !lines[i].trimStart().startsWith("#")) break
    }
    val prefix = if (lightbuildVersion <= FIRST_RELEASED) "//" else ""
    val added = moduleNames.map { "$prefix$it" }.filter { it !in listed }
    // When every name is already listed, the file is neither rewritten nor recorded.
    if (added.isEmpty()) return
    lines.addAll(end, added.map { "$indent- $it" })
    // lines() leaves a trailing empty element for a final newline, so joining with "\n" keeps that
    // newline.
    projectLightbuildFile.writeText(lines.joinToString("\n"))
    LocalFileSystem.getInstance().refreshAndFindFileByIoFile(projectLightbuildFile)
    addTargetFile(projectLightbuildFile)
    lightbuildFiles.add(projectLightbuildFile)
  }

  /**
   * Filled by save and addToModules; the same file can appear more than once.
   */
  private val lightbuildFiles = mutableListOf<File>()

  /**
   * Any error is logged and not rethrown, so files already written before the failure remain. All
   * collected files get the same timestamp, and a file that cannot be stamped is skipped.
   */
  fun applyChanges() {
    try {
      applyChangesImpl()
      val now = System.currentTimeMillis()
      for (lightbuildFile in lightbuildFiles) {
        try {
          lightbuildFile.setLastModified(now)
          LocalFileSystem.getInstance().refreshAndFindFileByIoFile(lightbuildFile)
        } catch (e: Exception) {
          // ignore
        }
      }
    } catch (t: Throwable) {
      Logger.getInstance(LightbuildRecipeExecutor::class.java).error("LightbuildRecipeExecutor.applyChanges failed", t)
    }
  }

  private fun applyChangesImpl() {
    val moduleData = context.templateData as? ModuleTemplateData
    val projectData = (context.templateData as? ProjectTemplateData) ?: moduleData?.projectTemplateData

    // Project-only run: the three files are each written only if absent, and the generated project
    // file always names the modules "app" and "app-core".
    if (moduleData == null) {
      if (projectData != null) {
        val projectLightbuildFile = projectData.rootDir.resolve("project.lightbuild.yaml")
        if (!projectLightbuildFile.exists()) {
          val projectLightbuild = generateProjectLightbuildYaml("app")
          save(projectLightbuild, projectLightbuildFile)
        }

        val gitignoreFile = projectData.rootDir.resolve(".gitignore")
        if (!gitignoreFile.exists()) {
          val gitignoreContent = """
            *.iml
            .gradle
            /local.properties
            /.idea/workspace.xml
            /.idea/libraries
            /.idea/modules.xml
            .DS_Store
            build/
            /captures
            .externalNativeBuild
            .cxx
            .lightbuild
            .idea/lightbuild.yaml
          """.trimIndent()
          save(gitignoreContent, gitignoreFile)
        }

        val agentsFile = projectData.rootDir.resolve("AGENTS.md")
        if (!agentsFile.exists()) {
          val agentsContent = """
            This project uses Lightbuild build system.
            In order to build it you should use android-cli as `android build` command.
            Make sure the `ANDROID_CLI_BUILD=true` env variable is set in order for the
            build command to be available. The project structure build file is
            project.lightbuild.yaml at the root of the project, with lightbuild.yaml files
            in each module.
            
            Run `android help build` to see details of how to use it.
          """.trimIndent()
          save(agentsContent, agentsFile)
        }
      }
      return
    }

    val packageName = moduleData.packageName

    // A new module and its "-core" sibling are added to the modules of project.lightbuild.yaml, the
    // rest of which is kept; the file is generated, naming the two, only when it is absent.
    if (moduleData.isNewModule) {
      val projectLightbuildFile = moduleData.projectTemplateData.rootDir.resolve("project.lightbuild.yaml")
      if (projectLightbuildFile.exists()) {
        addToModules(projectLightbuildFile, listOf(moduleData.name, "${moduleData.name}-core"))
      } else {
        save(generateProjectLightbuildYaml(moduleData.name), projectLightbuildFile)
      }

      moduleData.projectTemplateData.sdkDir?.let { sdkDir ->
        val localPropertiesContent = "sdk.dir=${sdkDir.absolutePath.replace("\\", "\\\\")}\n"
        save(localPropertiesContent, moduleData.projectTemplateData.rootDir.resolve("local.properties"))
      }

      // The module YAML files are written only when the recipe recorded at least one dependency or
      // plugin.
      if (requestedDependencies.isNotEmpty() || plugins.isNotEmpty()) {
        val templateName = getTemplateId(context.commandName)
        val resourcePath = "/com/android/tools/idea/projectsystem/lightbuild/templates/$templateName/"
        // A YAML file bundled per template takes precedence over the generated block.
        val appCoreDepsStr = this.javaClass.getResourceAsStream(resourcePath + "app-core-dependencies.yml")?.bufferedReader()?.use { it.readText() }
          ?: generateAppCoreDependenciesBlock()
        val appDepsStr = this.javaClass.getResourceAsStream(resourcePath + "app-dependencies.yml")?.bufferedReader()?.use { it.readText() }
          ?: """
            dependencies:
              module:
                - //app-core
          """.trimIndent()

        // "com.example.myapp" gives "com.example"; a package without a dot is used whole.
        val groupName = packageName.substringBeforeLast('.', packageName)

        // Create `moduleName-core`
        val moduleCoreLightbuildFile = File(moduleData.projectTemplateData.rootDir, "${moduleData.name}-core").resolve("lightbuild.yaml")
        // Exactly one of the two dependency slots gets real text; the other holds SKIP_LINE, and
        // save removes that line.
        val coreTopLevelDependencies = if (lightbuildVersion <= FIRST_RELEASED) {
          appCoreDepsStr.trimEnd().trim()
        } else {
          SKIP_LINE
        }
        // majorVersion of the compile SDK level, for example 35.
        val coreMajorVersion = lightbuildCompileSdkVersion.androidApiLevel.majorVersion
        val coreAndroidDependencies = if (lightbuildVersion > FIRST_RELEASED) {
          // The text is indented two spaces to sit inside "android:", and trim drops the indent of
          // the first line because the template line already has it.
          appCoreDepsStr.trimEnd().prependIndent("  ").trim()
        } else {
          SKIP_LINE
        }
        val moduleCoreLightbuild = """
group: "$groupName"
version: "1.0.0"

platform: android
type: library

$coreTopLevelDependencies

android:
  namespace: "$packageName.core"
  compileSdk:
    version:
      release:
        apiLevel: $coreMajorVersion
  minSdk:
    version:
      release:
        apiLevel: $lightbuildMinApi
  ${coreAndroidDependencies}
        """.trimIndent().trimMargin()
        save(moduleCoreLightbuild, moduleCoreLightbuildFile)

        // Update `moduleName`
        val appTopLevelDependencies = if (lightbuildVersion <= FIRST_RELEASED) {
          // The placeholder "//app-core" reference, which may also come from a bundled file, is
          // renamed; module "feature" yields "//feature-core".
          appDepsStr.trimEnd().replace("//app-core", "//${moduleData.name}-core").trim()
        } else {
          SKIP_LINE
        }
        val appMajorVersion = lightbuildCompileSdkVersion.androidApiLevel.majorVersion
        val appAndroidDependencies = if (lightbuildVersion > FIRST_RELEASED) {
          appDepsStr.trimEnd().replace("//app-core", "//${moduleData.name}-core").prependIndent("  ").trim()
        } else {
          SKIP_LINE
        }
        val moduleAppLightbuild = """
group: "$groupName"
version: "1.0.0"

platform: android
type: application

$appTopLevelDependencies

android:
  namespace: "$packageName"
  compileSdk:
    version:
      release:
        apiLevel: $appMajorVersion
  minSdk:
    version:
      release:
        apiLevel: $lightbuildMinApi
  targetSdk:
    version:
      release:
        apiLevel: $lightbuildTargetApi
  applicationId: "$packageName"
  versionCode: 1
  versionName: "1.0"
  ${appAndroidDependencies}
        """.trimIndent().trimMargin()
        val moduleAppLightbuildFile = moduleData.rootDir.resolve("lightbuild.yaml")
        save(moduleAppLightbuild, moduleAppLightbuildFile)
      }
    }
  }
}
