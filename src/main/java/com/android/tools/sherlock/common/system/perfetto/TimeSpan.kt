package com.android.tools.sherlock.common.system.perfetto

import java.util.Locale

/** A time range in nanoseconds, [startNs] to [endNs]. */
data class TimeSpan(val startNs: Long, val endNs: Long) {
  val durationNs: Long
    get() = endNs - startNs

  companion object {
    /** A duration as text in its largest fitting unit, e.g. "1.2 ms" or "350 ns". */
    fun timeToString(ns: Long): String {
      val abs = Math.abs(ns)
      return when {
        abs >= 1_000_000_000 -> String.format(Locale.US, "%.3g s", ns / 1e9)
        abs >= 1_000_000 -> String.format(Locale.US, "%.3g ms", ns / 1e6)
        abs >= 1_000 -> String.format(Locale.US, "%.3g us", ns / 1e3)
        else -> "$ns ns"
      }
    }
  }
}
