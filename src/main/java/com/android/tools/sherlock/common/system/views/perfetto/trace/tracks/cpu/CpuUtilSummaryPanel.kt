package com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.cpu

import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.perfetto.models.tracks.cpu.CpuUtilSummaryTrack

/** The utilization of a CPU cluster, weighted by frequency where known. */
class CpuUtilSummaryPanel(state: PerfettoTraceState, track: CpuUtilSummaryTrack) : CpuUtilPanel<CpuUtilSummaryTrack>(state, track)
