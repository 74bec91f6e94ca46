/*
 * For each upid in data.frame, which must be set, adds an "Actual Timeline" slice track with the
 * frame selection kind. The track goes into the process group id that ProcessTrackBuilder uses;
 * this builder adds no group of its own.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.slices.frames

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.perfetto.models.selection.Selection
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.SliceTrack
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackKind
import com.android.tools.sherlock.common.system.perfetto.models.tracks.processes.ProcessTrackBuilder
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.common.SlicePanel

/** An "Actual Timeline" track of frames in each process that drew frames; janky frames name their jank type. */
object FrameEventsTrackBuilder : TrackBuilder {
  /**
   * A frame whose jank_type is null or 'None' keeps its plain name; any other jank type is
   * appended. For example, name 123 with jank_type 'App Deadline Missed' becomes '123 (App
   * Deadline Missed)'.
   */
  private const val FRAMES_SQL = "SELECT id AS ref, ts, dur, 0 AS depth, name || CASE WHEN COALESCE(jank_type, 'None') = 'None' " +
                                 "THEN '' ELSE ' (' || jank_type || ')' END AS name FROM actual_frame_timeline_slice WHERE upid = ?"

  override fun buildTracks(data: PerfettoModel.Data.Builder) {
    for (upid in data.frame!!.upids) {
      val track = SliceTrack(data.qe, "frames_$upid", FRAMES_SQL, upid)
      data.tracks.addTrack(ProcessTrackBuilder.groupId(upid), track.id, "Actual Timeline", SlicePanel.ui(track, Selection.Kind.frame),
                           trackKind = TrackKind.FRAMES)
    }
  }
}
