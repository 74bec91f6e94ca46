/*
 * Records one trace load's outcome and overview loading time, and writes each result to the IDE
 * log. Call setOverviewDataLoadingDuration first, because logSuccess and logFailure put the
 * current duration into the log line, and it reads null if it was never set. Each log call
 * overwrites outcome, so the last call wins.
 */
package com.android.tools.sherlock.common.analytics

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.google.wireless.android.sdk.stats.SherlockEvent
import com.intellij.openapi.diagnostic.Logger

/** Analytics of one trace load. It only records: nothing is sent anywhere. */
class TraceLoadAnalyticsSession(val traceName: String) {
  var overviewDataLoadingDurationMs: Long? = null
    private set
  /** The recorded outcome: the load status, or "success". */
  var outcome: String? = null
    private set

  fun setOverviewDataLoadingDuration(durationMs: Long) {
    overviewDataLoadingDurationMs = durationMs
  }

  fun logSuccess(data: PerfettoModel.Data) {
    outcome = "success"
    LOG.info("Trace $traceName loaded in $overviewDataLoadingDurationMs ms: ${data.cpuInfo.cpus.size} CPUs, ${data.threads.size} threads")
  }

  fun logFailure(t: Throwable?, status: SherlockEvent.PerfettoTraceLoadedMetadata.TraceLoadStatus) {
    outcome = status.name
    LOG.info("Trace $traceName failed to load after $overviewDataLoadingDurationMs ms ($status): $t")
  }

  companion object {
    private val LOG = Logger.getInstance(TraceLoadAnalyticsSession::class.java)
  }
}
