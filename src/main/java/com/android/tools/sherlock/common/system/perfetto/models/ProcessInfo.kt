package com.android.tools.sherlock.common.system.perfetto.models

/** A process of the trace. */
data class ProcessInfo(val upid: Long, val pid: Long, val name: String)
