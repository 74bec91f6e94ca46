/*
 * Tests drive LightbuildRecipeExecutor over a temporary folder and then read back what it wrote to
 * disk. A helper builds the executor together with the RenderingContext it records into, for a
 * module "app" whose package is "com.ex". Each test calls save, mergeXml, createDirectory or
 * addDependency, and calls applyChanges when YAML output is expected. The checks show three
 * things: the module's sources land in a separate "app-core" module with the package renamed,
 * dependencies are rewritten and listed in app-core/lightbuild.yaml, and the YAML layout depends
 * on the Lightbuild version that is passed in.
 */
package com.android.tools.idea.projectsystem.lightbuild.templates

import com.android.tools.idea.templates.recipe.RenderingContext
import com.android.tools.idea.wizard.template.ModuleTemplateData
import com.android.tools.idea.wizard.template.ProjectTemplateData
import com.android.tools.lightbuild.internal.api.LightbuildVersion
import com.intellij.openapi.project.Project
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.yaml.snakeyaml.Yaml

class LightbuildRecipeExecutorTest {
  @get:Rule val tmp = TemporaryFolder()
  private val root: File get() = tmp.root

  /**
   * The version defaults to "0.0.11", which selects the newer YAML layout. The context is returned
   * as well so that a test can inspect targetFiles after the executor has run.
   */
  private fun executor(version: String = "0.0.11", kotlinVersion: String = "2.0.0"): Pair<LightbuildRecipeExecutor, RenderingContext> {
    val projectData = ProjectTemplateData(root, "com.ex", kotlinVersion, File(root, "sdk"))
    val moduleData = ModuleTemplateData(projectData, File(root, "app"), "app", "com.ex", true, null)
    val context = RenderingContext(Project(root.path, "Ex"), "Empty Views Activity", moduleData, root)
    return LightbuildRecipeExecutor(context, LightbuildVersion.parse(version)) to context
  }

  private fun yaml(path: String): Map<String, Any?> = Yaml().load(File(root, path).readText())

  @Test
  fun sourcesMoveToCoreModuleWithTheirPackage() {
    val (executor, context) = executor()
    // The source has a trailing newline, but the expected text below has none. The import under
    // the module package is renamed along with the package line.
    executor.save("package com.ex\n\nimport com.ex.util.U\n", File(root, "app/src/main/java/com/ex/A.kt"))
    executor.save("package com.example\n", File(root, "app/src/test/java/com/example/B.kt"))
    // Both snippets merge into the same strings.xml, and the check below requires that neither
    // entry is lost.
    executor.mergeXml("<resources><string name=\"a\">A</string></resources>", File(root, "app/src/main/res/values/strings.xml"))
    executor.mergeXml("<resources><string name=\"b\">B</string></resources>", File(root, "app/src/main/res/values/strings.xml"))
    // This path is relative, yet the directory appears under the temporary root, moved into
    // app-core and renamed the same way as the sources.
    executor.createDirectory(File("app/src/main/java/com/ex/ui"))

    // Main Kotlin code moves from src/main/java to src/main/kotlin and from com/ex to com/ex/core.
    // The test source B.kt keeps its java directory.
    assertEquals("package com.ex.core\n\nimport com.ex.core.util.U", File(root, "app-core/src/main/kotlin/com/ex/core/A.kt").readText())
    // Another package that only starts with the module's keeps its name.
    assertEquals("package com.example", File(root, "app-core/src/test/java/com/example/B.kt").readText())
    val strings = File(root, "app-core/src/main/res/values/strings.xml").readText()
    assertTrue(strings, strings.contains("name=\"a\"") && strings.contains("name=\"b\""))
    assertTrue(File(root, "app-core/src/main/kotlin/com/ex/core/ui").isDirectory)
    // targetFiles holds the rewritten path, not the path that was passed to save.
    assertTrue(context.targetFiles.contains(File(root, "app-core/src/main/kotlin/com/ex/core/A.kt")))
  }

  @Test
  fun coordinatesAreMappedToAndroidxPinnedAndResolved() {
    // The file lists two versions of core-ktx, and the "1.+" request below resolves to the higher
    // one, 1.15.0.
    val versions = File(root, "versions.txt").apply { writeText("androidx.core:core-ktx:1.12.0\nandroidx.core:core-ktx:1.15.0\n") }
    // The system property is set for the whole JVM and is not restored afterwards.
    System.setProperty("lightbuild.maven.versions", versions.path)
    val (executor, _) = executor(kotlinVersion = "2.0.0")
    // The support coordinate becomes androidx.appcompat:appcompat, with the version taken from the
    // third argument, 1.7.0.
    executor.addDependency("com.android.support:appcompat-v7:28.0.0", "implementation", "1.7.0")
    // kotlin-stdlib comes out as 2.3.20 even though the project's kotlinVersion is 2.0.0.
    executor.addDependency("org.jetbrains.kotlin:kotlin-stdlib:2.0.0", "implementation")
    executor.addDependency("com.ex:lib:12.0.0", "implementation")
    executor.addDependency("androidx.core:core-ktx:1.+", "implementation")
    // A coordinate with no version is kept exactly as given.
    executor.addDependency("com.ex:noversion", "implementation")
    // A testImplementation dependency ends up under android.tests.test.dependencies.maven, not in
    // the main list.
    executor.addDependency("junit:junit:4.13.2", "testImplementation")
    executor.applyChanges()

    // applyChanges has written the YAML by this point. The expected list keeps the order in which
    // the dependencies were added.
    val android = yaml("app-core/lightbuild.yaml")["android"] as Map<*, *>
    assertEquals(
      mapOf("maven" to listOf("androidx.appcompat:appcompat:1.7.0", "org.jetbrains.kotlin:kotlin-stdlib:2.3.20",
                              "com.ex:lib:12.0.0", "androidx.core:core-ktx:1.15.0", "com.ex:noversion")),
      android["dependencies"])
    assertEquals(mapOf("test" to mapOf("dependencies" to mapOf("maven" to listOf("junit:junit:4.13.2")))), android["tests"])
  }

  @Test
  fun yamlLayoutFollowsTheLightbuildVersion() {
    for (version in listOf("0.0.10-alpha01", "0.0.11")) {
      // The folder is emptied so that the second version's files are not checked against what the
      // first round wrote.
      root.listFiles()!!.forEach { it.deleteRecursively() }
      val (executor, _) = executor(version)
      executor.addDependency("com.ex:lib:1.0.0", "implementation")
      executor.applyChanges()
      val old = version == "0.0.10-alpha01"

      for (file in listOf("project.lightbuild.yaml", "app/lightbuild.yaml", "app-core/lightbuild.yaml")) {
        // None of the three generated files may contain the template's marker line.
        assertFalse(file, File(root, file).readText().contains("THIS LINE SHOULD NOT BE RENDERED"))
      }
      val project = yaml("project.lightbuild.yaml")
      // The old layout writes module paths with a "//" prefix. From 0.0.11 they are bare names.
      assertEquals(if (old) listOf("//app", "//app-core") else listOf("app", "app-core"), project["modules"])
      // The Kotlin version is a plain scalar in the old layout and a map with "version" in the new
      // one.
      assertEquals(if (old) "2.3.20" else mapOf("version" to "2.3.20"), (project["build"] as Map<*, *>)["kotlin"])
      val app = yaml("app/lightbuild.yaml")
      // The old layout keeps dependencies at the top level, while the new one nests them under
      // "android".
      val appDeps = if (old) app["dependencies"] else (app["android"] as Map<*, *>)["dependencies"]
      assertEquals(mapOf("module" to listOf("//app-core")), appDeps)
      val core = yaml("app-core/lightbuild.yaml")
      val coreDeps = if (old) core["dependencies"] else (core["android"] as Map<*, *>)["dependencies"]
      assertEquals(mapOf("maven" to listOf("com.ex:lib:1.0.0")), coreDeps)
      // local.properties is written even though nothing in the test asks for it, and it holds the
      // absolute SDK path.
      assertEquals("sdk.dir=${File(root, "sdk").absolutePath}", File(root, "local.properties").readText())
    }
  }
}
