/*
 * Runs one query through the QueryEngine and maps each row into a Slice by column position, inside
 * a future.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.cpu

import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.util.concurrent.ListenableFuture

/** The scheduling slices of running (non-idle) threads in a time range. */
class CpuSlices(val slices: List<Slice>) {
  data class Slice(val id: Long, val ts: Long, val dur: Long, val cpu: Int, val utid: Long)

  companion object {
    fun getSlices(qe: QueryEngine, range: TimeSpan): ListenableFuture<CpuSlices> {
      // A slice overlaps the range when it starts before the end and ends after the start. With
      // range 100..200, a slice at ts 90 with dur 20 (ending at 110) is taken, but one at ts 80
      // with dur 20 (ending at 100) is not.
      val sql = "SELECT id, ts, dur, cpu, utid FROM sched WHERE utid != 0 AND ts < ? AND ts + dur > ? ORDER BY ts"
      return MoreFutures.transform(qe.query(sql, range.endNs, range.startNs)) { r ->
        CpuSlices((0 until r.numRows).map { r.getRow(it) }.map { Slice(it.getLong(0), it.getLong(1), it.getLong(2), it.getInt(3), it.getLong(4)) })
      }
    }
  }
}
