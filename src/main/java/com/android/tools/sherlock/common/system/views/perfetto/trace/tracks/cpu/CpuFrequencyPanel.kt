package com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.cpu

import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.perfetto.models.tracks.cpu.CpuFrequencyTrack
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.common.CounterPanel

/** A CPU's frequency over time. */
class CpuFrequencyPanel(state: PerfettoTraceState, track: CpuFrequencyTrack) : CounterPanel(state, track)
