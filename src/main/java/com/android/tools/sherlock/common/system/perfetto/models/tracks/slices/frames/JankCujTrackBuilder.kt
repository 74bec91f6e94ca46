/*
 * Adds one top-level slice track that reruns JankCujInfo.CUJ_SQL, so each slice shows its name
 * with the J< and > stripped. For example, J<SCROLL> is 8 characters, and SUBSTR from 3 for 5
 * gives SCROLL.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.slices.frames

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.SliceTrack
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackKind
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.common.SlicePanel

/** A top-level "Jank CUJs" track when the trace has CUJs. */
object JankCujTrackBuilder : TrackBuilder {
  override fun buildTracks(data: PerfettoModel.Data.Builder) {
    // jankCujInfo is only set when the CUJ query found rows, so a trace without CUJs gets no empty
    // track.
    if (data.jankCujInfo == null) return
    val track = SliceTrack(data.qe, "jank_cujs", JankCujInfo.CUJ_SQL)
    data.tracks.addTrack(null, track.id, "Jank CUJs", SlicePanel.ui(track),
                         trackKind = TrackKind.JANK_CUJ)
  }
}
