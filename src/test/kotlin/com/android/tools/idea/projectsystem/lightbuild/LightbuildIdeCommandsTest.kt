/*
 * Each test writes a sync file through LightbuildSampleProject, runs an `ide` command with
 * sample.run, and checks the printed text. The sample's tool script copies next-sync-info.json
 * when it syncs and echoes "built" followed by its task arguments when it builds, so the build
 * output shows which tasks the IDE chose. With synced = true, a sync file is already in place and
 * no sync runs; with synced = false, the file is handed out by the next sync. The reuses helper
 * checks which offsets a run configuration producer treats as matching a configuration it created
 * earlier.
 */
package com.android.tools.idea.projectsystem.lightbuild

import com.intellij.execution.actions.ConfigurationContext
import com.intellij.execution.actions.LazyRunConfigurationProducer
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.idea.findPsiElementAt
import com.intellij.idea.openProject
import com.intellij.openapi.projectRoots.JavaSdk
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Jobs I1–I6, each started as the `ide` command starts it, on the sample project. */
class LightbuildIdeCommandsTest {
  @get:Rule
  val tmp = TemporaryFolder()

  /**
   * Lazy because the TemporaryFolder rule creates its root only after the test instance is built;
   * reading tmp.root in a plain initializer would throw.
   */
  private val sample by lazy { LightbuildSampleProject(tmp.root) }

  /** Whether the configuration made at offset [from] of [file] counts as the one at [at], as the IDE asks before reusing it. */
  private fun <T : RunConfiguration> LazyRunConfigurationProducer<T>.reuses(file: String, from: Int, at: Int): Boolean {
    // The project is opened again on each call. Both contexts below come from this one project.
    val project = openProject(sample.dir)
    fun context(offset: Int) = ConfigurationContext(project, findPsiElementAt(project, File(sample.dir, file), offset))
    // The cast is needed because the created configuration is typed as RunConfiguration, while the
    // producer takes T.
    @Suppress("UNCHECKED_CAST")
    return isConfigurationFromContext(createConfigurationFromContext(context(from))!!.configuration as T, context(at))
  }

  @Test
  fun syncSetsUpJdkSdkAndModuleDependencies() {
    // This runs before any sync file is written, so the sync fails and no JDK is set.
    assertTrue(sample.run("sync").contains("Sync: FAILURE\nProject JDK: none")) // the tool wrote no sync file
    // synced = false puts the file where the tool copies from, so this sync succeeds only through
    // the tool.
    sample.writeSyncInfo(synced = false)
    val out = sample.run("sync")
    val javaHome = System.getProperty("java.home")
    assertTrue(out, out.contains("Sync: SUCCESS"))
    // The expected JDK name is the one JavaSdk suggests for java.home, the same home that syncInfo
    // puts in JdkInfo.
    assertTrue(out, out.contains("Project JDK: ${JavaSdk.getInstance().suggestSdkName(null, javaHome)} (JavaSDK, ${java.io.File(javaHome).canonicalPath})"))
    assertTrue(out, out.contains("Android SDK location: ${sample.sdkDir}"))
    // API 34 comes from "android-34" in the sample's sync info.
    assertTrue(out, out.contains("  Android API 34 Platform (Android SDK, ${sample.sdkDir})"))
    // The dependency lines follow the order of the sync info's dependency list. androidx.core is
    // marked exported because its target was created with exported = true.
    assertTrue(out, out.contains("""
      |  app
      |    <module source>
      |    SDK Android API 34 Platform (Android SDK)
      |    module lib (COMPILE)
      |    library androidx.core:core:1.13.1 (COMPILE, exported)
      |  app.hostTest
      |    <module source>
      |    SDK Android API 34 Platform (Android SDK)
      |    module app (COMPILE)
      |    library junit:junit:4.13.2 (RUNTIME)
      |""".trimMargin()))
  }

  @Test
  fun buildApkBuildsTheDebugApkAndListsIt() {
    sample.writeSyncInfo(synced = true)
    val out = sample.run("build-apk")
    // Of the four app tasks, only the debug APK is built.
    assertTrue(out, out.contains("built app:debug.apk\n"))
    // The listed path is sample.output, which is build/app-debug.apk.
    assertTrue(out, out.contains("[INFORMATION] Build APK\nAPK(s) generated successfully:\n${sample.output("app:debug.apk").path}\n"))
  }

  @Test
  fun bundlesBuildDebugUnsignedAndReleaseSigned() {
    sample.writeSyncInfo(synced = true)
    val bundle = sample.run("build-bundle")
    assertTrue(bundle, bundle.contains("built app:debug.aab\n"))
    assertTrue(bundle, bundle.contains("[INFORMATION] Build App Bundle(s)\nApp Bundle(s) generated successfully:\n${sample.output("app:debug.aab").path}"))
    // The release bundle is chosen because syncInfo marks release tasks as signed by default.
    val signed = sample.run("build-signed-bundle")
    assertTrue(signed, signed.contains("built app:release.aab\n"))
    assertTrue(signed, signed.contains("[INFORMATION] Build Signed App Bundle\n"))
  }

  @Test
  fun signedBundleWithoutSigningShowsTheErrorAndBuildsNothing() {
    // signed = false clears isSigned on every task, including both release tasks.
    sample.writeSyncInfo(synced = true, signed = false)
    val out = sample.run("build-signed-bundle")
    assertTrue(out, out.contains("[ERROR] Signing Configuration Missing\nNo signing configuration found in lightbuild.yaml (under 'android.packaging.release.signing')."))
    // No "built" line means the tool's build was never run.
    assertFalse(out, out.contains("built"))
  }

  @Test
  fun makeBuildsEachModulesNonTestTasks() {
    // appTestTask adds app:deviceTest.apk, a test task, to app. The expected output leaves it out,
    // along with the test suites' tasks, but includes lib's task.
    sample.writeSyncInfo(synced = true, appTestTask = true)
    val out = sample.run("make")
    assertTrue(out, out.contains("built app:debug.apk lib:debug.aar\n"))
    // All four modules are named in the report, although only app and lib had tasks built.
    assertTrue(out, out.contains("Build of app, app.hostTest, app.deviceTest, lib: SUCCESS"))
    // A module argument limits make to that module's tasks.
    assertTrue(sample.run("make", "lib").contains("built lib:debug.aar\n"))
  }

  @Test
  fun hostTestsGetTheUnitTestConfiguration() {
    sample.writeSyncInfo(synced = true)
    val file = "app/src/hostTest/kotlin/com/example/app/GreetingTest.kt"
    val text = File(sample.dir, file).readText()
    // The offset is where "greets()" starts, passed as a string argument.
    val method = sample.run("test-config", file, text.indexOf("greets()").toString())
    assertTrue(method, method.contains("""
      |Run configuration: Lightbuild test com.example.app.GreetingTest.greets
      |  type: Lightbuild Test
      |  module: app.hostTest
      |  className: com.example.app.GreetingTest
      |  methodName: greets
      |  scope: METHOD
      |""".trimMargin()))
    // Without an offset, the folder gives a configuration for the whole app.hostTest module.
    val folder = sample.run("test-config", "app/src/hostTest")
    assertTrue(folder, folder.contains("Run configuration: Lightbuild tests in app.hostTest\n"))
    val main = sample.run("test-config", "app/src/main/kotlin/com/example/app/Greeting.kt", "40")
    // A main source file gets no configuration, and this message is the whole output.
    assertEquals("No run configuration for Greeting.kt at 40\n", main)
    // A method's configuration is the one for that method, not for its class.
    val greets = text.indexOf("greets()")
    val producer = LightbuildTestRunConfigurationProducer()
    // The producer reuses the configuration at the method's own offset but not at the class
    // declaration.
    assertEquals(listOf(true, false), listOf(greets, text.indexOf("class GreetingTest")).map { producer.reuses(file, greets, it) })
  }

  @Test
  fun deviceTestsGetTheInstrumentedTestConfiguration() {
    sample.writeSyncInfo(synced = true)
    val file = "app/src/deviceTest/java/com/example/app/LaunchTest.java"
    val text = File(sample.dir, file).readText()
    // An offset on the class declaration gives a CLASS-scoped configuration.
    val out = sample.run("test-config", file, text.indexOf("class LaunchTest").toString())
    assertTrue(out, out.contains("""
      |Run configuration: Lightbuild Android tests in com.example.app.LaunchTest
      |  type: Lightbuild Android Test
      |  module: app.deviceTest
      |  className: com.example.app.LaunchTest
      |  scope: CLASS
      |""".trimMargin()))
    val method = sample.run("test-config", file, text.indexOf("launches").toString())
    // An offset on the method name gives a configuration for that method.
    assertTrue(method, method.contains("Run configuration: Lightbuild Android test com.example.app.LaunchTest.launches\n"))
    val launches = text.indexOf("launches")
    val producer = LightbuildAndroidTestRunConfigurationProducer()
    // As for host tests, the method's configuration does not count as the class's.
    assertEquals(listOf(true, false), listOf(launches, text.indexOf("class LaunchTest")).map { producer.reuses(file, launches, it) })
  }
}
