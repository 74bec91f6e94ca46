package com.android.tools.sherlock.common.system.perfetto.models.tracks.cpu

import com.android.tools.sherlock.common.system.perfetto.models.CpuInfo
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.CounterTrack
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine

/** The frequency (kHz) of one CPU. */
class CpuFrequencyTrack(qe: QueryEngine, cpu: CpuInfo.Cpu) : CounterTrack(qe, "cpu_freq_${cpu.id}", cpu.freqId)
