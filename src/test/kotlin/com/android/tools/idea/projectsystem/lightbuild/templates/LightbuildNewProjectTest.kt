/*
 * Tests the `new-project` and `new-module` commands, and the list of Lightbuild versions offered
 * for a new project. The first test writes a shell tool that runs the Lightbuild CLI's main class
 * from the test class path, so creating the project really syncs. It then checks the files
 * written, the synced modules, that a second run keeps a user's .gitignore, and that a new module
 * is added to the project file. The second test creates version folders in an empty SDK and checks
 * the status given to each.
 */
package com.android.tools.idea.projectsystem.lightbuild.templates

import com.android.tools.idea.projectsystem.lightbuild.printedBy
import com.android.tools.idea.projectsystem.lightbuild.templates.LightbuildVersionService.NewProjectLightbuildVersion.Status
import com.android.tools.idea.sdk.IdeSdks
import com.android.tools.lightbuild.internal.api.LightbuildVersion
import com.intellij.idea.newProjectCommands
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Job I14, New Project in the Lightbuild format, started as the `ide` command starts it. */
class LightbuildNewProjectTest {
  @get:Rule
  val tmp = TemporaryFolder()

  private fun newProject(dir: File): String {
    // clearProperty returns the earlier value, which is put back only if one was set.
    val unitTestMode = System.clearProperty("ide.unitTestMode") // the wizard shows the version choice as it does outside tests
    try {
      // The arguments are the target folder, the app name and the package.
      return printedBy { newProjectCommands.getValue("new-project")(listOf(dir.path, "My App", "com.ex.app")) }
    }
    finally {
      unitTestMode?.let { System.setProperty("ide.unitTestMode", it) }
    }
  }

  @Test
  fun newProjectWritesLightbuildFilesAndSyncsWithTheTool() {
    // The Lightbuild tool stand-in, run on the test class path.
    val classPath = System.getProperty("surefire.test.class.path") ?: System.getProperty("java.class.path")
    val tool = tmp.newFile("lightbuild").apply {
      // exec replaces the shell with java, and "$@" passes along every argument unchanged.
      writeText("#!/bin/sh\nexec '${System.getProperty("java.home")}/bin/java' -cp '$classPath' com.android.tools.lightbuild.cli.MainKt \"$@\"\n")
      setExecutable(true)
    }
    // This is a JVM-wide property, read by whatever command runs next.
    System.setProperty("lightbuild.tool", tool.path)
    IdeSdks.getInstance().setAndroidSdkPath(File(javaClass.getResource("/ide/sdk")!!.toURI()))
    // Compile SDK 34 matches the platform in the test SDK.
    System.setProperty("studio.flag.npw.compile.sdk.version", "34")
    val dir = File(tmp.root, "MyApp")

    val out = newProject(dir)
    assertTrue(out, out.contains("Selected Lightbuild version: ${LightbuildVersion.CURRENT}\n"))
    // The template creates two modules plus two test source sets for app-core.
    assertTrue(out, out.contains("Synced modules: app, app-core, app-core.test, app-core.androidTest\n"))
    val projectFile = File(dir, "project.lightbuild.yaml").readText()
    assertTrue(projectFile, projectFile.startsWith("project:\n  name: \"My App\"\n\nmodules:\n  - app\n  - app-core\n"))
    assertTrue(File(dir, "app/lightbuild.yaml").readText().contains("type: application"))
    assertTrue(File(dir, "app-core/lightbuild.yaml").readText().contains("namespace: \"com.ex.app.core\""))
    assertTrue(File(dir, "app-core/src/main/kotlin/com/ex/app/core/MainActivity.kt").readText().startsWith("package com.ex.app.core\n"))
    assertTrue(File(dir, "app-core/src/main/res/layout/activity_main.xml").readText().contains("tools:context=\".MainActivity\""))

    // Overwrites .gitignore with user content before creating the project a second time.
    File(dir, ".gitignore").writeText("mine\n")
    newProject(dir)
    // The second run leaves the existing .gitignore untouched.
    assertEquals("mine\n", File(dir, ".gitignore").readText())

    // new-module appends both radar modules after the existing ones.
    printedBy { newProjectCommands.getValue("new-module")(listOf(dir.path, "radar", "com.ex.radar")) }
    assertTrue(File(dir, "project.lightbuild.yaml").readText().contains("\nmodules:\n  - app\n  - app-core\n  - radar\n  - radar-core\n"))
  }

  @Test
  fun versionsOfferedAreInstalledPublishedAndCurrent() {
    val published = LightbuildVersionService.staticKnownPublishedVersions.first()
    val sdk = tmp.newFolder("sdk")
    // Creates build/lightbuild/<version> folders for one published version, one local-only version
    // and one dev version.
    for (installed in listOf(published.toString(), "0.0.99", "0.0.12-dev")) File(sdk, "build/lightbuild/$installed").mkdirs()
    IdeSdks.getInstance().setAndroidSdkPath(sdk)

    // Dispatchers.Unconfined starts coroutines on the calling thread.
    val versions = loadNewProjectVersions(LightbuildVersionService(CoroutineScope(Dispatchers.Unconfined)))
    val statuses = versions.all.associate { it.version.toString() to it.status }
    assertEquals(Status.INSTALLED_PUBLISHED, statuses[published.toString()])
    assertEquals(Status.INSTALLED_LOCAL_ONLY, statuses["0.0.99"])
    assertEquals(Status.DEV, statuses["0.0.12-dev"])
    assertEquals(LightbuildVersion.CURRENT, versions.default.version)
    // The versions are expected to come back already sorted.
    assertEquals(versions.all.sorted(), versions.all.toList())
  }
}
