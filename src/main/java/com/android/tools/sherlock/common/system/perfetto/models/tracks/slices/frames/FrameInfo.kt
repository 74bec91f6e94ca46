/*
 * Holds two loaders, each running one query and returning the same builder with one field set.
 * listFrames stores the distinct upids of the actual frame timeline in ascending order.
 * checkForScreenshots stores whether the screenshot view has any row.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.slices.frames

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.services.ScreenshotService
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.util.concurrent.ListenableFuture

/** The processes that drew frames (with an actual frame timeline). */
class FrameInfo(val upids: List<Long>) {
  companion object {
    /**
     * An empty timeline still sets a FrameInfo, just with no upids, so data.frame is never left
     * null by this step.
     */
    fun listFrames(data: PerfettoModel.Data.Builder): ListenableFuture<PerfettoModel.Data.Builder> =
      MoreFutures.transform(data.qe.query("SELECT DISTINCT upid FROM actual_frame_timeline_slice ORDER BY upid")) { r ->
        data.setFrame(FrameInfo((0 until r.numRows).map { r.getLong(it, 0) }))
      }

    /** Sets whether the trace holds screenshots (through the view [ScreenshotService.initializeView] made). */
    fun checkForScreenshots(data: PerfettoModel.Data.Builder): ListenableFuture<PerfettoModel.Data.Builder> =
      MoreFutures.transform(data.qe.query("SELECT COUNT(*) FROM ${ScreenshotService.VIEW_NAME}")) { r ->
        data.setHasScreenshots(r.getLong(0, 0) > 0)
      }
  }
}
