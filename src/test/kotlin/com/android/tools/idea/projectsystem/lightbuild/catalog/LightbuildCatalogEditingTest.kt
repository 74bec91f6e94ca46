/*
 * Tests catalog editing on the editing sample: alias completion, go to declaration, usages,
 * rename, completion of library coordinates and versions, reformat and Enter. Each test finds a
 * caret offset by searching for text and adding a delta, runs an `ide` command and checks either
 * the printed output or the edited file. Printed lookups are the two-space-indented lines, and the
 * lookups helper turns them into names.
 */
package com.android.tools.idea.projectsystem.lightbuild.catalog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Jobs I8–I11 from the `ide` start: alias completion, go to declaration / usages / rename, library completion, reformat and Enter. */
class LightbuildCatalogEditingTest {
  @get:Rule
  val temp = TemporaryFolder()

  /**
   * Lazy because the TemporaryFolder root exists only once the rule has run.
   */
  private val sample by lazy { EditingSample(temp.root) }

  @Test
  fun completesCatalogAliasesInModuleFiles() {
    // The index of "- ktor-client" plus 3 puts the caret after "- k", so the prefix "k" matches
    // both aliases.
    val output = sample.run("complete", "app/lightbuild.yaml", sample.offset("app/lightbuild.yaml", "- ktor-client", 3))
    assertEquals(listOf("kotlin-stdlib", "ktor-client"), lookups(output))
  }

  @Test
  fun goesToFindsAndRenamesCatalogAliases() {
    // The caret goes four characters into the alias, after "ktor".
    val declaration = sample.run("goto", "app/lightbuild.yaml", sample.offset("app/lightbuild.yaml", "ktor-client", 4))
    assertTrue(declaration, declaration.contains("Declaration: libs.lightbuild.yaml:10:3: ktor-client:"))
    val usages = sample.run("usages", "libs.lightbuild.yaml", sample.offset("libs.lightbuild.yaml", "kotlin-stdlib"))
    // Both module files use kotlin-stdlib once, so there are two usages.
    assertTrue(usages, usages.contains("Usages of 'kotlin-stdlib': 2\n  app-core/lightbuild.yaml:19:9: - kotlin-stdlib\n  app/lightbuild.yaml:25:9: - kotlin-stdlib"))

    // Renaming from a usage in app-core changes the declaration in the catalog and the usages in
    // both module files.
    sample.run("rename", "app-core/lightbuild.yaml", sample.offset("app-core/lightbuild.yaml", "kotlin-stdlib", 2), "stdlib")
    assertTrue(sample.file("libs.lightbuild.yaml").readText().contains("\n  stdlib:\n"))
    assertTrue(sample.file("app/lightbuild.yaml").readText().contains("      - stdlib\n"))
    assertTrue(sample.file("app-core/lightbuild.yaml").readText().contains("      - stdlib\n"))
    // Go to declaration still resolves after the rename, now to the renamed entry.
    assertTrue(sample.run("goto", "app/lightbuild.yaml", sample.offset("app/lightbuild.yaml", "- stdlib", 3)).contains("libs.lightbuild.yaml:6:3"))
  }

  @Test
  fun completesLibraryCoordinatesAndVersions() {
    // The appended entry gives a module prefix, x:core, and a partial version, "2.".
    sample.file("libs.lightbuild.yaml").appendText("  extra:\n    module: x:core\n    version: 2.\n")
    // Each colon-separated part of the prefix must appear in the module.
    val modules = sample.run("complete", "libs.lightbuild.yaml", sample.offset("libs.lightbuild.yaml", "x:core", 6))
    // The caret is at the end of "x:core". Both "x" and "core" occur in each of these two modules.
    assertEquals(listOf("androidx.core:core-ktx", "org.jetbrains.kotlinx:kotlinx-coroutines-core"), lookups(modules))
    // A registry version that a catalog anchor holds is offered as the reference; every anchor is offered too.
    val versions = sample.run("complete", "libs.lightbuild.yaml", sample.offset("libs.lightbuild.yaml", "version: 2.", 11), "2.1.0")
    // The fourth argument picks the lookup to insert. The caret sits right after "2.".
    assertEquals(listOf("2.1.0  [*kotlin]", "*kotlin  [2.1.0]"), versions.lines().filter { it.startsWith("  ") }.map { it.trim() })
    // Picking 2.1.0 inserts the anchor reference, not the literal version.
    assertTrue(versions, versions.contains("line 16 is now:     version: *kotlin"))
    val inserted = sample.run("complete", "libs.lightbuild.yaml", sample.offset("libs.lightbuild.yaml", "x:core", 6), "androidx.core:core-ktx")
    // The chosen coordinate is inserted in quotes.
    assertTrue(inserted, inserted.contains("module: \"androidx.core:core-ktx\""))
  }

  @Test
  fun reformatsTheCatalogAndHandlesEnter() {
    sample.run("reformat", "libs.lightbuild.yaml")
    // Reformat rewrites each library as a one-line flow mapping and keeps the anchors and the
    // quoting of the version list.
    assertEquals("""
      versions:
        - &kotlin 2.1.0
        - &coroutines "1.9.0"
        - &ktor 3.0.1

      libraries:
        kotlin-stdlib: { module: org.jetbrains.kotlin:kotlin-stdlib, version: *kotlin }
        coroutines-core: { group: org.jetbrains.kotlinx, name: kotlinx-coroutines-core, version: *coroutines }
        ktor-client: { group: io.ktor, name: ktor-client-core, version: *ktor }

    """.trimIndent(), sample.file("libs.lightbuild.yaml").readText())

    // The appended line ends with a space after the colon.
    sample.file("libs.lightbuild.yaml").appendText("  extra: ")
    sample.run("enter", "libs.lightbuild.yaml", sample.file("libs.lightbuild.yaml").length())
    // In the catalog, Enter drops that space and indents the new line by two spaces.
    assertTrue(sample.file("libs.lightbuild.yaml").readText().endsWith("\n  extra:\n  "))
    // Other files keep the space.
    sample.file("app/lightbuild.yaml").appendText("tests: ")
    sample.run("enter", "app/lightbuild.yaml", sample.file("app/lightbuild.yaml").length())
    assertTrue(sample.file("app/lightbuild.yaml").readText().endsWith("tests: \n"))
  }

  /**
   * For example, "    2.1.0  [*kotlin]" becomes "2.1.0".
   */
  private fun lookups(output: String) = output.lines().filter { it.startsWith("  ") }.map { it.trim().substringBefore("  [") }
}
