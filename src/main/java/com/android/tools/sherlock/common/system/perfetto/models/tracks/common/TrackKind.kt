/*
 * The kinds of track, one for each thing a track panel can show.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.common

/** What a track shows. */
enum class TrackKind {
  CPU_SCHED, CPU_FREQ, CPU_UTIL, CPU_UTIL_SUMMARY, COUNTER, GPU, FRAMES, JANK_CUJ, APP_STARTUP, WAKELOCK, PROCESS,
  THREAD, ASYNC, VSYNC
}
