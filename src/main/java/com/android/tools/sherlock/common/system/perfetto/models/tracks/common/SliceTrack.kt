package com.android.tools.sherlock.common.system.perfetto.models.tracks.common

import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * A track of slices: [sql] selects `ref` (the slice's id, or the thread's for scheduling slices), `ts`, `dur`, `depth`
 * and `name`, with [args] for its `?` placeholders.
 */
open class SliceTrack(qe: QueryEngine, id: String, private val sql: String, private vararg val args: Any?) :
  Track.WithQueryEngine<SliceTrack.SliceData>(qe, id) {

  data class Slice(val ref: Long, val ts: Long, val dur: Long, val depth: Int, val name: String)

  class SliceData(request: Track.DataRequest, val slices: List<Slice>) : Track.Data(request) {
    val maxDepth: Int
      get() = slices.maxOfOrNull { it.depth } ?: 0
  }

  override fun initialize(): ListenableFuture<*> = Futures.immediateFuture(null)

  override fun computeData(request: Track.DataRequest): ListenableFuture<SliceData> {
    val range = request.range
    // A slice still open at the end of the trace has dur -1: it runs to the trace's end.
    val query = "SELECT ref, ts, dur, depth, name FROM (SELECT ref, ts, IIF(dur = -1, trace_end() - ts, dur) AS dur, depth, name " +
                "FROM ($sql)) WHERE ts < ? AND ts + dur >= ? ORDER BY ts"
    return MoreFutures.transform(qe.query(query, *args, range.endNs, range.startNs)) { result ->
      SliceData(request, (0 until result.numRows).map { i ->
        result.getRow(i).let { Slice(it.getLong(0), it.getLong(1), it.getLong(2), it.getInt(3), it.getString(4)) }
      })
    }
  }
}
