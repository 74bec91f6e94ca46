/*
 * Builds the "GPU" group from data.gpu and data.counters, both of which must be set. It adds one
 * counter track per GPU frequency counter, labelled with the GPU id, then each remaining GPU-typed
 * counter under its own name. The group label is added after all tracks.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.gpu

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.CounterTrack
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackKind
import com.android.tools.sherlock.common.system.perfetto.models.tracks.counters.CounterInfo
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.TitlePanel
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.TrackUiFactory
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.common.CounterPanel

/** The "GPU" group: each GPU's frequency, then the other GPU counters. */
object GpuTrackBuilder : TrackBuilder {
  private const val GROUP_ID = "gpu_group"

  override fun buildTracks(data: PerfettoModel.Data.Builder) {
    // Counters already shown as a frequency track are left out of the second list by id, so no
    // counter is added twice.
    val freqIds = data.gpu!!.gpus.map { it.freqTrackId }.toSet()
    val tracks = data.gpu!!.gpus.map { "GPU ${it.id} Frequency" to it.freqTrackId } +
                 data.counters!!.values.filter { it.type == CounterInfo.Type.GPU && it.id !in freqIds }.map { it.name to it.id }
    // No empty group is added when the trace has no GPU tracks.
    if (tracks.isEmpty()) return
    for ((label, trackId) in tracks) {
      val track = CounterTrack(data.qe, "gpu_counter_$trackId", trackId)
      data.tracks.addTrack(GROUP_ID, track.id, label, CounterPanel.ui(track), trackKind = TrackKind.GPU)
    }
    data.tracks.addLabelGroup(null, GROUP_ID, "GPU", TrackUiFactory.group({ TitlePanel("GPU") }, true), TrackKind.GPU)
  }
}
