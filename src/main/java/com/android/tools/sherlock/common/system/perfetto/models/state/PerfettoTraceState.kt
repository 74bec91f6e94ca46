package com.android.tools.sherlock.common.system.perfetto.models.state

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.android.tools.sherlock.common.system.perfetto.models.selection.Selection
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.Track
import java.util.EnumMap

/** What the trace view shows of a loaded trace: the visible time range over [widthPx] pixels, and the selections. */
class PerfettoTraceState(val data: PerfettoModel.Data) {
  val traceTime: TimeSpan
    get() = data.traceTime

  /** The visible range, kept within the trace. */
  var visibleTime: TimeSpan = data.visibleTime
    set(value) {
      val dur = value.durationNs.coerceIn(1, traceTime.durationNs.coerceAtLeast(1))
      val start = value.startNs.coerceIn(traceTime.startNs, (traceTime.endNs - dur).coerceAtLeast(traceTime.startNs))
      field = TimeSpan(start, start + dur)
    }

  /** The width of the timeline in pixels. */
  var widthPx: Double = 1.0
    set(value) {
      field = value.coerceAtLeast(1.0)
    }

  private val selections = EnumMap<Selection.Kind, Set<Long>>(Selection.Kind::class.java)

  val visibleOffsetNs: Long
    get() = visibleTime.startNs - traceTime.startNs

  fun timeToPx(timeNs: Long): Double = durationToDeltaPx(timeNs - visibleTime.startNs)

  fun durationToDeltaPx(durationNs: Long): Double = durationNs * widthPx / visibleTime.durationNs

  fun pxToTime(px: Double): Long = visibleTime.startNs + (px * visibleTime.durationNs / widthPx).toLong()

  /** The data request for what is visible: one sample per pixel. */
  fun toRequest(): Track.DataRequest = Track.DataRequest(visibleTime, maxOf(1L, (visibleTime.durationNs / widthPx).toLong()))

  fun getSelection(kind: Selection.Kind): Set<Long> = selections[kind] ?: setOf()

  fun setSelection(kind: Selection.Kind, ids: Collection<Long>) {
    // A slice, a startup or a frame is selected in place of the others; the CPU tracks' threads stay selected beside.
    if (kind != Selection.Kind.cpu) selections.keys.retainAll(setOf(Selection.Kind.cpu))
    selections[kind] = ids.toSet()
  }
}
