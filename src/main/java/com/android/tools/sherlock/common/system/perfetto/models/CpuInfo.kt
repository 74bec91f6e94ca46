package com.android.tools.sherlock.common.system.perfetto.models

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.util.concurrent.ListenableFuture

/** The CPUs of the trace, with their clusters and frequency counters. */
class CpuInfo(val cpus: List<Cpu>) {
  val hasCpus: Boolean
    get() = cpus.isNotEmpty()

  /** CPU [id]; [freqId] is its `cpufreq` counter track, or -1 without one. */
  data class Cpu(val id: Int, val clusterId: Long, val clusterType: String, val freqId: Long, val maxFreqKHz: Double) {
    val hasFrequency: Boolean
      get() = freqId >= 0
  }

  companion object {
    private const val CPUS_SQL = """
      SELECT c.cpu, c.cluster_id, COALESCE(t.id, -1), (SELECT MAX(value) FROM counter WHERE track_id = t.id)
      FROM cpu c LEFT JOIN cpu_counter_track t ON t.cpu = c.cpu AND t.name = 'cpufreq'
      ORDER BY c.cpu"""

    /** Cluster types by number of clusters, from the slowest cluster to the fastest. */
    private val CLUSTER_TYPES = mapOf(2 to listOf("little", "big"), 3 to listOf("little", "medium", "big"))

    fun getCpuInfo(data: PerfettoModel.Data.Builder): ListenableFuture<CpuInfo> =
      MoreFutures.transform(data.qe.query(CPUS_SQL)) { result ->
        val rows = (0 until result.numRows).map { result.getRow(it) }
        // Clusters are ranked by their highest CPU frequency; a single cluster has no type.
        val clusters = rows.groupBy { it.getLong(1) }.entries.sortedBy { (_, cpus) -> cpus.maxOf { it.getDouble(3) } }.map { it.key }
        val types = CLUSTER_TYPES[clusters.size]
        CpuInfo(rows.map { row ->
          Cpu(row.getInt(0), row.getLong(1), types?.get(clusters.indexOf(row.getLong(1))) ?: "", row.getLong(2), row.getDouble(3))
        })
      }
  }
}
