/*
 * Registers CPU tracks on a model builder. Each CPU gets a scheduling track, and also a frequency
 * track when it reports frequency. CPUs are then grouped by cluster type into utilization summary
 * groups, each holding one utilization track per CPU. Tracks are attached to label groups by
 * string ID. The scheduling and frequency groups are registered after their child tracks, while
 * the utilization parent group is registered before its cluster subgroups.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.cpu

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.perfetto.models.CpuInfo
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackKind
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.RenderContext
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.TitlePanel
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.TrackUiFactory
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.cpu.CpuFrequencyPanel
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.cpu.CpuSchedPanel
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.cpu.CpuUtilPanel
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.cpu.CpuUtilSummaryPanel
import org.jetbrains.annotations.VisibleForTesting

/** Track builder for creating tracks for CPU schedules and frequencies. */
object CpuTrackBuilder : TrackBuilder {
    @VisibleForTesting
    const val CPU_SCHED_LABEL_GROUP_ID = "cpu_sched_group"
    private const val CPU_SCHED_LABEL_GROUP_NAME = "CPU Scheduling"
    @VisibleForTesting
    const val CPU_UTIL_LABEL_GROUP_ID = "cpu_util_group"
    @VisibleForTesting
    const val CPU_UTIL_LABEL_GROUP_NAME = "CPU Utilization"
    @VisibleForTesting
    const val CPU_FREQ_LABEL_GROUP_ID = "cpu_freq_group"
    private const val CPU_FREQ_LABEL_GROUP_NAME = "CPU Frequency"

    override fun buildTracks(data: PerfettoModel.Data.Builder) {
        // Returns early without adding any track or group when cpuInfo is null or hasCpus is
        // false.
        val cpuInfo =
            data.cpuInfo
                ?.takeIf { it.hasCpus }
                ?: return

        // Set once any CPU gets a frequency track, so the frequency label group is only added when
        // it has children.
        var hasFrequencyTracks = false
        for (cpu in cpuInfo.cpus) {
            val schedTrack = CpuSchedTrack(data.qe, cpu)
            // The track is filed under CPU_SCHED_LABEL_GROUP_ID, although that group is only
            // registered near the end of this method.
            data.tracks.addTrack(CPU_SCHED_LABEL_GROUP_ID,
                                 schedTrack.id,
                                 "CPU ${cpu.id}",
                                 TrackUiFactory.single({ state ->
                                     CpuSchedPanel(state, schedTrack)
                                 }, false, RenderContext.Truncate.LEFT),
                                 trackKind = TrackKind.CPU_SCHED)

            // CPUs without frequency data get a scheduling track but no frequency track.
            if (cpu.hasFrequency) {
                hasFrequencyTracks = true
                val freqTrack = CpuFrequencyTrack(data.qe, cpu)
                data.tracks.addTrack(CPU_FREQ_LABEL_GROUP_ID,
                                     freqTrack.id,
                                     "CPU ${cpu.id} Frequency",
                                     TrackUiFactory.single({ state -> CpuFrequencyPanel(state, freqTrack) },
                                                           false,
                                                           RenderContext.Truncate.LEFT),
                                     trackKind = TrackKind.CPU_FREQ)
            }
        }

        // Empty cluster types collapse into the "unknown" key. For example, CPUs typed "little",
        // "little" and "" give groups "little" (2 CPUs) and "unknown" (1 CPU), in first-seen
        // order.
        val cpusByCluster = cpuInfo.cpus.groupBy { it.clusterType.ifEmpty { "unknown" } }

        // A top-level group, because its parent is null, added before the cluster summary groups
        // that name CPU_UTIL_LABEL_GROUP_ID as their parent.
        data.tracks.addLabelGroup(null,
                                  CPU_UTIL_LABEL_GROUP_ID,
                                  CPU_UTIL_LABEL_GROUP_NAME,
                                  TrackUiFactory.group({ TitlePanel(CPU_UTIL_LABEL_GROUP_NAME) }, true),
                                  TrackKind.CPU_UTIL_SUMMARY)

        for ((type, cpus) in cpusByCluster) {
            // The ID comes from the cluster key, so there is one summary per distinct type;
            // "little" yields "cpu_util_summary_little".
            val trackId = "cpu_util_summary_$type"
            val utilTrack =
                CpuUtilSummaryTrack(data.qe,
                                    trackId,
                                    cpus)
            // Per-CPU utilization tracks use the summary's ID as parent and are added before that
            // summary's own label group below.
            addCpuUtilTracks(data, utilTrack.id, cpus)

            // The "unknown" key, which includes CPUs with an empty cluster type, is shown as "All
            // CPUs".
            val label =
                if (type == "unknown") {
                    "All CPUs"
                } else {
                    "Cluster '$type'"
                }

            // Nests the cluster summary under the utilization group; its panel is built from the
            // summary track.
            data.tracks.addLabelGroup(CPU_UTIL_LABEL_GROUP_ID,
                                      utilTrack.id,
                                      label,
                                      TrackUiFactory.group({ state, _, _ ->
                                          CpuUtilSummaryPanel(state, utilTrack)
                                      }, false),
                                      TrackKind.CPU_UTIL_SUMMARY)
        }

        data.tracks.addLabelGroup(null,
                                  CPU_SCHED_LABEL_GROUP_ID,
                                  CPU_SCHED_LABEL_GROUP_NAME,
                                  TrackUiFactory.group({ TitlePanel(CPU_SCHED_LABEL_GROUP_NAME) }, true),
                                  TrackKind.CPU_SCHED)
        // Skipped when no CPU had frequency, leaving no empty frequency group.
        if (hasFrequencyTracks) {
            data.tracks.addLabelGroup(null,
                                      CPU_FREQ_LABEL_GROUP_ID,
                                      CPU_FREQ_LABEL_GROUP_NAME,
                                      TrackUiFactory.group({ TitlePanel(CPU_FREQ_LABEL_GROUP_NAME) }, true),
                                      TrackKind.CPU_FREQ)
        }
    }

    /**
     * Adds one utilization track per CPU in the given cluster list under parentTrackId, the ID of
     * that cluster's summary track.
     */
    private fun addCpuUtilTracks(
        data: PerfettoModel.Data.Builder,
        parentTrackId: String,
        cpus: List<CpuInfo.Cpu>
    ) {
        for (cpu in cpus) {
            val utilTrack = CpuUtilTrack(data.qe, cpu)
            // Labels repeat the "CPU n" form used for scheduling tracks, but these tracks sit
            // under a cluster summary rather than the scheduling group.
            data.tracks.addTrack(parentTrackId,
                                 utilTrack.id,
                                 "CPU ${cpu.id}",
                                 TrackUiFactory.single({ state ->
                                     CpuUtilPanel(state, utilTrack)
                                 }, false, RenderContext.Truncate.LEFT),
                                 trackKind = TrackKind.CPU_UTIL)
        }
    }
}
