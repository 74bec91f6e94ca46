/*
 * Holds the VSync counters and the names that mark a counter as one, which both counter builders
 * filter on.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.vsync

import com.android.tools.sherlock.common.system.perfetto.models.tracks.counters.CounterInfo

/** The trace's VSync counters. */
class VSync(val counters: List<CounterInfo>) {
  companion object {
    val COUNTER_NAMES = setOf("VSYNC-app", "VSYNC-sf")
  }
}
