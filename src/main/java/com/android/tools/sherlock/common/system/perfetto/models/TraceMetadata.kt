package com.android.tools.sherlock.common.system.perfetto.models

import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine

/** The trace's metadata table: values as text, by name. */
class TraceMetadata(val values: Map<String, String>) {
  companion object {
    /** From a result whose columns are the name and the value. */
    fun create(result: QueryEngine.Result): TraceMetadata {
      val values = linkedMapOf<String, String>()
      result.forEachRow { _, row -> values[row.getString(0)] = row.getString(1) }
      return TraceMetadata(values)
    }
  }
}
