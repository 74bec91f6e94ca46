/*
 * End-to-end tests of the trace viewer, run with no display. Most tests load the shared sample
 * trace through loadModel; some load a small trace built from SQL rows. They then check the
 * model's contents, the track tree, painted pixels, mouse-driven tooltips and selection, or query
 * results. The companion's helpers do all Swing work on the event dispatch thread through
 * invokeAndWait, and they poll with a deadline while loading runs in the background. The UI tests
 * follow a fixed order: build a PerfettoTraceState and a TraceComponent, paint once so track data
 * starts loading, paint again, then dispatch MouseEvents at computed coordinates and read the
 * selection back from the state.
 */
package com.android.tools.sherlock

import com.android.tools.sherlock.common.system.editor.PerfettoFileEditor
import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.android.tools.sherlock.common.system.perfetto.models.selection.Selection
import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.SliceTrack
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.Track
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackConfig
import com.android.tools.sherlock.common.system.perfetto.models.tracks.counters.CounterInfo
import com.android.tools.sherlock.common.system.perfetto.models.tracks.processes.VulkanMemoryAllocations
import com.android.tools.sherlock.common.system.views.common.LoadableView
import com.android.tools.sherlock.common.system.views.constants.Theme
import com.android.tools.sherlock.common.system.views.perfetto.LoadablePerfettoCaptureView
import com.android.tools.sherlock.common.system.views.perfetto.PerfettoViewConfig
import com.android.tools.sherlock.common.system.views.perfetto.trace.TraceComponent
import com.android.tools.sherlock.common.system.views.perfetto.trace.info.QueryShellHost
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.TracePanel
import com.android.tools.sherlock.common.system.views.server.LoadableClientView
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import java.awt.Container
import java.awt.event.MouseEvent
import java.awt.image.BufferedImage
import java.io.File
import javax.swing.JLabel
import javax.swing.SwingUtilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** The trace viewer's jobs, from opening a trace file to the Vulkan snapshot. */
class TraceViewerTest {
  companion object {
    @BeforeClass
    @JvmStatic
    fun headless() {
      // These properties are set once, before any test in the class creates a component. Headless
      // mode lets Swing components be built and painted into a BufferedImage without a display.
      System.setProperty("java.awt.headless", "true")
      System.setProperty("ide.unitTestMode", "true")
    }

    /**
     * Checks condition on the calling thread every 50 ms for up to 30 s, and throws
     * IllegalStateException naming what once the deadline passes. The empty invokeAndWait after
     * each sleep lets events already queued on the event dispatch thread run before the next
     * check, so conditions that depend on UI updates posted by background loading can become true.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
      val end = System.currentTimeMillis() + 30_000
      while (!condition()) {
        check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
        Thread.sleep(50)
        SwingUtilities.invokeAndWait {}
      }
    }

    /**
     * Collects the text of every JLabel under this container, depth first and in component order,
     * with each component's own text ahead of its descendants'. A JLabel is itself a Container, so
     * its children are searched too. Labels whose text is null are dropped.
     */
    private fun Container.texts(): List<String> =
      components.flatMap { c -> listOfNotNull((c as? JLabel)?.text) + ((c as? Container)?.texts() ?: listOf()) }

    /** Paints [component] at 1200 x 900 once its tracks' data is loaded (the first paint starts loading it). */
    private fun paintLoaded(component: TraceComponent): BufferedImage {
      val image = BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB)
      SwingUtilities.invokeAndWait {
        // The size and layout are set on the event dispatch thread before the first paint, so the
        // component lays out the same 1200 x 900 area as the image.
        component.setSize(1200, 900)
        component.doLayout()
      }
      SwingUtilities.invokeAndWait { component.paint(image.createGraphics()) }
      // The loading started by the first paint gets a fixed 1.5 s rather than a polled condition.
      // The second paint then draws over the same image.
      Thread.sleep(1500)
      SwingUtilities.invokeAndWait { component.paint(image.createGraphics()) }
      return image
    }

    private fun open(file: File): PerfettoFileEditor {
      var editor: PerfettoFileEditor? = null
      // The var carries the editor out of the lambda. invokeAndWait returns only after the lambda
      // has run, so editor is set when it is read. An exception from the constructor comes out of
      // invokeAndWait wrapped in an InvocationTargetException.
      SwingUtilities.invokeAndWait { editor = PerfettoFileEditor(Project(file.absoluteFile.parent), VirtualFile(file)) }
      return editor!!
    }
  }

  @Test
  fun `T1 opening a trace shows the loading views then the trace, and a non-trace file the error view`() {
    val editor = open(SAMPLE_TRACE)
    // A non-null traceState is the signal that loading has finished.
    waitFor("the trace") { editor.traceState != null }
    val view = (editor.component as QueryShellHost).traceView
    // Lets any content change already queued on the event dispatch thread run before trackedStates
    // is read.
    SwingUtilities.invokeAndWait {}
    // The view must have gone through the client loading view, then the capture loading view, then
    // the trace, in that order.
    assertEquals(listOf(LoadableClientView::class, LoadablePerfettoCaptureView::class, TraceComponent::class), view.trackedStates)

    val notATrace = open(traceOf("This is a README, not a trace."))
    val badView = (notATrace.component as QueryShellHost).traceView
    // The as? cast makes the condition false while the current content is not yet a Container.
    waitFor("the error") { (badView.getCurrentContent() as? Container)?.texts()?.any { "failed to load" in it } == true }
    // single() requires the error view to hold exactly one label. Passing message as the assertion
    // text prints it if a check fails.
    val message = (badView.getCurrentContent() as LoadableView<*>).texts().single()
    assertTrue(message, "Error loading Perfetto capture data: 'java.lang.IllegalArgumentException: trace" in message)
    assertTrue(message, "is not a trace" in message)
  }

  @Test
  fun `T2 the model holds the trace's bounds, threads, processes, counters, GPU, frames, jank, startups, wakelocks and vsync`() {
    val data = loadModel(SAMPLE_TRACE)
    // Times are in nanoseconds: the trace spans 1.0 s to 1.1 s, and the visible range below starts
    // 1 ms later, at 1_001_000_000.
    assertEquals(TimeSpan(1_000_000_000, 1_100_000_000), data.traceTime)
    // The visible range starts at the first ftrace event.
    assertEquals(TimeSpan(1_001_000_000, 1_100_000_000), data.visibleTime)
    assertEquals(listOf("swapper", "com.example.app", "RenderThread", "surfaceflinger", "binder:500_1"), data.threads.values.map { it.name })
    assertEquals(listOf(1000L, 500L), data.processes.values.map { it.pid })
    // Key 1 is also the upid passed to the snapshot query in T5, and T3 shows these two tracks
    // under com.example.app.
    assertEquals(listOf("CUJs", "Vulkan"), data.asyncs.get(1L).map { it.name })
    assertEquals(listOf("mem.free"), data.getCounters(CounterInfo.Type.GLOBAL).keySet().toList())
    assertEquals(listOf(40L), data.gpu.gpus.map { it.freqTrackId })
    // Counter group 0 holds track 40, the same id as GPU 0's frequency track checked on the line
    // above.
    assertEquals(listOf(40L), data.gpuCounterGroups.get(0L))
    assertEquals(listOf(1L), data.frame.upids)
    assertEquals("SHADE_EXPAND_COLLAPSE", data.jankCujInfo!!.cujs.single().name)
    assertEquals("com.example.app", data.appStartupsInfo!!.startups.single().packageName)
    assertEquals("*alarm*", data.wakelocksInfo!!.wakelocks.single().tag)
    assertEquals(listOf("VSYNC-app"), data.vsync!!.counters.map { it.name })
    // Metadata values are strings. tracing_disabled_ns equals the trace's end, 1_100_000_000.
    assertEquals("1100000000", data.traceMetadata.values["tracing_disabled_ns"])
  }

  @Test
  fun `T3 the builders add each kind of track and the panels draw them`() {
    val data = loadModel(SAMPLE_TRACE)
    // Flattens a track tree depth first into its labels, adding one leading space per level, so
    // the expected list below reads as an outline.
    fun TrackConfig.Node.lines(indent: String): List<String> = listOf("$indent$label") + children.flatMap { it.lines("$indent ") }
    // The list comparison is order-sensitive, so it fixes both which tracks the builders add and
    // the order in which they add them.
    assertEquals(listOf(
      "CPU Utilization", " Cluster 'little'", "  CPU 0", "  CPU 1", " Cluster 'big'", "  CPU 2", "  CPU 3",
      "CPU Scheduling", " CPU 0", " CPU 1", " CPU 2", " CPU 3",
      "CPU Frequency", " CPU 0 Frequency", " CPU 1 Frequency", " CPU 2 Frequency", " CPU 3 Frequency",
      "Counters", " mem.free", "GPU", " GPU 0 Frequency", "Jank CUJs", "App Startups", "Wakelocks",
      "/system/bin/surfaceflinger 500", " VSYNC-app", " WakeLocks", " surfaceflinger 500",
      "com.example.app 1000", " Actual Timeline", " mem.rss", " CUJs", " Vulkan", " com.example.app 1000", " RenderThread 1001",
      "VSync", " VSYNC-app"), data.tracks.roots.flatMap { it.lines("") })

    val image = paintLoaded(TraceComponent(PerfettoTraceState(data), PerfettoViewConfig()))
    val counterFill = Theme.Color.MAIN_TRACK_COUNTER_FILL.rgb
    // Scans the column at x = 600, the middle of the 1200 px width, and counts the pixels whose
    // RGB equals the counter fill colour exactly.
    val filled = (0 until 900).count { y -> image.getRGB(600, y) == counterFill }
    // Utilization, frequency, counter, GPU and VSync tracks are drawn across the middle of the canvas.
    assertTrue("counter-filled pixels: $filled", filled > 100)
  }

  @Test
  fun `T4 hovering a scheduling slice shows its tooltip, and a click selects its thread`() {
    val data = loadModel(SAMPLE_TRACE)
    val state = PerfettoTraceState(data)
    val component = TraceComponent(state, PerfettoViewConfig())
    val panel = component.preferredFocusedComponent as TracePanel
    val image = paintLoaded(component)
    // CPU 2's row: below the axis (22), the utilization group (30 + 2 x 30) and the scheduling title (22) and 2 rows.
    val y = 22 + 90 + 22 + 2 * 22 + 10
    // x is the pixel for 1_001_500_000, 0.5 ms after the visible start, plus 220. The SQL query
    // below uses the same timestamp to find the expected thread.
    val x = (220 + state.timeToPx(1_001_500_000)).toInt()
    SwingUtilities.invokeAndWait {
      // The move is dispatched straight to the panel and followed by a repaint, all on the event
      // dispatch thread. Exactly one active overlay must then exist.
      panel.dispatchEvent(MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false))
      component.paint(image.createGraphics())
    }
    assertEquals(1, panel.activeOverlays.size)
    SwingUtilities.invokeAndWait {
      // A press and a release with BUTTON1 and a click count of 1. No MOUSE_CLICKED is sent, so
      // the test passes only if the panel selects on the press or the release.
      panel.dispatchEvent(MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1))
      panel.dispatchEvent(MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1))
    }
    // Works out the expected thread on its own: the sched row on CPU 2 whose interval [ts, ts +
    // dur) contains 1001500000. get() blocks on the future, and getLong reads row 0, column 0.
    val utid = data.qe.query("SELECT utid FROM sched WHERE cpu = 2 AND ts <= 1001500000 AND ts + dur > 1001500000").get().getLong(0, 0)
    // The cpu selection holds utids, so clicking a scheduling slice selects that slice's thread.
    assertEquals(setOf(utid), state.getSelection(Selection.Kind.cpu))
  }

  @Test
  fun `T5 the Vulkan snapshot lists the allocations alive at a timestamp, with their names`() {
    val data = loadModel(SAMPLE_TRACE)
    // The snapshot at 1.02 s, with no process filter, yields handles 100, 200 and 0, in that
    // order.
    val early = VulkanMemoryAllocations.querySnapshot(data.qe, 1_020_000_000).get()
    assertEquals(listOf(100L, 200L, 0L), early.allocations!!.map { it.objectHandle })
    // debugNames is keyed by pairs of Vulkan object type and handle.
    assertEquals("vertex buffer", early.debugNames[VulkanMemoryAllocations.VK_OBJECT_TYPE_BUFFER to 100L])
    // The buffer is destroyed at 1.05 s; the process filter keeps the app's allocations.
    val late = VulkanMemoryAllocations.querySnapshot(data.qe, 1_060_000_000, upid = 1).get()
    // Only two allocations remain at 1.06 s, so the buffer with handle 100 no longer appears.
    assertEquals(listOf("IMAGE", "DEVICE_MEMORY"), late.allocations!!.map { it.source })
    // The image's name is still found under handle 200 at the later timestamp.
    assertNotNull(late.debugNames[VulkanMemoryAllocations.VK_OBJECT_TYPE_IMAGE to 200L])
  }

  @Test
  fun `T6 a slice still open at the end of the trace runs to the end`() {
    val data = loadModel(traceOf("""
      INSERT INTO counter (ts, track_id, value) VALUES (1000, 1, 0), (5000, 1, 0);
      INSERT INTO slice (id, ts, dur, name, depth) VALUES (1, 2000, -1, 'open', 0);"""))
    // A SliceTrack built straight from SQL, with no UI around it.
    val track = SliceTrack(data.qe, "open", "SELECT id AS ref, ts, dur, depth, name FROM slice")
    // Also in a view that starts after the slice does.
    assertEquals(listOf(3000L), track.computeData(Track.DataRequest(TimeSpan(4000, 5000), 1)).get().slices.map { it.dur })
  }

  @Test
  fun `T7 clicking an app startup selects the startup alone, not the thread slice with its id`() {
    // The startup and the thread slice both have id 1 and both span 1000 to 5000, so a click at
    // 3000 lands where both ids could match.
    val data = loadModel(traceOf("""
      INSERT INTO android_startups (startup_id, ts, ts_end, dur, package) VALUES (1, 1000, 5000, 4000, 'com.example.app');
      INSERT INTO thread (utid, tid, name) VALUES (1, 1000, 'main');
      INSERT INTO thread_track (id, utid) VALUES (10, 1);
      INSERT INTO slice (id, ts, dur, track_id, name, depth) VALUES (1, 1000, 4000, 10, 'main slice', 0);"""))
    val state = PerfettoTraceState(data)
    val component = TraceComponent(state, PerfettoViewConfig())
    val panel = component.preferredFocusedComponent as TracePanel
    paintLoaded(component)
    // The App Startups row comes first, below the axis (22).
    val y = 22 + 10
    // x is the pixel for 3000, the middle of the startup, with the same 220 offset used in T4.
    val x = (220 + state.timeToPx(3000)).toInt()
    SwingUtilities.invokeAndWait {
      panel.dispatchEvent(MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false))
      panel.dispatchEvent(MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1))
      panel.dispatchEvent(MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1))
    }
    // Startup 1 must be selected and the slice selection left empty, which shows that the shared
    // id did not also select slice 1.
    assertEquals(listOf(setOf(1L), setOf()), listOf(state.getSelection(Selection.Kind.startup), state.getSelection(Selection.Kind.slice)))
  }
}
