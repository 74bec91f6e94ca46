package com.android.tools.sherlock.common.system.perfetto.models.tracks.common

/** Settings of the track builders; the defaults build every track. */
class TrackBuilderConfig
