// Stand-in for the Lightbuild command-line tool's start: `lightbuild [--project DIR] sync --output FILE`,
// `lightbuild build TASK...`, `lightbuild export-gradle`. Started by the `stubs/lightbuild` launcher.
package com.android.tools.lightbuild.cli

import java.io.File
import kotlin.system.exitProcess
import org.lume.ide.api.model.schema.SyncInfoJson

private const val USAGE = "usage: lightbuild [--project DIR] sync --output FILE | build TASK... | export-gradle"

fun main(args: Array<String>) {
  var projectDir = File(System.getProperty("user.dir"))
  var output: File? = null
  val words = mutableListOf<String>()
  val iterator = args.iterator()
  for (arg in iterator) {
    when (arg) {
      "--project" -> projectDir = File(iterator.next())
      "--output" -> output = File(iterator.next())
      else -> words += arg
    }
  }
  try {
    val workspace = Workspace(projectDir.absoluteFile.normalize())
    when (words.firstOrNull()) {
      "sync" -> {
        SyncInfoJson.write(workspace.syncInfo(), output ?: throw IllegalArgumentException(USAGE))
        println(output!!.path)
      }
      "build" -> workspace.build(words.drop(1)).forEach { println(it.path) }
      "export-gradle" -> print(workspace.exportGradle())
      else -> throw IllegalArgumentException(USAGE)
    }
  } catch (e: RuntimeException) {
    System.err.println("error: ${e.message}")
    exitProcess(1)
  }
}
