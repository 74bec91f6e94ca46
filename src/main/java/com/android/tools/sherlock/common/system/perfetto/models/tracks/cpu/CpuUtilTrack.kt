/*
 * Computes per-bucket utilization for one CPU by windowing the sched table. initialize must run
 * first: it recreates a window virtual table and a span join of sched, partitioned by cpu, against
 * that window, both named per track. computeData then resizes the window to the request's
 * quantized buckets and sums non-idle run time per bucket through the span table. Each bucket also
 * gets the distinct utids that ran in it.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.cpu

import com.android.tools.sherlock.common.system.perfetto.models.CpuInfo
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.CpuActivityData
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.Track
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.Window
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngineImpl.Companion.createSpan
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngineImpl.Companion.createWindow
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngineImpl.Companion.dropTable
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.util.concurrent.ListenableFuture

/** The utilization of one CPU: per bucket, the fraction of time a non-idle thread ran, and which threads did. */
class CpuUtilTrack(qe: QueryEngine, private val cpu: CpuInfo.Cpu) : Track.WithQueryEngine<CpuActivityData>(qe, "cpu_util_${cpu.id}") {
  /**
   * Dropping before creating lets initialize run again on the same engine without failing on
   * tables that already exist.
   */
  override fun initialize(): ListenableFuture<*> = qe.queries(
    dropTable(tableName("span")),
    dropTable(tableName("window")),
    createWindow(tableName("window")),
    createSpan(tableName("span"), "sched PARTITIONED cpu, ${tableName("window")}"),
  )

  override fun computeData(request: Track.DataRequest): ListenableFuture<CpuActivityData> {
    val window = Window.quantized(request, BUCKET_SIZE_PX)
    return MoreFutures.transformAsync(window.recreateWindow(qe, tableName("window"))) {
      // Dividing summed run time by the bucket length gives the busy fraction. For example, 2.5 ms
      // of non-idle time in a 5 ms bucket gives 0.5.
      val sql = "SELECT quantum_ts, SUM(dur) / CAST(? AS REAL), GROUP_CONCAT(DISTINCT utid) FROM ${tableName("span")} " +
                "WHERE utid != 0 AND cpu = ? GROUP BY quantum_ts"
      MoreFutures.transform(qe.query(sql, window.bucketDurationNs, cpu.id)) { result ->
        val util = DoubleArray(window.numberOfBuckets)
        // A bucket with no row keeps 0 utilization and an empty id string.
        val ids = MutableList(window.numberOfBuckets) { "" }
        result.forEachRow { _, row ->
          util[row.getInt(0)] = row.getDouble(1)
          ids[row.getInt(0)] = row.getString(2)
        }
        CpuActivityData(request.copy(range = window.range), window.bucketDurationNs, util, ids)
      }
    }
  }

  companion object {
    private const val BUCKET_SIZE_PX = 5
  }
}
