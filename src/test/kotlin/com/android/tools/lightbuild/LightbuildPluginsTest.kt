/*
 * Exercises the build plug-ins over a copy of the "/lightbuild/sample" resource project, loaded
 * into a Workspace whose output is discarded. Each test reads part of one module's parsed model,
 * such as android settings, dependency lists, extensions or jvmTarget, or runs a workspace
 * operation such as build, exportGradle or syncInfo. It then compares the result with what the
 * sample's YAML declares. The copy goes into a new folder for each test instance, so a test that
 * edits or deletes sample files leaves the other tests unaffected. Several tests cross-check each
 * other: the flags read in the android block reappear as dependency scopes, and the KSP arguments
 * reappear in the Gradle export.
 */
package com.android.tools.lightbuild

import com.android.tools.lightbuild.android.AndroidConfiguration
import com.android.tools.lightbuild.android.CompileSdkConfiguration
import com.android.tools.lightbuild.android.MinSdkConfiguration
import com.android.tools.lightbuild.android.TestModuleConfiguration
import com.android.tools.lightbuild.android.TestModulePlugin
import com.android.tools.lightbuild.cli.Workspace
import com.android.tools.lightbuild.internal.api.DependencyScope
import com.android.tools.lightbuild.internal.api.RawMavenDependency
import com.android.tools.lightbuild.internal.api.RawModuleDependency
import com.android.tools.lightbuild.internal.api.dsl.Dependency.CompileFlag
import com.android.tools.lightbuild.internal.api.dsl.Dependency.RuntimeFlag
import com.android.tools.lightbuild.jvm.KotlinExtension
import com.android.tools.lightbuild.ksp.KspConfiguration
import com.android.tools.lightbuild.private_.api.impl.dsl.DependenciesConfig
import com.android.tools.lightbuild.private_.api.impl.dsl.KspDependenciesConfig
import com.android.tools.lightbuild.private_.api.impl.dsl.MavenDependency
import com.android.tools.lightbuild.private_.api.impl.dsl.MavenKspDependency
import com.android.tools.lightbuild.private_.api.impl.dsl.ModuleDependency
import com.android.tools.lightbuild.protobuf.ProtobufExtension
import java.io.File
import java.io.PrintStream
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.lume.ide.api.model.schema.AndroidPlatformInfo
import org.lume.ide.api.model.schema.DependencyInfo
import org.lume.ide.api.model.schema.SourceSetModuleInfo
import org.lume.ide.api.model.schema.SyncInfoJson

/** Jobs P1-P7 of the build plug-ins, run on the sample project as the Lightbuild tool stand-in runs them. */
class LightbuildPluginsTest {
  @get:Rule val tmp = TemporaryFolder()
  /**
   * The copy is made on first use, inside the test, after the rule has created the temporary
   * folder.
   */
  private val dir: File by lazy { tmp.newFolder().also { File(javaClass.getResource("/lightbuild/sample")!!.toURI()).copyRecursively(it) } }
  private val quiet = PrintStream(java.io.OutputStream.nullOutputStream())
  private val workspace by lazy { Workspace(dir, quiet) }
  /**
   * single throws unless exactly one module has the name.
   */
  private fun module(name: String) = workspace.modules.single { it.name == name }

  /**
   * Returns the message of an IllegalArgumentException, or null if the block completes. Any other
   * exception propagates out of the test.
   */
  private fun errorOf(block: () -> Unit): String? = try { block(); null } catch (e: IllegalArgumentException) { e.message }

  @Test
  fun androidBlockIsReadIntoTheSettingsModel() {
    val app = module("app").android!!
    assertEquals(34, (app.compileSdk as CompileSdkConfiguration).release!!.apiLevel)
    assertEquals(24, (app.minSdk as MinSdkConfiguration).release!!.apiLevel)
    // versionCode is read as an Int, 3, not as a string.
    assertEquals(listOf("com.example.app", "com.example.app", 3, "1.2"), listOf(app.namespace, app.applicationId, app.versionCode, app.versionName))
    val release = app.packaging.getValue("release")
    // debug is debuggable and release is not. Release also excludes the default keep rules.
    assertEquals(listOf(true, false, false), listOf(app.packaging.getValue("debug").debuggable, release.debuggable, release.optimization.keepRules.includeDefault))
    assertEquals("upload", release.signing!!.keyAlias)
    // The annotations artifact has runtime OFF, and //core has compile PUBLIC. These become
    // COMPILE_ONLY and API in dependenciesAreExtractedBySourceSet.
    assertEquals(
      DependenciesConfig(
        module = listOf(ModuleDependency("//mylib", CompileFlag.PRIVATE, RuntimeFlag.PUBLIC, null), ModuleDependency("//core", CompileFlag.PUBLIC, RuntimeFlag.PUBLIC, null)),
        maven = listOf(MavenDependency("androidx.core:core-ktx:1.13.1", CompileFlag.PRIVATE, RuntimeFlag.PUBLIC, null),
                       MavenDependency("com.example:annotations:1.0", CompileFlag.PRIVATE, RuntimeFlag.OFF, null))),
      app.dependencies)
    assertEquals(KspDependenciesConfig(maven = listOf(MavenKspDependency("com.example:room-compiler:2.6.1"))), app.kspDependencies)
    // Test blocks keep the order in which the YAML declares them.
    assertEquals(listOf("unitTest", "deviceTest"), app.tests.map { it.name })
    assertEquals(KspDependenciesConfig(maven = listOf(MavenKspDependency("com.example:test-processor:1.0"))), app.tests[0].kspProcessors)
    // A minor API level is read from mylib's compileSdk.
    assertEquals(1, (module("mylib").android!!.compileSdk as CompileSdkConfiguration).release!!.minorApiLevel)
  }

  @Test
  fun sdkLevelsMustBeMapsWithAVersion() {
    val plugin = TestModulePlugin()
    // A bare integer is rejected for each of the three SDK keys, with a message that starts with
    // the key's name.
    for (key in listOf("compileSdk", "minSdk", "targetSdk")) {
      assertTrue(errorOf { plugin.loadExtension(mapOf("android" to mapOf(key to 34))) }!!.startsWith("$key must be a map with"))
    }
    // The preview form is accepted, and its string is kept as given.
    val preview = plugin.loadExtension(mapOf("android" to mapOf("compileSdk" to mapOf("version" to mapOf("preview" to "Baklava")))))
    assertEquals("Baklava", ((preview!!.second as AndroidConfiguration).compileSdk as CompileSdkConfiguration).preview)
    // The tool names the file and gives the plug-in's own message.
    File(dir, "app-test/lightbuild.yaml").appendText("  minSdk: 24\n")
    // The Workspace constructor rejects the appended line and prefixes the module file's path to
    // the plug-in's message.
    assertEquals("app-test/lightbuild.yaml: minSdk must be a map with a 'version' field. Simple integer values are no longer supported.",
                 errorOf { Workspace(dir, quiet) })
  }

  @Test
  fun testModuleReadsTestedTarget() {
    assertEquals("//app", (module("app-test").extensions["android"] as TestModuleConfiguration).testedTarget)
    // The tested target also shows up as a module dependency from app-test to app, with COMPILE
    // scope.
    assertTrue(workspace.syncInfo().dependencies.contains(
      DependencyInfo("app-test", DependencyInfo.DependencyTarget.Module("app", false, DependencyInfo.Scope.COMPILE))))
  }

  @Test
  fun manifestsAreMergedIntoOneManifest() {
    // build returns one file per requested task, and here that file is the merged manifest.
    val merged = workspace.build(listOf("app:merge_manifest")).single()
    val root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(merged).documentElement
    val permissions = root.getElementsByTagName("uses-permission")
    // The permissions keep a fixed order, and the merged file holds a single application element.
    assertEquals(listOf("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE"),
                 (0 until permissions.length).map { permissions.item(it).attributes.getNamedItem("android:name").nodeValue })
    val application = root.getElementsByTagName("application").also { assertEquals(1, it.length) }.item(0)
    assertEquals(1, (application as org.w3c.dom.Element).getElementsByTagName("service").length)

    File(dir, "app/src/main/AndroidManifest.xml").delete()
    try {
      workspace.build(listOf("app:debug.apk"))
      // fail throws an AssertionError, which the catch below does not take, so the test fails if
      // no exception is thrown.
      fail()
    } catch (e: IllegalStateException) {
      assertTrue(e.message!!.contains("Application module app is missing its AndroidManifest.xml"))
    }
    // The failed build leaves no APK at the output path.
    assertFalse(File(dir, "app/build/outputs/apk/app-debug.apk").exists())
  }

  @Test
  fun dependenciesAreExtractedBySourceSet() {
    val app = module("app").dependencies
    // KSP dependencies get their own source sets, "ksp" and "kspUnitTest". There is none for
    // deviceTest.
    assertEquals(setOf("main", "ksp", "unitTest", "kspUnitTest", "deviceTest"), app.dependencies.keys)
    assertEquals(mapOf("unitTest" to "main", "deviceTest" to "main"), app.mapSourceSetToTestedSourceSet)
    // Maven entries come before module entries. PRIVATE/PUBLIC becomes IMPLEMENTATION, PRIVATE/OFF
    // becomes COMPILE_ONLY, and PUBLIC/PUBLIC becomes API.
    assertEquals(listOf(RawMavenDependency("androidx.core:core-ktx:1.13.1", DependencyScope.IMPLEMENTATION),
                        RawMavenDependency("com.example:annotations:1.0", DependencyScope.COMPILE_ONLY),
                        RawModuleDependency("//mylib", DependencyScope.IMPLEMENTATION), RawModuleDependency("//core", DependencyScope.API)),
                 app.dependencies["main"])
    // A KSP processor is listed as COMPILE_ONLY.
    assertEquals(listOf(RawMavenDependency("com.example:room-compiler:2.6.1", DependencyScope.COMPILE_ONLY)), app.dependencies["ksp"])
    val core = module("core").dependencies
    assertEquals(listOf(RawMavenDependency("com.google.guava:guava:33.4.0-jre", DependencyScope.API)), core.dependencies["main"])
    // core's test source set is named "test", not "unitTest".
    assertEquals(mapOf("test" to "main"), core.mapSourceSetToTestedSourceSet)
  }

  @Test
  fun gradleExportKeepsKspArgumentsAsGiven() {
    val script = workspace.exportGradle()
    // In the exported script, "$" and quotes in KSP arguments are escaped, and the processor
    // dependency is marked non-transitive.
    assertTrue(script, script.contains("// app/build.gradle\nplugins {\n    id 'com.google.devtools.ksp' version '2.3.10'\n}\nksp {\n" +
                                       "  arg(\"room.schemaLocation\", \"\\\$projectDir/schemas\")\n  arg(\"greeting\", \"say \\\"hi\\\"\")\n}\n" +
                                       "dependencies {\n    ksp('com.example:room-compiler:2.6.1') { transitive = false }\n"))
    // The protobuf plug-in is declared with apply false and then applied in mylib's own block.
    assertTrue(script.contains("    id 'com.google.protobuf' version '0.10.0' apply false\n"))
    assertTrue(script.contains("// mylib/build.gradle\nplugins {\n    id 'com.google.protobuf' version '0.10.0'\n}\nprotobuf {\n"))
  }

  @Test
  fun featurePluginsRegisterTheirExtensions() {
    val ksp = module("app").project.extensions.findByName("ksp") as KspConfiguration
    // The arguments are stored unexpanded, so "$projectDir" stays literal.
    assertEquals(mapOf("room.schemaLocation" to "\$projectDir/schemas", "greeting" to "say \"hi\""), ksp.arguments)
    assertTrue(module("mylib").project.extensions.findByName("protobuf") is ProtobufExtension)
    // A module that declares no KSP has no ksp extension registered.
    assertEquals(null, module("core").project.extensions.findByName("ksp"))
  }

  @Test
  fun jvmTargetIsKeptOnTheProject() {
    val core = module("core")
    // The same target is an Int on the project but a String on the kotlin extension.
    assertEquals(8, core.project.jvmTarget)
    assertEquals("8", (core.extensions["kotlin"] as KotlinExtension).jvmTarget)
    assertEquals(17, module("tool").project.jvmTarget)
  }

  @Test
  fun syncFileDescribesModulesTasksAndDependencies() {
    val file = File(dir, "sync.json")
    // The sync info is written to a file and read back, so the checks cover what a reader of
    // sync.json gets.
    SyncInfoJson.write(workspace.syncInfo(), file)
    val sync = SyncInfoJson.read(file)
    val modules = sync.modules.map { it as SourceSetModuleInfo }.associateBy { it.name }
    // "android-34" follows from app's compileSdk release of 34.
    assertEquals(AndroidPlatformInfo.AppModuleInfo("android-34"), modules.getValue("app").platformInfo)
    val release = modules.getValue("app").taskInfoList.single { it.task == "app:release.aab" }
    // The release bundle task is marked as a bundle, release and signed, and not debug.
    assertEquals(listOf(true, true, true, false), listOf(release.isBundle, release.isRelease, release.isSigned, release.isDebug))
    assertEquals(File(dir, "app/build/outputs/aab/app-release.aab"), release.outputFilePath)
    // Each test suite appears as its own module, named "<module>.<suite>".
    assertTrue(modules.getValue("app.unitTest").platformInfo is AndroidPlatformInfo.AndroidTestSuiteInfo.HostTestInfo)
    // The SDK home is compared as a canonical file.
    assertEquals(listOf("0.1.0", File(dir, "sdk").canonicalFile), listOf(sync.lightbuildInfo!!.version, sync.sdkInfo!!.homePath))
    assertTrue(sync.dependencies.contains(DependencyInfo("app", DependencyInfo.DependencyTarget.Module("core", true, DependencyInfo.Scope.COMPILE))))
  }
}
