package com.android.tools.sherlock.common.system.editor

/** The saved state of a trace editor: the visible time range, or null for the trace's default. */
data class PerfettoFileEditorState(val visibleStartNs: Long? = null, val visibleEndNs: Long? = null)
