// Stand-in for the IDE opening Perfetto trace files: `trace FILE` opens the file's editor in a window, as the IDE
// opens an editor tab; `trace-vulkan FILE TS [UPID]` prints the Vulkan memory allocations alive at TS.
package com.intellij.idea

import com.android.tools.sherlock.common.system.editor.PerfettoFileEditor
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackConfig
import com.android.tools.sherlock.common.system.perfetto.models.tracks.processes.VulkanMemoryAllocations
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngineImpl
import com.android.tools.sherlock.common.system.server.Client
import com.google.gapid.proto.service.path.Path
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent
import java.io.File
import java.util.concurrent.CountDownLatch
import javax.swing.JFrame
import javax.swing.SwingUtilities
import javax.swing.Timer
import kotlin.system.exitProcess

val traceCommands: Map<String, IdeCommand> = mapOf("trace" to ::openTrace, "trace-vulkan" to ::printVulkanSnapshot)

private fun traceFile(args: List<String>, text: String): File {
  val file = args.firstOrNull()?.let { File(it) }
  return if (file == null || !file.isFile) usage(text) else file
}

/** Opens the trace's editor in a window, prints its tracks once it shows them, and returns when the window closes. */
private fun openTrace(args: List<String>) {
  val file = traceFile(args, "trace FILE")
  val closed = CountDownLatch(1)
  SwingUtilities.invokeAndWait {
    val editor = PerfettoFileEditor(Project(file.absoluteFile.parent), VirtualFile(file))
    val frame = JFrame("${file.name} - Trace")
    frame.contentPane.add(editor.component)
    frame.setSize(1280, 900)
    frame.defaultCloseOperation = JFrame.DISPOSE_ON_CLOSE
    frame.addWindowListener(object : WindowAdapter() {
      override fun windowClosed(e: WindowEvent) {
        editor.dispose()
        closed.countDown()
      }
    })
    frame.isVisible = true
    Timer(100) { e ->
      val state = editor.traceState ?: return@Timer
      (e.source as Timer).stop()
      println("Opened ${file.name}: ${state.traceTime}, tracks:")
      fun print(node: TrackConfig.Node, indent: String) {
        println("$indent${node.label} [${node.kind}]")
        node.children.forEach { print(it, "$indent  ") }
      }
      state.data.tracks.roots.forEach { print(it, "  ") }
    }.start()
  }
  closed.await()
}

/** Prints the Vulkan memory allocations alive at a timestamp, with the debug names of their objects. */
private fun printVulkanSnapshot(args: List<String>) {
  val text = "trace-vulkan FILE TIMESTAMP_NS [UPID]"
  val file = traceFile(args, text)
  val timestamp = args.getOrNull(1)?.toLongOrNull() ?: usage(text)
  val upid = args.getOrNull(2)?.let { it.toLongOrNull() ?: usage(text) }
  val qe = QueryEngineImpl(Project(file.absoluteFile.parent), Client(), Path.Capture(file.path), VirtualFile(file))
  val snapshot = VulkanMemoryAllocations.querySnapshot(qe, timestamp, upid).get()
  val allocations = snapshot.allocations ?: run { System.err.println("Failed to query the allocations"); exitProcess(1) }
  println("${allocations.size} Vulkan allocations alive at ${args[1]}:")
  for (a in allocations) {
    val type = when (a.source) { "BUFFER" -> VulkanMemoryAllocations.VK_OBJECT_TYPE_BUFFER; "IMAGE" -> VulkanMemoryAllocations.VK_OBJECT_TYPE_IMAGE
                                 else -> VulkanMemoryAllocations.VK_OBJECT_TYPE_DEVICE_MEMORY }
    val name = snapshot.debugNames[type to a.objectHandle] ?: snapshot.debugNames[VulkanMemoryAllocations.VK_OBJECT_TYPE_DEVICE_MEMORY to a.memoryObjectId]
    println("  ${a.operation} ${a.source} memory=${a.memoryObjectId} handle=${a.objectHandle} ${a.memoryType} size=${a.size} offset=${a.offset}" +
            (name?.let { " \"$it\"" } ?: ""))
  }
  qe.cancel()
}
