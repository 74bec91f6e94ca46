/*
 * Prepares the sample project for the `ide` command tests. The constructor copies the project out
 * of the test resources, writes a shell tool next to it and points the lightbuild.tool system
 * property at that tool. That property is global to the JVM, so the sample built last wins.
 * writeSyncInfo serializes a fixed four-module SyncInfo with SyncInfoJson, and run captures what a
 * command prints through printedBy.
 */
package com.android.tools.idea.projectsystem.lightbuild

import com.intellij.idea.projectCommands
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import org.lume.ide.api.model.schema.AndroidPlatformInfo
import org.lume.ide.api.model.schema.AndroidSourcesInfo
import org.lume.ide.api.model.schema.DependencyInfo
import org.lume.ide.api.model.schema.DependencyInfo.DependencyTarget
import org.lume.ide.api.model.schema.JdkInfo
import org.lume.ide.api.model.schema.LightbuildInfo
import org.lume.ide.api.model.schema.SdkInfo
import org.lume.ide.api.model.schema.SourceSetModuleInfo
import org.lume.ide.api.model.schema.SyncInfo
import org.lume.ide.api.model.schema.SyncInfoJson
import org.lume.ide.api.model.schema.TaskInfo

/**
 * A copy of the sample project (src/test/resources/ide) in [root], opened by the `ide` commands, with a test double of
 * the Lightbuild tool: `sync` hands out `next-sync-info.json`, `build` prints the tasks it got.
 */
class LightbuildSampleProject(root: File) {
  /**
   * The parent of the /ide/sample resource is the /ide folder, which holds both sample and sdk.
   */
  private val resources = File(javaClass.getResource("/ide/sample")!!.toURI()).parentFile
  /**
   * The copy is made when the object is built, so each instance starts from unedited files.
   */
  val dir = File(root, "sample").also { File(resources, "sample").copyRecursively(it) }
  /**
   * This canonical path is put directly into the expected output of the sync test.
   */
  val sdkDir: File = File(resources, "sdk").canonicalFile

  init {
    // The tool goes in root, not dir, so it is not part of the project copy.
    val tool = File(root, "lightbuild")
    // On sync, the script copies next-sync-info.json by a relative name, so it works only when run
    // from the project directory; the copy's destination is the third argument. On build, shift
    // drops "build", so `build app:debug.apk` prints "built app:debug.apk".
    tool.writeText("#!/bin/sh\ncase \"$1\" in\n  sync) cp next-sync-info.json \"$3\" ;;\n  build) shift; echo \"built $*\" ;;\nesac\n")
    tool.setExecutable(true)
    System.setProperty("lightbuild.tool", tool.path)
  }

  /** Writes the sync file the next sync gets, or (with [synced]) the one an earlier sync left. */
  fun writeSyncInfo(synced: Boolean, signed: Boolean = true, appTestTask: Boolean = false) =
    SyncInfoJson.write(syncInfo(signed, appTestTask), File(dir, if (synced) ".lightbuild/sync-info.json" else "next-sync-info.json"))

  /**
   * Colons become dashes: app:debug.apk maps to build/app-debug.apk.
   */
  fun output(task: String) = File(dir, "build/" + task.replace(':', '-'))

  /** Runs the `ide` command on the project; what it printed. */
  fun run(command: String, vararg args: String): String = printedBy { projectCommands.getValue(command)(listOf("--project", dir.path) + args) }

  private fun syncInfo(signed: Boolean, appTestTask: Boolean): SyncInfo {
    // Every task gets a known output type and an output file. isSigned is release && signed, so
    // only release tasks can be signed; app:release.aab is unsigned when signed = false.
    fun task(name: String, apk: Boolean = false, bundle: Boolean = false, debug: Boolean = false, release: Boolean = false, test: Boolean = false) =
      TaskInfo(name, output(name), true, apk, bundle, debug, release, release && signed, test)
    val sources = AndroidSourcesInfo("android-34")
    // app builds a debug APK, a release APK, a debug bundle and a release bundle.
    val appTasks = listOf(task("app:debug.apk", apk = true, debug = true), task("app:release.apk", apk = true, release = true),
                          task("app:debug.aab", bundle = true, debug = true), task("app:release.aab", bundle = true, release = true))
    // app's device-test APK task is added in front of its other tasks only when appTestTask is
    // set; otherwise takeIf yields null and listOfNotNull drops it.
    return SyncInfo(
      modules = listOf(
        SourceSetModuleInfo("app", AndroidPlatformInfo.AppModuleInfo("android-34"),
                            listOfNotNull(task("app:deviceTest.apk", apk = true, debug = true, test = true).takeIf { appTestTask }) + appTasks),
        SourceSetModuleInfo("app.hostTest", AndroidPlatformInfo.AndroidTestSuiteInfo.HostTestInfo(sources), listOf(task("app.hostTest:test", test = true))),
        SourceSetModuleInfo("app.deviceTest", AndroidPlatformInfo.AndroidTestSuiteInfo.DeviceTestInfo(sources), listOf(task("app.deviceTest:test", test = true))),
        SourceSetModuleInfo("lib", AndroidPlatformInfo.LibraryModuleInfo(sources), listOf(task("lib:debug.aar", debug = true))),
      ),
      dependencies = listOf(
        DependencyInfo("app", DependencyTarget.Module("lib", false, DependencyInfo.Scope.COMPILE)),
        DependencyInfo("app", DependencyTarget.AndroidLibrary("androidx.core:core:1.13.1", true, DependencyInfo.Scope.COMPILE)),
        DependencyInfo("app.hostTest", DependencyTarget.Module("app", false, DependencyInfo.Scope.COMPILE)),
        DependencyInfo("app.hostTest", DependencyTarget.Library("junit:junit:4.13.2", false, DependencyInfo.Scope.RUNTIME)),
      ),
      sdkInfo = SdkInfo(sdkDir),
      jdkInfo = JdkInfo(File(System.getProperty("java.home"))),
      lightbuildInfo = LightbuildInfo("0.0.11"),
    )
  }
}

/** What [action] printed on standard output, as an `ide` command prints what the IDE would show. */
fun printedBy(action: () -> Unit): String {
  // Output printed during action is buffered here rather than shown on the console.
  val out = ByteArrayOutputStream()
  val stdout = System.out
  // Only System.out is swapped; anything written to System.err is not captured. The PrintStream
  // flushes automatically.
  System.setOut(PrintStream(out, true))
  try {
    action()
  }
  finally {
    // Restored in finally, so the console comes back even when action throws; in that case nothing
    // is returned.
    System.setOut(stdout)
  }
  // Decoded with the platform's default charset.
  return out.toString()
}
