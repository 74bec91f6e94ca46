/*
 * Builds the top-level "Counters" group from data.counters, which must already be set. It adds one
 * counter track for each global counter whose name is not a VSync name, and adds the group label
 * only after all its tracks.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.counters

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.CounterTrack
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackKind
import com.android.tools.sherlock.common.system.perfetto.models.tracks.vsync.VSync
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.TitlePanel
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.TrackUiFactory
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.common.CounterPanel

/** The "Counters" group: the global counters (VSync counters have their own group). */
object CounterTrackBuilder : TrackBuilder {
  private const val GROUP_ID = "counters_group"

  override fun buildTracks(data: PerfettoModel.Data.Builder) {
    // Throws if counters is still null. Filtering out VSync.COUNTER_NAMES keeps a VSync counter
    // from showing in both this group and the VSync group.
    val counters = data.counters!!.values.filter { it.type == CounterInfo.Type.GLOBAL && it.name !in VSync.COUNTER_NAMES }
    // When no counter matches, no empty group is added.
    if (counters.isEmpty()) return
    for (counter in counters) {
      val track = CounterTrack(data.qe, "counter_${counter.id}", counter.id)
      data.tracks.addTrack(GROUP_ID, track.id, counter.name, CounterPanel.ui(track), trackKind = TrackKind.COUNTER)
    }
    data.tracks.addLabelGroup(null, GROUP_ID, "Counters", TrackUiFactory.group({ TitlePanel("Counters") }, true), TrackKind.COUNTER)
  }
}
