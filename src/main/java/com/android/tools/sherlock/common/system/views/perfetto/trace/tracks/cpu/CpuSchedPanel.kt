package com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.cpu

import com.android.tools.sherlock.common.system.perfetto.models.selection.Selection
import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.SliceTrack
import com.android.tools.sherlock.common.system.perfetto.models.tracks.cpu.CpuSchedTrack
import com.android.tools.sherlock.common.system.views.constants.Theme
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.common.SlicePanel

/** The threads that ran on a CPU, a colour per thread; a click selects the thread into the CPU selection. */
class CpuSchedPanel(state: PerfettoTraceState, track: CpuSchedTrack) : SlicePanel(state, track, Selection.Kind.cpu) {
  override fun colorOf(slice: SliceTrack.Slice) = Theme.Color.slice(slice.ref * 7919)
}
