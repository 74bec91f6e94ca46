package com.android.tools.sherlock.common.system.perfetto.models.tracks.cpu

import com.android.tools.sherlock.common.system.perfetto.models.CpuInfo
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.SliceTrack
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine

/** The scheduling slices of one CPU: each a thread (ref = utid) running, the idle thread left out. */
class CpuSchedTrack(qe: QueryEngine, cpu: CpuInfo.Cpu) : SliceTrack(
  qe, "cpu_sched_${cpu.id}",
  "SELECT s.utid AS ref, s.ts, s.dur, 0 AS depth, COALESCE(t.name, '') || ' [' || COALESCE(t.tid, s.utid) || ']' AS name " +
  "FROM sched s LEFT JOIN thread t USING (utid) WHERE s.cpu = ? AND s.utid != 0", cpu.id)
