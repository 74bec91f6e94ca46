/*
 * Tests the schema choice, the editor annotations and the whole-project validation of Lightbuild
 * YAML files, using an EditingSample built in a temporary folder. Most tests edit a sample file,
 * call sample.run with a command name and a path, and search the returned text for highlight lines
 * or Problems view lines. Two tests run a sync with the lightbuild.tool property pointed at a
 * program that fails, so validation sees the edited files. The last test drives
 * LightbuildSchemaValidationService directly to show how problems are kept per file.
 */
package com.android.tools.idea.projectsystem.lightbuild.validation

import com.android.tools.idea.projectsystem.ProjectSystemSyncManager
import com.android.tools.idea.projectsystem.ProjectSystemUtil
import com.android.tools.idea.projectsystem.lightbuild.LightbuildProjectSystem
import com.android.tools.idea.projectsystem.lightbuild.catalog.EditingSample
import com.android.tools.idea.projectsystem.lightbuild.findVersion
import com.android.tools.lightbuild.internal.api.LightbuildVersion
import com.intellij.analysis.problemsView.ProblemsCollector
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import javax.swing.SwingUtilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Jobs I7, I12 and I13 from the `ide` start: the schema pick, live validation, whole-project validation. */
class LightbuildValidationTest {
  @get:Rule
  val temp = TemporaryFolder()

  /**
   * The sample is lazy so that it is only built inside a test, after the TemporaryFolder rule has
   * created temp.root.
   */
  private val sample by lazy { EditingSample(temp.root) }

  @Test
  fun picksTheSchemaOfTheSyncedVersion() {
    // A project synced at 0.0.9 is given the schema stored under 0.0.10-alpha01.
    sample.synced("0.0.9")
    assertTrue(sample.run("schema", "app/lightbuild.yaml").contains("Lightbuild Module JSON Schema: 0.0.10-alpha01/lightbuild.yaml.schema.json"))
    // At 0.0.11-alpha01 the schemas are named without a version directory.
    sample.synced("0.0.11-alpha01")
    assertTrue(sample.run("schema", "project.lightbuild.yaml").contains("Lightbuild Project JSON Schema: project.lightbuild.yaml.schema.json"))
    assertTrue(sample.run("schema", "libs.lightbuild.yaml").contains("Lightbuild Version Catalog JSON Schema: libs.lightbuild.yaml.schema.json"))
  }

  @Test
  fun previousVersionIsTheFirstListedNotOlder() {
    val c = javaClass
    // javaClass only serves as the anchor for finding resources.
    assertEquals("0.0.10-alpha01", findVersion(c, LightbuildVersion.parse("0.0.10-alpha01")).toString())
    // 0.0.10-dev sorts below 0.0.10-alpha01, so alpha01 is the first listed version that is not
    // older.
    assertEquals("0.0.10-alpha01", findVersion(c, LightbuildVersion.parse("0.0.10-dev")).toString())
    // 0.0.10 ranks above every qualified 0.0.10, so no listed version qualifies and the result is
    // null.
    assertEquals(null, findVersion(c, LightbuildVersion.parse("0.0.10")))
  }

  @Test
  fun annotatesModuleFilesAndFillsTheProblemsView() {
    val module = sample.file("app-core/lightbuild.yaml")
    // The line without a colon is a syntax error. It hides the "namespaces" key error, which is
    // why only one highlight is expected.
    module.writeText(module.readText().replace("  namespace:", "  namespaces:").replace("type: library", "type: library\nplatform android"))
    val output = sample.run("annotate", "app-core/lightbuild.yaml")
    assertTrue(output, output.contains("Highlights in lightbuild.yaml: 1\n  6:1 ERROR 'platform': could not find expected ':'"))
    assertTrue(output, output.contains("Problems view: 1\n  app-core/lightbuild.yaml:6:1 could not find expected ':'"))

    // Once the bad line is removed, the file parses and the unknown key is reported at 8:3.
    module.writeText(module.readText().replace("platform android\n", ""))
    assertTrue(sample.run("annotate", "app-core/lightbuild.yaml").contains("  8:3 ERROR 'namespaces:': Unknown key 'namespaces' in 'android'"))
    // A warning stays a warning.
    sample.file("app/src/main/kotlin").mkdirs()
    // Creating a source directory in the app module produces a warning, not an error.
    assertTrue(sample.run("annotate", "app/lightbuild.yaml").contains("  1:1 WARNING 'group:': App modules are not supposed to contain sources."))
  }

  @Test
  fun validatesTheProjectAfterSync() {
    withFailingTool {
      sample.file("app/lightbuild.yaml").appendText("  bogus: 1\n")
      // app-core is replaced by a minimal file that yields no problem, so exactly one issue is
      // counted.
      sample.file("app-core/lightbuild.yaml").writeText("platform: jvm\ntype: library\n")
      val output = sample.run("validate", null)
      assertTrue(output, output.contains("[ERROR] Lightbuild configuration issues found\nFound 1 issues in Lightbuild yaml files\n  (action) Go to first issue"))
      assertTrue(output, output.contains("Problems view: 1\n  app/lightbuild.yaml:26:3 Unknown key 'bogus' in 'android'"))
    }
  }

  @Test
  fun anySyncValidatesTheProject() {
    withFailingTool {
      sample.file("app-core/lightbuild.yaml").appendText("  colour: red\n")
      val project = Project(sample.dir.path)
      (ProjectSystemUtil.getProjectSystem(project) as LightbuildProjectSystem).syncManager.requestSyncProject(ProjectSystemSyncManager.SyncReason.USER_REQUEST)
      // Sync results are posted to the event thread, and waiting on an empty task lets everything
      // queued before it run first.
      SwingUtilities.invokeAndWait {}
      assertEquals(listOf("Unknown key 'colour' in 'android'"), ProblemsCollector.getInstance(project).problems.map { it.text })
    }
  }

  @Test
  fun problemsOfAFileReplaceItsEarlierOnes() {
    val project = Project(sample.dir.path)
    val service = LightbuildSchemaValidationService(project)
    val app = VirtualFile(sample.file("app/lightbuild.yaml"))
    val core = VirtualFile(sample.file("app-core/lightbuild.yaml"))
    service.updateAllProblems(listOf(LightbuildValidationProblem(service, "a", app, 0, 0), LightbuildValidationProblem(service, "b", core, 0, 0)))
    // Only the app file's problem is replaced, "a" becoming "c". Core's "b" stays, and the
    // replaced problems are listed after it.
    service.updateProblemsForFile(app, listOf(LightbuildValidationProblem(service, "c", app, 1, 0)))
    assertEquals(listOf("b", "c"), ProblemsCollector.getInstance(project).problems.map { it.text })
    // An empty list removes every problem recorded for that file.
    service.updateProblemsForFile(core, emptyList())
    assertEquals(listOf("c"), service.currentProblems.map { it.text })
  }

  /** Runs [block] with a tool that writes no sync file, so the sync fails and validation sees the files as they are. */
  private fun withFailingTool(block: () -> Unit) {
    // The previous value is kept so that the finally block can restore it, or clear it if it was
    // unset.
    val tool = System.getProperty("lightbuild.tool")
    System.setProperty("lightbuild.tool", "/bin/false")
    try {
      block()
    }
    finally {
      if (tool == null) System.clearProperty("lightbuild.tool") else System.setProperty("lightbuild.tool", tool)
    }
  }
}
