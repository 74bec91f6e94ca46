package com.android.tools.sherlock

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.android.tools.sherlock.common.system.perfetto.models.CpuInfo
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.Track
import com.android.tools.sherlock.common.system.perfetto.models.tracks.cpu.CpuUtilSummaryTrack
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngineImpl
import com.android.tools.sherlock.common.system.server.Client
import com.google.gapid.proto.service.path.Path
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the trace viewer's jobs rest on. */
class TraceRulesTest {
  private fun engine(sql: String) = traceOf(sql).let { QueryEngineImpl(Project(it.parent), Client(), Path.Capture(it.path), VirtualFile(it)) }

  @Test
  fun `trace bounds far outside the tracing session are clamped, and the visible range starts at the first ftrace event`() {
    val s = 1_000_000_000L
    val qe = engine("""
      INSERT INTO metadata (name, int_value) VALUES ('tracing_started_ns', ${100 * s}), ('tracing_disabled_ns', ${103 * s});
      INSERT INTO counter (ts, track_id, value) VALUES (${90 * s}, 1, 1), (${104 * s}, 1, 2);
      INSERT INTO ftrace_event (ts) VALUES (${101 * s});""")
    val data = PerfettoModel.examineTrace(PerfettoModel.Data.Builder(qe)).get()
    // 10 s before the start is past the 6 s threshold (twice the session); 1 s after the end is not.
    assertEquals(TimeSpan(90 * s, 104 * s), data.rawTraceTime)
    assertEquals(TimeSpan(100 * s, 104 * s), data.traceTime)
    assertEquals(TimeSpan(101 * s, 103 * s), data.visibleTime)
  }

  @Test
  fun `cluster utilization is the busy share of its CPUs per bucket, weighted by frequency where known`() {
    val ms = 1_000_000L
    val qe = engine("""
      INSERT INTO cpu (cpu, cluster_id) VALUES (0, 0), (1, 0), (2, 1);
      INSERT INTO cpu_counter_track (id, name, cpu) VALUES (1, 'cpufreq', 0);
      INSERT INTO counter (ts, track_id, value) VALUES (0, 1, 1000), (${5 * ms}, 1, 500), (${20 * ms}, 1, 1000);
      INSERT INTO sched (ts, dur, cpu, utid) VALUES (0, ${10 * ms}, 0, 1), (${10 * ms}, ${10 * ms}, 1, 2), (0, ${20 * ms}, 2, 3);""")
    val cpus = CpuInfo.getCpuInfo(PerfettoModel.Data.Builder(qe)).get().cpus
    // Two clusters: ranked by frequency, the one without a frequency is the little one.
    assertEquals(listOf("big", "big", "little"), cpus.map { it.clusterType })
    val track = CpuUtilSummaryTrack(qe, "big", cpus.take(2))
    track.initialize().get()
    val data = track.computeData(Track.DataRequest(TimeSpan(0, 20 * ms), 2 * ms)).get()
    assertEquals(10 * ms, data.bucketDurationNs)
    // Bucket 0: CPU 0 busy 5 ms at 1000 kHz and 5 ms at 500, of 2 CPUs x 1000 kHz x 10 ms. Bucket 1: CPU 1, with no
    // frequency, busy 10 ms at the 1000 kHz average. CPU 2, of the other cluster, counts in neither.
    assertArrayEquals(doubleArrayOf(0.375, 0.5), data.utilizations, 1e-9)
  }

  @Test
  fun `a LEFT span keeps the slices that nothing in the other table overlaps`() {
    val qe = engine("""
      INSERT INTO sched (ts, dur, cpu, utid) VALUES (0, 10, 0, 1), (20, 10, 1, 1);
      CREATE TABLE freq (ts INTEGER, dur INTEGER, cpu INTEGER, value REAL);
      INSERT INTO freq VALUES (0, 100, 0, 5);""")
    qe.queries(QueryEngineImpl.createSpan("both", "sched PARTITIONED cpu LEFT, freq PARTITIONED cpu")).get()
    val result = qe.query("SELECT cpu, ts, dur, value FROM both ORDER BY cpu").get()
    assertEquals(listOf(listOf(0L, 0L, 10L, 5.0), listOf(1L, 20L, 10L, null)),
                 (0 until result.numRows).map { r -> (0..3).map { result.getValue(r, it) } })
  }
}
