/*
 * Loads the trace's threads and processes into the data builder. listThreads starts both queries
 * together and turns each result into a map keyed by utid or upid. It chains the two futures, so
 * the builder gets setThreads and then setProcesses only after both queries finish. A failure of
 * either query fails the returned future.
 */
package com.android.tools.sherlock.common.system.perfetto.models

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** A thread of the trace; [upid] is its process, or null if unknown. */
data class ThreadInfo(val utid: Long, val tid: Long, val name: String, val upid: Long?) {
  companion object {
    /** Sets the threads and the processes of the trace. */
    fun listThreads(data: PerfettoModel.Data.Builder): ListenableFuture<PerfettoModel.Data.Builder> {
      // A null upid column gives a thread whose process is unknown, and a repeated utid keeps its
      // last row.
      val threads = MoreFutures.transform(data.qe.query("SELECT utid, tid, name, upid FROM thread")) { r ->
        (0 until r.numRows).map { r.getRow(it) }.associate { row ->
          row.getLong(0) to ThreadInfo(row.getLong(0), row.getLong(1), row.getString(2), if (row.isNull(3)) null else row.getLong(3))
        }
      }
      val processes = MoreFutures.transform(data.qe.query("SELECT upid, pid, name FROM process")) { r ->
        (0 until r.numRows).map { r.getRow(it) }.associate { row -> row.getLong(0) to ProcessInfo(row.getLong(0), row.getLong(1), row.getString(2)) }
      }
      return MoreFutures.transformAsync(threads) { t ->
        MoreFutures.transformAsync(processes) { p -> Futures.immediateFuture(data.setThreads(t).setProcesses(p)) }
      }
    }
  }
}
