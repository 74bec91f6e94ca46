/*
 * Loads app startups from android_startups, a table that exists only after the startups module is
 * included. Both statements therefore go through queries in order, and the rows of the second come
 * back. STARTUPS_SQL reads the same table for the track and needs the module to be already
 * included.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.startups

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.util.concurrent.ListenableFuture

/** The app startups of the trace, from the trace processor's startups module. */
class AppStartupsInfo(val startups: List<Startup>) {
  data class Startup(val id: Long, val ts: Long, val dur: Long, val packageName: String, val type: String)

  companion object {
    /**
     * A null startup_type shows as '?' in the track name, while the Startup record gets an empty
     * type.
     */
    const val STARTUPS_SQL = "SELECT startup_id AS ref, ts, dur, 0 AS depth, package || ' (' || COALESCE(startup_type, '?') || ')' AS name " +
                             "FROM android_startups"

    /** Sets the startups, if the trace has any. */
    fun listAppStartupsInfo(data: PerfettoModel.Data.Builder): ListenableFuture<PerfettoModel.Data.Builder> {
      // If the INCLUDE fails, the returned future fails, since queries stops at the first failure.
      val result = data.qe.queries("INCLUDE PERFETTO MODULE android.startup.startups",
                                   "SELECT startup_id, ts, dur, package, COALESCE(startup_type, '') FROM android_startups ORDER BY ts")
      return MoreFutures.transform(result) { r ->
        val startups = (0 until r.numRows).map { r.getRow(it) }
          .map { Startup(it.getLong(0), it.getLong(1), it.getLong(2), it.getString(3), it.getString(4)) }
        if (startups.isEmpty()) data else data.setAppStartupsInfo(AppStartupsInfo(startups))
      }
    }
  }
}
