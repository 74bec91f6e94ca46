package com.android.tools.sherlock.common.system.perfetto.models.tracks.cpu

import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.android.tools.sherlock.common.system.perfetto.models.CpuInfo
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.CpuActivityData
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.Track
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.Window
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngineImpl.Companion.createSpan
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngineImpl.Companion.createView
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngineImpl.Companion.createWindow
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngineImpl.Companion.dropTable
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngineImpl.Companion.dropView
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.util.concurrent.ListenableFuture

/** A track computing the aggregated CPU Utilization for a given CPU cluster. */
class CpuUtilSummaryTrack(
  qe: QueryEngine,
  id: String,
  val cpus: List<CpuInfo.Cpu>
) : Track.WithQueryEngine<CpuActivityData>(qe, id) {
  companion object {
    // Pixel size we use to generate utilization, in pixels.
    private const val BUCKET_SIZE_PX = 5
  }

  val numCpus: Int
    get() = cpus.size

  /**
   * Throws on an empty list; CpuTrackBuilder only passes groupBy groups, which are never empty.
   */
  val cpuClusterType: String
    get() = cpus[0].clusterType

  /**
   * Every table and view is dropped before it is created, so calling this again rebuilds them
   * instead of colliding with existing names.
   */
  override fun initialize(): ListenableFuture<*> {
    val spanTableName = tableName("span")
    val windowTableName = tableName("window")

    val cpusWithFreq = cpus.filter { it.hasFrequency }
    return if (cpusWithFreq.isEmpty()) {
      // There are no CPUs with frequency in the list, so just compute the utilization as
      // (time the CPU spent running or runnable) / (total time).
      qe.queries(
        dropTable(spanTableName),
        dropTable(windowTableName),
        createWindow(windowTableName),
        createSpan(spanTableName, "sched PARTITIONED cpu, $windowTableName"),
      )
    } else {
      // LEFT keeps sched slices with no matching frequency sample; their freq_value is null and
      // summarySql falls back to the average.
      val freqTable = tableName("freq")
      val schedWithFreqTableName = tableName("sched_freq")
      qe.queries(
        dropTable(spanTableName),
        dropTable(schedWithFreqTableName),
        dropView(freqTable),
        dropTable(windowTableName),
        createWindow(windowTableName),
        createView(freqTable, freqSql()),
        createSpan(schedWithFreqTableName,
                   "sched PARTITIONED cpu LEFT, $freqTable PARTITIONED cpu"),
        createSpan(spanTableName, "$schedWithFreqTableName PARTITIONED cpu, $windowTableName")
      )
    }
  }

  override fun computeData(
    request: Track.DataRequest
  ): ListenableFuture<CpuActivityData> {
    // Buckets are BUCKET_SIZE_PX pixels wide; the window table is recreated for them before the
    // summary query reads the span built on it.
    val quantizedWindow =
      Window.quantized(request, BUCKET_SIZE_PX)

    val windowUpdatedFuture =
      quantizedWindow.recreateWindow(qe, tableName("window"))
    return MoreFutures.transformAsync(windowUpdatedFuture) {
      MoreFutures.transform(qe.query(summarySql(quantizedWindow.bucketDurationNs), *cpus.map { it.id }.toTypedArray())) {
        // Set everything to 0 at first, then we'll insert the computed values below.
        val util = DoubleArray(quantizedWindow.numberOfBuckets)
        // The data covers the quantized range, not the requested one, so bucket i lines up with
        // util[i].
        val dataRange = request.copy(range = quantizedWindow.range)
        val cpuUsageData =
          CpuActivityData(dataRange, quantizedWindow.bucketDurationNs, util)

        // Each row holds a bucket index (quantum_ts) and the utilization of that bucket.
        it.forEachRow { _, row ->
          util[row.getInt(0)] = row.getDouble(1)
        }
        cpuUsageData
      }
    }
  }

  /**
   * Generates summary data for the given time range. The returned [CpuSlices] object will contain
   * all of the running thread scheduling slices that are returned from the query.
   */
  fun getSlices(range: TimeSpan): ListenableFuture<CpuSlices> = CpuSlices.getSlices(qe, range)

  /**
   * Creates a query that returns merged data of the `counter` table for each CPU's
   * frequency.
   */
  private fun freqSql() =
    cpus.filter { it.hasFrequency }
      .map {
        "SELECT ${it.id} AS cpu, ts, LEAD(ts) OVER (ORDER BY ts) - ts AS dur, value AS freq_value FROM counter WHERE track_id = ${it.freqId}"
      }
      .joinToString(" UNION ALL ")

  /**
   * Creates a query that returns the "utilization" of the CPUs over the given time range,
   * quantized into buckets of the given `bucketDurationNs`. The result will be the fraction of
   * the given time range 0 to 1 that the thread was running or runnable.
   */
  private fun summarySql(bucketDurationNs: Long) : String {
    // Must take the same branch as initialize, because freq_value only exists in the span table
    // built with frequency.
    val cpusWithFreq = cpus.filter { it.hasFrequency }
    if (cpusWithFreq.isEmpty()) {
      // No cpus have frequency, so just see how much time the CPU is spent in a running state
      // over the total possible time available.
      return """
          SELECT
              quantum_ts,
              SUM(dur) / CAST(${cpus.size} * $bucketDurationNs AS REAL)
          FROM ${tableName("span")}
          WHERE utid != 0 AND cpu IN (${cpus.joinToString { "?" }})
          GROUP BY quantum_ts
      """.trimIndent()
    }

    // Any Cpus which are missing frequency will be estimated by the average max frequency of all
    // the other CPUs.
    var totalFreq = 0.0
    // Example: CPUs at 1,000,000 and 2,000,000 kHz, plus one without frequency, give an average of
    // 1,500,000 and a totalFreq of 4,500,000.
    val freqKHzAverage = cpusWithFreq.map { it.maxFreqKHz }.average()
    for (cpu in cpus) {
      totalFreq += if (cpu.hasFrequency) cpu.maxFreqKHz else freqKHzAverage
    }
    // Running time is weighted by the current frequency and divided by bucket duration times
    // totalFreq. All CPUs busy at max frequency for the whole bucket give 1.0; utid 0, the idle
    // thread, is excluded.
    return """
        SELECT
            quantum_ts,
            SUM(dur * COALESCE(freq_value, $freqKHzAverage)) / ($bucketDurationNs * $totalFreq)
        FROM ${tableName("span")}
        WHERE utid != 0 AND cpu IN (${cpus.joinToString { "?" }})
        GROUP BY quantum_ts
    """.trimIndent()
  }
}
