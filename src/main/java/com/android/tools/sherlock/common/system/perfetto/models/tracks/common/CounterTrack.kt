/*
 * Feeds one counter's samples to the timeline through the shared Track machinery. initialize reads
 * the counter's overall maximum once. Each computeData then attaches that maximum to the samples
 * for the requested range, so the value scale stays the same at every zoom.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.common

import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.util.concurrent.ListenableFuture

/** A track of the values of the counter track [counterTrackId]. */
open class CounterTrack(qe: QueryEngine, id: String, private val counterTrackId: Long) :
  Track.WithQueryEngine<CounterTrack.CounterData>(qe, id) {

  /** The samples in range, with the one before it, and the counter's largest value overall. */
  class CounterData(request: Track.DataRequest, val ts: LongArray, val values: DoubleArray, val maxValue: Double) :
    Track.Data(request)

  /**
   * Stays 0.0 until initialize completes, which WithQueryEngine waits for before it runs
   * computeData.
   */
  private var maxValue = 0.0

  override fun initialize(): ListenableFuture<*> =
    MoreFutures.transform(qe.query("SELECT MAX(value) FROM counter WHERE track_id = ?", counterTrackId)) {
      maxValue = it.getRow(0).getDouble(0)
    }

  override fun computeData(request: Track.DataRequest): ListenableFuture<CounterData> {
    // The lower bound is the last sample at or before the range start, so the value in effect at
    // the left edge is included.
    val sql = "SELECT ts, value FROM counter WHERE track_id = ? AND ts < ? AND ts >= " +
              "COALESCE((SELECT MAX(ts) FROM counter WHERE track_id = ? AND ts <= ?), 0) ORDER BY ts"
    return MoreFutures.transform(qe.query(sql, counterTrackId, request.range.endNs, counterTrackId, request.range.startNs)) { r ->
      CounterData(request, LongArray(r.numRows) { r.getLong(it, 0) }, DoubleArray(r.numRows) { r.getRow(it).getDouble(1) }, maxValue)
    }
  }
}
