package com.android.tools.sherlock.common.system.perfetto.models.tracks.slices.frames

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.util.concurrent.ListenableFuture

/** The critical user journeys (CUJs) that jank is measured in: slices named `J<NAME>`. */
class JankCujInfo(val cujs: List<Cuj>) {
  data class Cuj(val id: Long, val name: String, val ts: Long, val dur: Long)

  companion object {
    const val CUJ_SQL = "SELECT id AS ref, ts, dur, depth, SUBSTR(name, 3, LENGTH(name) - 3) AS name FROM slice WHERE name GLOB 'J<*>'"

    /** Sets the CUJs, if the trace has any. */
    fun listJankCujInfo(data: PerfettoModel.Data.Builder): ListenableFuture<PerfettoModel.Data.Builder> =
      MoreFutures.transform(data.qe.query("$CUJ_SQL ORDER BY ts")) { r ->
        val cujs = (0 until r.numRows).map { r.getRow(it) }.map { Cuj(it.getLong(0), it.getString(4), it.getLong(1), it.getLong(2)) }
        if (cujs.isEmpty()) data else data.setJankCujInfo(JankCujInfo(cujs))
      }
  }
}
