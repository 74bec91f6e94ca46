package com.android.tools.sherlock.common.system.services

import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine
import com.google.common.util.concurrent.ListenableFuture

/** Screenshots in a trace: slices named "Screenshot", whose args hold the image. */
object ScreenshotService {
  const val VIEW_NAME = "android_screenshots"

  /** Makes the view [VIEW_NAME] of the trace's screenshots. */
  fun initializeView(qe: QueryEngine): ListenableFuture<*> =
    qe.query("CREATE VIEW IF NOT EXISTS $VIEW_NAME AS SELECT id, ts, arg_set_id FROM slice WHERE name = 'Screenshot'")
}
