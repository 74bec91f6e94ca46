package com.android.tools.sherlock.common.system.views.perfetto

/** Settings of the trace view; the defaults show the whole trace view. */
class PerfettoViewConfig
