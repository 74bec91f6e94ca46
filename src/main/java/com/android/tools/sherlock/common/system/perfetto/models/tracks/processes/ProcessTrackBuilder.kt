/*
 * Builds one label group per process, in pid order. Each group gets the process's counters, its
 * async slice tracks, and one slice track per thread that has at least one slice, in tid order,
 * followed by the group label. One blocking query up front finds which threads have slices.
 * data.processes, data.counters, data.asyncs and data.threads must all be set. groupId is shared
 * so that other builders can add tracks into a process group.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.processes

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.CounterTrack
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.SliceTrack
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackKind
import com.android.tools.sherlock.common.system.perfetto.models.tracks.counters.CounterInfo
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.TitlePanel
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.TrackUiFactory
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.common.CounterPanel
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.common.SlicePanel

/** A group per process: its counters, its async slice tracks and its threads that have slices. */
object ProcessTrackBuilder : TrackBuilder {
  /**
   * Slices are joined through thread_track on utid, so a thread's slices from all its thread
   * tracks end up in one track.
   */
  private const val THREAD_SLICES_SQL =
    "SELECT s.id AS ref, s.ts, s.dur, s.depth, s.name FROM slice s JOIN thread_track tt ON s.track_id = tt.id WHERE tt.utid = ?"
  private const val ASYNC_SLICES_SQL = "SELECT id AS ref, ts, dur, depth, name FROM slice WHERE track_id = ?"

  /** The id of the group of process [upid]; other builders add tracks to it. */
  fun groupId(upid: Long) = "process_$upid"

  override fun buildTracks(data: PerfettoModel.Data.Builder) {
    // get() blocks the calling thread until the query ends, and throws if the query fails.
    val result = data.qe.query("SELECT DISTINCT tt.utid FROM thread_track tt JOIN slice s ON s.track_id = tt.id").get()
    val threadsWithSlices = (0 until result.numRows).map { result.getLong(it, 0) }.toSet()
    for (process in data.processes!!.values.sortedBy { it.pid }) {
      val upid = process.upid
      // Local helper that puts every track added below into this process's group.
      fun add(id: String, label: String, kind: TrackKind, ui: TrackUiFactory.Ui) = data.tracks.addTrack(groupId(upid), id, label, ui, trackKind = kind)
      for (counter in data.counters!!.values.filter { it.type == CounterInfo.Type.PROCESS && it.ref == upid }) {
        val track = CounterTrack(data.qe, "process_counter_${counter.id}", counter.id)
        add(track.id, counter.name, TrackKind.COUNTER, CounterPanel.ui(track))
      }
      for (async in data.asyncs!!.get(upid)) {
        val track = SliceTrack(data.qe, "async_${async.trackId}", ASYNC_SLICES_SQL, async.trackId)
        add(track.id, async.name, TrackKind.ASYNC, SlicePanel.ui(track))
      }
      // Threads with no slice are left out, so the group holds no empty thread tracks.
      for (thread in data.threads!!.values.filter { it.upid == upid && it.utid in threadsWithSlices }.sortedBy { it.tid }) {
        val track = SliceTrack(data.qe, "thread_${thread.utid}", THREAD_SLICES_SQL, thread.utid)
        add(track.id, "${thread.name} ${thread.tid}", TrackKind.THREAD, SlicePanel.ui(track))
      }
      val label = "${process.name} ${process.pid}"
      data.tracks.addLabelGroup(null, groupId(upid), label, TrackUiFactory.group({ TitlePanel(label) }, true), TrackKind.PROCESS)
    }
  }
}
