package com.android.tools.sherlock.common.system.perfetto.models.tracks.gpu

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.util.concurrent.ListenableFuture

/** The GPUs of the trace that have a frequency counter. */
class GpuInfo(val gpus: List<Gpu>) {
  /** GPU [id] and its `gpufreq` counter track. */
  data class Gpu(val id: Long, val freqTrackId: Long)

  companion object {
    fun listGpus(data: PerfettoModel.Data.Builder): ListenableFuture<PerfettoModel.Data.Builder> =
      MoreFutures.transform(data.qe.query("SELECT gpu_id, id FROM gpu_counter_track WHERE name = 'gpufreq' ORDER BY gpu_id")) { r ->
        data.setGpu(GpuInfo((0 until r.numRows).map { Gpu(r.getLong(it, 0), r.getLong(it, 1)) }))
      }
  }
}
