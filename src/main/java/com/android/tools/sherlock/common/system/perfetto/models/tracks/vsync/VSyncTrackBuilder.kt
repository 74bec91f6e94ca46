/*
 * Filters data.counters, which must be set, by name only, so a VSync counter of any type lands
 * here. CounterTrackBuilder skips the same names among global counters.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.vsync

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.CounterTrack
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackKind
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.TitlePanel
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.TrackUiFactory
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.common.CounterPanel

/** Sets the trace's [VSync] and adds the "VSync" group with its counters, when it has any. */
object VSyncTrackBuilder : TrackBuilder {
  private const val GROUP_ID = "vsync_group"

  override fun buildTracks(data: PerfettoModel.Data.Builder) {
    val counters = data.counters!!.values.filter { it.name in VSync.COUNTER_NAMES }
    // Returning before setVSync leaves the builder's VSync unset for traces without VSync
    // counters.
    if (counters.isEmpty()) return
    data.setVSync(VSync(counters))
    for (counter in counters) {
      // The vsync_ prefix keeps these ids distinct from the process_counter_ id that a process
      // counter with the same name also gets.
      val track = CounterTrack(data.qe, "vsync_${counter.id}", counter.id)
      data.tracks.addTrack(GROUP_ID, track.id, counter.name, CounterPanel.ui(track), trackKind = TrackKind.VSYNC)
    }
    data.tracks.addLabelGroup(null, GROUP_ID, "VSync", TrackUiFactory.group({ TitlePanel("VSync") }, true), TrackKind.VSYNC)
  }
}
