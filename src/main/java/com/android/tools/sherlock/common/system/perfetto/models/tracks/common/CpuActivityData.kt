package com.android.tools.sherlock.common.system.perfetto.models.tracks.common

/**
 * CPU activity per bucket of [bucketDurationNs] from the request's start: the busy fraction of each bucket and, when
 * known, the comma-separated ids of the threads that ran in it.
 */
class CpuActivityData(
  request: Track.DataRequest,
  val bucketDurationNs: Long,
  val utilizations: DoubleArray?,
  val concatenatedThreadIds: List<String>? = null,
) : Track.Data(request)
