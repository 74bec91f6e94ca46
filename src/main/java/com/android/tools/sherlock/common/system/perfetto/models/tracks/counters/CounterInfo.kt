/*
 * Loads every counter track, with its kind and owner, and the GPU counter groups into the data
 * builder. The two queries run together, and the builder is set only after both finish, so a
 * failure of either query fails the result.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.counters

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.collect.ImmutableListMultimap
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** A counter track; [ref] is its process, CPU or GPU for those types. */
data class CounterInfo(val id: Long, val name: String, val type: Type, val ref: Long?) {
  enum class Type { GLOBAL, PROCESS, CPU, GPU }

  companion object {
    private const val COUNTERS_SQL = """
      SELECT c.id, COALESCE(c.name, ''), p.upid, cp.cpu, g.gpu_id FROM counter_track c
      LEFT JOIN process_counter_track p USING (id) LEFT JOIN cpu_counter_track cp USING (id)
      LEFT JOIN gpu_counter_track g USING (id) ORDER BY c.id"""

    /** Sets the counters and the GPU counter groups (group id to counter track ids). */
    fun listCounters(data: PerfettoModel.Data.Builder): ListenableFuture<PerfettoModel.Data.Builder> {
      // The type is the first non-null column among the process, CPU and GPU join columns (2, 3,
      // 4), and ref is that column's value. For example, a row with a null upid and cpu 3 gives
      // CPU with ref 3, and a row with all three columns null gives GLOBAL with a null ref.
      val counters = MoreFutures.transform(data.qe.query(COUNTERS_SQL)) { r ->
        (0 until r.numRows).map { r.getRow(it) }.associate { row ->
          val type = listOf(Type.PROCESS, Type.CPU, Type.GPU).withIndex().firstOrNull { !row.isNull(it.index + 2) }
          row.getLong(0) to CounterInfo(row.getLong(0), row.getString(1), type?.value ?: Type.GLOBAL, type?.let { row.getLong(it.index + 2) })
        }
      }
      // Each group id maps to all of its track ids, in row order.
      val groups = MoreFutures.transform(data.qe.query("SELECT group_id, track_id FROM gpu_counter_group")) { r ->
        val groups = ImmutableListMultimap.builder<Long, Long>()
        r.forEachRow { _, row -> groups.put(row.getLong(0), row.getLong(1)) }
        groups.build()
      }
      return MoreFutures.transformAsync(counters) { c ->
        MoreFutures.transformAsync(groups) { g -> Futures.immediateFuture(data.setCounters(c).setCounterGroups(g)) }
      }
    }
  }
}
