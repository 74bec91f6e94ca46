package com.android.tools.sherlock.common.system.perfetto.models.selection

/** Selections in the trace view, by [Kind]: each a set of ids. */
class Selection private constructor() {
  enum class Kind {
    /** Threads, by utid, selected from the CPU tracks. */
    cpu,
    /** Slices, by id. */
    slice,
    /** App startups, by startup id. */
    startup,
    /** Frames of the actual frame timeline, by id. */
    frame,
  }
}
