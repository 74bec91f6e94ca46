/*
 * Checks YamlParser's validation of module, project and version-catalog text, along with the
 * ordering rules of LightbuildVersion. The problems helper runs a parse into a new
 * ValidationProblemReporter and renders each problem as "line:column SEVERITY message", so a test
 * can compare whole lists, order included. Module text is checked against the schema of the
 * version argument, while project text is checked against the version it declares itself.
 */
package com.android.tools.lightbuild.private_.api

import com.android.tools.idea.projectsystem.lightbuild.validation.ValidationProblemReporter
import com.android.tools.lightbuild.internal.api.LightbuildVersion
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class YamlParserTest {
  @get:Rule
  val temp = TemporaryFolder()

  /**
   * A problem without a location is rendered as "null:null".
   */
  private fun problems(parse: (File, ValidationProblemReporter) -> Unit): List<String> {
    val reporter = ValidationProblemReporter()
    parse(File("f.yaml"), reporter)
    return reporter.problems.map { "${it.location?.startLine}:${it.location?.startColumn} ${it.severity} ${it.message}" }
  }

  @Test
  fun checksModuleFilesAgainstTheSchemaOfTheProjectVersion() {
    val text = """
      platform: android
      android:
        versionCode: "1"
        compileSdk: { version: { release: { apiLevel: 34 } } }
        dependencies:
          maven:
            - g:a:1: { compile: maybe }
    """.trimIndent()
    // Value errors come in document order, and the missing required key comes last, reported at
    // 1:1. With a null version, the dependencies nested under android raise no error.
    assertEquals(listOf("3:16 ERROR Expected an integer in 'android.versionCode'",
                        "7:27 ERROR Value 'maybe' in 'android.dependencies.maven[].g:a:1.compile' must be one of: off, public, private",
                        "1:1 ERROR Missing required key 'type'"),
                 problems { file, reporter -> YamlParser.parseAndValidateModule(text, file, reporter, null) })
    // Before 0.0.11 the dependencies were not in the android block.
    assertTrue(problems { file, reporter -> YamlParser.parseAndValidateModule(text, file, reporter, "0.0.10-alpha01") }
                 .contains("5:3 ERROR Unknown key 'dependencies' in 'android'"))
  }

  @Test
  fun projectFileIsCheckedAgainstItsOwnVersion() {
    // The "//" module path and the scalar kotlin value are valid under the declared
    // 0.0.10-alpha01.
    val old = "modules:\n  - //app\nlightbuild:\n  version: 0.0.10-alpha01\nbuild:\n  kotlin: 2.3.20\n"
    assertEquals(emptyList<String>(), problems { file, reporter -> YamlParser.parseAndValidateProject(old, file, reporter) })
    // The first component of the returned pair is the parsed config.
    val (config) = YamlParser.parseAndValidateProject(old, File("f.yaml"), ValidationProblemReporter())
    assertEquals("0.0.10-alpha01", config.lightbuild?.version)
    // The same text declaring 0.0.11-alpha01 is checked against the newer schema, which rejects
    // both values.
    assertEquals(listOf("2:5 ERROR Value '//app' in 'modules[]' does not match '^[^/]'", "6:11 ERROR Expected a mapping in 'build.kotlin'"),
                 problems { file, reporter -> YamlParser.parseAndValidateProject(old.replace("0.0.10-alpha01", "0.0.11-alpha01"), file, reporter) })
  }

  @Test
  fun syntaxErrorsAreReportedAtTheirLine() {
    // A syntax error makes the module parse return null, with one problem at the offending line.
    assertEquals(listOf("2:1 ERROR could not find expected ':'"),
                 problems { file, reporter -> assertNull(YamlParser.parseAndValidateModule("type: library\nplatform android\nx: y\n", file, reporter, null)) })
    // An undefined alias is reported at the column of the alias.
    assertEquals(listOf("3:14 ERROR found undefined alias nope"),
                 problems { file, reporter -> YamlParser.parseAndValidateVersionCatalog("libraries:\n  a:\n    version: *nope\n", file, reporter, true) })
  }

  @Test
  fun listedModulesWithoutAModuleFileAreReported() {
    File(temp.root, "project.lightbuild.yaml").writeText("modules:\n  - app\n  - gone\n")
    File(temp.newFolder("app"), "lightbuild.yaml").writeText("platform: jvm\ntype: library\n")
    val reporter = ValidationProblemReporter()
    assertEquals(listOf(File(temp.root, "app")), YamlParser.discoverModuleDirs(temp.root, reporter).toList())
    assertEquals(3, reporter.problems.single().location?.startLine)
  }

  @Test
  fun versionsOrderByNumbersThenQualifier() {
    // The list runs from newest to oldest, so sorting must reverse it: 0.0.9, dev, alpha01,
    // alpha02, beta02, rc01, then 0.0.10.
    val versions = listOf("0.0.10", "0.0.10-rc01", "0.0.10-beta02", "0.0.10-alpha02", "0.0.10-alpha01", "0.0.10-dev", "0.0.9").map { LightbuildVersion.parse(it) }
    assertEquals(versions.reversed(), versions.sorted())
    assertTrue(LightbuildVersion.parse("0.0.10-SNAPSHOT").isSnapshot)
    assertFalse(LightbuildVersion.parse("0.0.10-alpha01").isSnapshot)
    // tryParse returns null for text that is not a version, rather than throwing.
    assertNull(LightbuildVersion.tryParse("latest"))
  }
}
