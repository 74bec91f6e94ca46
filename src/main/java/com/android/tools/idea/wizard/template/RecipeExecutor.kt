/*
 * Declares what a template recipe may ask of the build it renders into. A Template's recipe runs
 * with a RecipeExecutor as receiver and gets the TemplateData, so each rendering goes through one
 * implementation of these methods. The calls fall into two groups: writing or merging files and
 * marking them to open, and editing build scripts (dependencies, plugins, source sets, ext
 * variables, build features and compile options). The interface keeps no state, so how calls share
 * results or depend on their order is up to each implementation.
 */
package com.android.tools.idea.wizard.template

import com.android.sdklib.AndroidVersion
import com.intellij.openapi.module.Module
import java.io.File

/** What a template's recipe asks of the build system it renders into: files to write and build-script changes. */
interface RecipeExecutor {
  /**
   * Only mavenCoordinate is required: configuration defaults to "implementation", toBase to false,
   * and the other parameters to null.
   */
  fun addDependency(
    mavenCoordinate: String,
    configuration: String = "implementation",
    minRev: String? = null,
    moduleDir: File? = null,
    toBase: Boolean = false,
    sourceSetName: String? = null,
  )
  fun applyPlugin(plugin: String, revision: String?, minRev: String? = null)
  fun save(source: String, to: File)
  fun append(source: String, to: File)
  fun mergeXml(source: String, to: File)
  fun createDirectory(at: File)
  fun copy(from: File, to: File)
  fun open(file: File)
  fun addPlugin(pluginId: String, classpath: String)
  /**
   * This overload names the classpath module and its version separately, where the two-argument
   * form takes a single classpath string.
   */
  fun addPlugin(pluginId: String, classpathModule: String, version: String)
  fun addPluginDeclaration(pluginId: String, classpathModule: String, version: String)
  fun applyPluginInModule(plugin: String, module: Module, revision: String?, minRev: String? = null)
  fun applyPluginWithClasspathInModule(pluginId: String, module: Module, classpathModule: String, version: String)
  fun addClasspathDependency(mavenCoordinate: String, minRev: String? = null, forceAdding: Boolean = false)
  fun addModuleDependency(configuration: String, moduleName: String, toModule: File)
  fun addPlatformDependency(mavenCoordinate: String, configuration: String = "implementation", enforced: Boolean = false)
  fun addFileDependency(file: String, configuration: String)
  fun addProjectGradleProperty(propertyName: String, textToAdd: String)
  fun addSourceSet(type: SourceSetType, name: String, dir: File)
  fun setExtVar(name: String, value: String)
  fun getExtVar(name: String, valueIfNotFound: String): String
  fun getClasspathDependencyVarName(mavenCoordinate: String, valueIfNotFound: String): String
  fun getDependencyVarName(mavenCoordinate: String, valueIfNotFound: String): String
  fun addIncludeToSettings(moduleName: String)
  fun addJourneysTestSuite(testSuiteName: String, targetVariant: String?)
  fun setBuildFeature(name: String, value: Boolean)
  fun setViewBinding(value: Boolean)
  fun setCppOptions(cppFlags: String, cppPath: String, cppVersion: String)
  @Deprecated("Use setJavaKotlinCompileOptions instead")
  fun requireJavaVersion(version: String, kotlinSupport: Boolean = false)
  fun setJavaKotlinCompileOptions(isKotlin: Boolean, moduleDir: File? = null)
  fun addDynamicFeature(name: String, toModule: File)
  /**
   * The only suspending member, so a recipe can call it only from a coroutine or another suspend
   * function.
   */
  suspend fun getJavaVersion(defaultVersion: String): String
  fun useLibrary(name: String)
  fun addCompileSdk(androidVersion: AndroidVersion, isKotlinMultiplatform: Boolean = false, isDeclarative: Boolean = false)
}

/** The kinds of source sets a recipe can add. */
enum class SourceSetType { AIDL, ASSETS, JAVA, JNI_LIBS, MANIFEST, RENDERSCRIPT, RES, RESOURCES }
