/*
 * Shows a Perfetto trace as a loadable view: doLoad hands loadPerfettoTrace to Scheduler.EXECUTOR,
 * and the model reports back through the listener built in createListener. Progress goes to
 * updateLoadingStatus, a failure is logged and passed to setError, and a loaded result is wrapped
 * in a PerfettoTraceState and shown as a TraceComponent. The analytics session gets the load
 * duration on both success and failure, and dispose cancels the model after the base cleanup.
 */
package com.android.tools.sherlock.common.system.views.perfetto

import com.android.tools.sherlock.common.analytics.TraceLoadAnalyticsSession
import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.utils.Scheduler
import com.android.tools.sherlock.common.system.views.common.LoadableView
import com.android.tools.sherlock.common.system.views.common.ParentView
import com.android.tools.sherlock.common.system.views.perfetto.trace.TraceComponent
import com.google.wireless.android.sdk.stats.SherlockEvent
import com.intellij.openapi.diagnostic.Logger

class LoadablePerfettoCaptureView(
    private val perfettoModel: PerfettoModel,
    parentView: ParentView,
    private val config: PerfettoViewConfig,
    private val session: TraceLoadAnalyticsSession
) : LoadableView<PerfettoModel.Listener>(perfettoModel, parentView) {
    override val loadableName = "Perfetto capture data"

    companion object {
        private val LOG = Logger.getInstance(LoadablePerfettoCaptureView::class.java)
    }

    override fun createListener(): PerfettoModel.Listener {
        return object : PerfettoModel.Listener {
            override fun onPerfettoLoadingStatus(status: String, progress: Double) {
                updateLoadingStatus(status, progress)
            }

            override fun onFailure(t: Throwable) {
                LOG.warn("Error loading $loadableName", t)
                setError("Error loading $loadableName: '$t'", t)
            }

            override fun onPerfettoLoaded(result: PerfettoModel.Data) {
                LOG.info("High level trace data loaded")
                // Read before setResult, so building the TraceComponent is not counted in the
                // recorded loading duration.
                val durationMs = getCurrentLoadDurationMs()
                session.setOverviewDataLoadingDuration(durationMs)
                session.logSuccess(result)
                setResult {
                    TraceComponent(PerfettoTraceState(result), config)
                }
            }
        }
    }

    override fun onLoadFailed(durationMs: Long, errorMessage: String, t: Throwable?) {
        session.setOverviewDataLoadingDuration(durationMs)
        // No finer cause is known here, so every failure reaching this method is reported as
        // TRACE_LOAD_STATUS_UNKNOWN.
        session.logFailure(t, SherlockEvent.PerfettoTraceLoadedMetadata.TraceLoadStatus.TRACE_LOAD_STATUS_UNKNOWN)
    }

    override fun doLoad() {
        // Runs the load on the shared executor instead of the calling thread; results come back
        // only through the listener from createListener.
        Scheduler.EXECUTOR.submit(Runnable { perfettoModel.loadPerfettoTrace() })
    }

    override fun dispose() {
        super.dispose()
        perfettoModel.cancel()
    }
}
