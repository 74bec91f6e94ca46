/*
 * Finds wakelock slices by a name prefix and stores them on the builder only when there are any.
 * WAKELOCKS_SQL is shared with WakelocksTrackBuilder, which shows the same rows.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.wakelocks

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.util.concurrent.ListenableFuture

/** The global wakelocks held in the trace: slices named `WakeLock <tag>`. */
class WakelocksInfo(val wakelocks: List<Wakelock>) {
  data class Wakelock(val id: Long, val ts: Long, val dur: Long, val tag: String)

  companion object {
    /**
     * SUBSTR from 10 drops the 9-character prefix 'WakeLock ', so 'WakeLock audio' becomes
     * 'audio'.
     */
    const val WAKELOCKS_SQL = "SELECT id AS ref, ts, dur, depth, SUBSTR(name, 10) AS name FROM slice WHERE name GLOB 'WakeLock *'"

    /** Sets the wakelocks, if the trace has any. */
    fun listWakelocksInfo(data: PerfettoModel.Data.Builder): ListenableFuture<PerfettoModel.Data.Builder> =
      MoreFutures.transform(data.qe.query("$WAKELOCKS_SQL ORDER BY ts")) { r ->
        val wakelocks = (0 until r.numRows).map { r.getRow(it) }.map { Wakelock(it.getLong(0), it.getLong(1), it.getLong(2), it.getString(4)) }
        // Leaving wakelocksInfo unset is how the track builder knows to add nothing.
        if (wakelocks.isEmpty()) data else data.setWakelocksInfo(WakelocksInfo(wakelocks))
      }
  }
}
