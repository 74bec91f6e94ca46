package com.android.tools.idea.projectsystem.lightbuild.catalog

import com.intellij.idea.editingCommands
import com.android.tools.idea.projectsystem.lightbuild.printedBy
import java.io.File
import org.lume.ide.api.model.schema.LightbuildInfo
import org.lume.ide.api.model.schema.SyncInfo
import org.lume.ide.api.model.schema.SyncInfoJson

/** A copy of the editing sample project (src/test/resources/editing) in [root], edited through the `ide` commands. */
class EditingSample(root: File) {
  val dir = File(root, "editing").also { File(javaClass.getResource("/editing")!!.toURI()).copyRecursively(it) }

  init {
    System.setProperty("maven.class.registry.file", File(dir, "maven-class-registry.txt").path)
  }

  fun file(path: String) = File(dir, path)

  /** The offset of [text] in the file at [path], plus [delta]. */
  fun offset(path: String, text: String, delta: Int = 0): Int = file(path).readText().indexOf(text).also { check(it >= 0) { text } } + delta

  /** Writes the sync file that a sync of a project of Lightbuild [version] leaves. */
  fun synced(version: String) =
    SyncInfoJson.write(SyncInfo(emptyList(), emptyList(), null, null, LightbuildInfo(version)), File(dir, ".lightbuild/sync-info.json"))

  /** Runs the `ide` [command] on the file at [path] (or, without a path, on the project); what it printed. */
  fun run(command: String, path: String?, vararg args: Any): String =
    printedBy { editingCommands.getValue(command)(listOf("--project", dir.path) + listOfNotNull(path) + args.map { it.toString() }) }
}
