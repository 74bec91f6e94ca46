package com.android.tools.sherlock.common.system.perfetto.models.tracks.common

import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine
import com.google.common.util.concurrent.ListenableFuture

/** Buckets of [bucketDurationNs] covering [range]: the rows of a trace processor `window` table. */
class Window private constructor(val range: TimeSpan, val bucketDurationNs: Long) {
  val numberOfBuckets: Int
    get() = (range.durationNs / bucketDurationNs).toInt()

  /** Fills the window table [tableName] with these buckets; each row's quantum_ts is its bucket index. */
  fun recreateWindow(qe: QueryEngine, tableName: String): ListenableFuture<*> =
    qe.query("UPDATE $tableName SET window_start = ?, window_dur = ?, quantum = ?", range.startNs, range.durationNs, bucketDurationNs)

  companion object {
    /** Buckets [bucketPx] pixels wide, aligned to their duration, covering the request's range. */
    fun quantized(request: Track.DataRequest, bucketPx: Int): Window {
      val bucket = maxOf(1L, request.samplingIntervalNs * bucketPx)
      val start = Math.floorDiv(request.range.startNs, bucket) * bucket
      val end = maxOf(start + bucket, -Math.floorDiv(-request.range.endNs, bucket) * bucket)
      return Window(TimeSpan(start, end), bucket)
    }
  }
}
