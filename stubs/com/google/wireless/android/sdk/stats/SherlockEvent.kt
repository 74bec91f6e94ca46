// Stand-in for the generated analytics message `SherlockEvent`: only the trace-load status enum.
package com.google.wireless.android.sdk.stats

class SherlockEvent private constructor() {
  class PerfettoTraceLoadedMetadata private constructor() {
    enum class TraceLoadStatus { TRACE_LOAD_STATUS_UNKNOWN }
  }
}
