/*
 * Lists the process tracks that hold at least one slice and stores them in the data builder as a
 * multimap from upid to its tracks.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.async

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.collect.ImmutableListMultimap
import com.google.common.util.concurrent.ListenableFuture

/** A process-scoped (async) slice track. */
data class AsyncInfo(val trackId: Long, val upid: Long, val name: String) {
  companion object {
    /** Sets the async tracks that hold slices, by process. */
    fun listAsync(data: PerfettoModel.Data.Builder): ListenableFuture<PerfettoModel.Data.Builder> {
      // EXISTS drops tracks that have no slices, and COALESCE turns a null track name into the
      // empty string. ORDER BY makes each process's tracks appear in id order within the multimap.
      val sql = "SELECT t.id, t.upid, COALESCE(t.name, '') FROM process_track t " +
                "WHERE EXISTS (SELECT 1 FROM slice s WHERE s.track_id = t.id) ORDER BY t.id"
      return MoreFutures.transform(data.qe.query(sql)) { r ->
        val asyncs = ImmutableListMultimap.builder<Long, AsyncInfo>()
        r.forEachRow { _, row -> asyncs.put(row.getLong(1), AsyncInfo(row.getLong(0), row.getLong(1), row.getString(2))) }
        data.setAsyncs(asyncs.build())
      }
    }
  }
}
