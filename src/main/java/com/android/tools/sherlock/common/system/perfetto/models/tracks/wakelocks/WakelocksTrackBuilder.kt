/*
 * Adds a single top-level slice track over WakelocksInfo.WAKELOCKS_SQL once listWakelocksInfo has
 * found wakelocks. The track reruns the query itself rather than reading the stored list.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.wakelocks

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.SliceTrack
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackKind
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.common.SlicePanel

/** A top-level "Wakelocks" track when the trace holds wakelocks. */
object WakelocksTrackBuilder : TrackBuilder {
  override fun buildTracks(data: PerfettoModel.Data.Builder) {
    // Null means the trace has no wakelock slice, so no empty track is added.
    if (data.wakelocksInfo == null) return
    val track = SliceTrack(data.qe, "wakelocks", WakelocksInfo.WAKELOCKS_SQL)
    data.tracks.addTrack(null, track.id, "Wakelocks", SlicePanel.ui(track),
                         trackKind = TrackKind.WAKELOCK)
  }
}
