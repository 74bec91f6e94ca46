/*
 * Adds one top-level slice track over AppStartupsInfo.STARTUPS_SQL with the startup selection
 * kind. appStartupsInfo being set means listAppStartupsInfo already included the startups module
 * on this engine.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.startups

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.perfetto.models.selection.Selection
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.SliceTrack
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackKind
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.common.SlicePanel

/** A top-level "App Startups" track when the trace has startups. */
object AppStartupsTrackBuilder : TrackBuilder {
  override fun buildTracks(data: PerfettoModel.Data.Builder) {
    // Null when the trace has no startups, so no empty track is added.
    if (data.appStartupsInfo == null) return
    val track = SliceTrack(data.qe, "app_startups", AppStartupsInfo.STARTUPS_SQL)
    data.tracks.addTrack(null, track.id, "App Startups", SlicePanel.ui(track, Selection.Kind.startup),
                         trackKind = TrackKind.APP_STARTUP)
  }
}
