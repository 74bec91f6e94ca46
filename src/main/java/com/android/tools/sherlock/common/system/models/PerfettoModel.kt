package com.android.tools.sherlock.common.system.models

import com.android.tools.sherlock.common.system.models.common.LoadableModel
import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.android.tools.sherlock.common.system.perfetto.models.CpuInfo
import com.android.tools.sherlock.common.system.perfetto.models.ProcessInfo
import com.android.tools.sherlock.common.system.perfetto.models.ThreadInfo
import com.android.tools.sherlock.common.system.perfetto.models.TraceMetadata
import com.android.tools.sherlock.common.system.perfetto.models.tracks.async.AsyncInfo
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackBuilderConfig
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackConfig
import com.android.tools.sherlock.common.system.perfetto.models.tracks.counters.CounterInfo
import com.android.tools.sherlock.common.system.perfetto.models.tracks.counters.CounterTrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.cpu.CpuTrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.gpu.GpuInfo
import com.android.tools.sherlock.common.system.perfetto.models.tracks.gpu.GpuTrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.processes.ProcessTrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.slices.frames.FrameEventsTrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.slices.frames.FrameInfo
import com.android.tools.sherlock.common.system.perfetto.models.tracks.slices.frames.JankCujInfo
import com.android.tools.sherlock.common.system.perfetto.models.tracks.slices.frames.JankCujTrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.startups.AppStartupsInfo
import com.android.tools.sherlock.common.system.perfetto.models.tracks.startups.AppStartupsTrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.vsync.VSync
import com.android.tools.sherlock.common.system.perfetto.models.tracks.vsync.VSyncTrackBuilder
import com.android.tools.sherlock.common.system.perfetto.models.tracks.wakelocks.WakelocksInfo
import com.android.tools.sherlock.common.system.perfetto.models.tracks.wakelocks.WakelocksTrackBuilder
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngineImpl
import com.android.tools.sherlock.common.system.server.Client
import com.android.tools.sherlock.common.system.services.ScreenshotService
import com.android.tools.sherlock.common.system.utils.Events
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.android.tools.sherlock.common.system.utils.Scheduler
import com.google.common.collect.ImmutableListMultimap
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.gapid.proto.service.path.Path
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import java.util.concurrent.Callable
import java.util.stream.Collectors
import kotlin.math.max
import kotlin.math.min
import org.jetbrains.annotations.VisibleForTesting

/**
 * [PerfettoModel] is the main class that serves as the model for perfetto trace data. Once the data is loaded, it is
 * stored in a [Data] object.
 */
class PerfettoModel(
  private val project: Project,
  private val capture: Path.Capture,
  private val client: Client,
  private val traceFile: VirtualFile,
  /** The trace builder configurations used when creating tracks. */
  val trackBuilderConfig: TrackBuilderConfig,
) : LoadableModel<PerfettoModel.Data, Path.Capture, PerfettoModel.Listener>(Listener::class.java) {

  /** Query engine created when a load starts. Cancelled when [cancel] is called or a new load starts. */
  private var activeQueryEngine: QueryEngineImpl? = null

  /**
   * Data holder for all data fetched by the model.
   */
  data class Data(
    val qe: QueryEngine,
    val traceTime: TimeSpan,
    val visibleTime: TimeSpan,
    val traceMetadata: TraceMetadata,
    val cpuInfo: CpuInfo,
    val threads: Map<Long, ThreadInfo>,
    val processes: Map<Long, ProcessInfo>,
    val asyncs: ImmutableListMultimap<Long, AsyncInfo>,
    val gpu: GpuInfo,
    val frame: FrameInfo,
    val hasScreenshots: Boolean,
    val counters: Map<Long, CounterInfo>,
    val gpuCounterGroups: ImmutableListMultimap<Long, Long>,
    private val countersByNameByType: Map<CounterInfo.Type, ImmutableListMultimap<String, CounterInfo>>,
    val vsync: VSync?,
    val jankCujInfo: JankCujInfo?,
    val appStartupsInfo: AppStartupsInfo?,
    val wakelocksInfo: WakelocksInfo?,
    val tracks: TrackConfig,
    val trackBuilderConfig: TrackBuilderConfig,
    /**
     * The uncorrected trace boundaries, before any outlier detection or metadata-based clamping was
     * applied. Always equals [traceTime] when no outliers were detected.
     */
    val rawTraceTime: TimeSpan = traceTime,
) {
    /** True if any outlier correction was applied to the trace time bounds. */
    val hasOutliers: Boolean
        get() = rawTraceTime.startNs != traceTime.startNs || rawTraceTime.endNs != traceTime.endNs

    /** Returns the [ImmutableListMultimap] of [CounterInfo]s whose [CounterInfo.Type] is [type]. */
    fun getCounters(type: CounterInfo.Type): ImmutableListMultimap<String, CounterInfo> {
      // A type with no counters gives an empty multimap rather than null.
      return countersByNameByType[type] ?: ImmutableListMultimap.of()
    }

    /** Builder for creating [Data] objects. */
    class Builder(
      val qe: QueryEngine,
      var trackBuilderConfig: TrackBuilderConfig = TrackBuilderConfig()) {
      var traceTime: TimeSpan? = null
      /**
       * Left null when no correction step runs. build then uses traceTime, so hasOutliers is
       * false.
       */
      var rawTraceTime: TimeSpan? = null
      var visibleTime: TimeSpan? = null
      var traceMetadata: TraceMetadata? = null
      var cpuInfo: CpuInfo? = null
      var threads: Map<Long, ThreadInfo>? = null
      var processes: Map<Long, ProcessInfo>? = null
      var asyncs: ImmutableListMultimap<Long, AsyncInfo>? = null
      var gpu: GpuInfo? = null
      var frame: FrameInfo? = null
      var counters: Map<Long, CounterInfo>? = null
      var hasScreenshots = false
      var gpuCounterGroups: ImmutableListMultimap<Long, Long>? = null
      var jankCujInfo: JankCujInfo? = null
      var appStartupsInfo: AppStartupsInfo? = null
      var wakelocksInfo: WakelocksInfo? = null
      private var countersByNameByType: Map<CounterInfo.Type, ImmutableListMultimap<String, CounterInfo>>? = null
      var vsync: VSync? = null

      /**
       * Filled in by the track builders during enumerateTracks, then built into Data.tracks.
       */
      val tracks = TrackConfig.Builder()

      fun setTraceTime(traceTime: TimeSpan): Builder {
        this.traceTime = traceTime
        return this
      }

      /** Sets the raw (pre-outlier-detection) trace time bounds. */
      fun setRawTraceTime(rawTraceTime: TimeSpan): Builder {
        this.rawTraceTime = rawTraceTime
        return this
      }

      fun setVisibleTime(visibleTime: TimeSpan): Builder {
        this.visibleTime = visibleTime
        return this
      }

      fun setTraceMetadata(traceMetadata: TraceMetadata): Builder {
        this.traceMetadata = traceMetadata
        return this
      }

      fun setCpuInfo(cpuInfo: CpuInfo): Builder {
        this.cpuInfo = cpuInfo
        return this
      }

      fun setThreads(threads: Map<Long, ThreadInfo>): Builder {
        this.threads = threads
        return this
      }

      fun setProcesses(processes: Map<Long, ProcessInfo>): Builder {
        this.processes = processes
        return this
      }

      fun setAsyncs(asyncs: ImmutableListMultimap<Long, AsyncInfo>): Builder {
        this.asyncs = asyncs
        return this
      }

      fun setGpu(gpu: GpuInfo): Builder {
        this.gpu = gpu
        return this
      }

      fun setFrame(frame: FrameInfo): Builder {
        this.frame = frame
        return this
      }

      fun setHasScreenshots(hasScreenshots: Boolean): Builder {
        this.hasScreenshots = hasScreenshots
        return this
      }

      fun setCounters(counters: Map<Long, CounterInfo>): Builder {
        this.counters = counters
        // Counters are grouped first by type and then by name into a multimap. Counters that share
        // a name within a type are all kept under that name.
        this.countersByNameByType = counters.values.stream().collect(
          Collectors.groupingBy(
            { counter: CounterInfo -> counter.type },
            ImmutableListMultimap.toImmutableListMultimap({ counter: CounterInfo -> counter.name }) { it }))
        return this
      }

      fun setCounterGroups(groups: ImmutableListMultimap<Long, Long>): Builder {
        this.gpuCounterGroups = groups
        return this
      }

      /** Sets the [VSync] instance for the Data object. */
      fun setVSync(vsync: VSync): Builder {
        this.vsync = vsync
        return this
      }

      /** Sets the [JankCujInfo] instance for the Data object. */
      fun setJankCujInfo(jankCujInfo: JankCujInfo): Builder {
        this.jankCujInfo = jankCujInfo
        return this
      }

      /** Sets the [AppStartupsInfo] instance for the Data object. */
      fun setAppStartupsInfo(info: AppStartupsInfo): Builder {
        this.appStartupsInfo = info
        return this
      }

      /** Sets the [WakelocksInfo] instance for the Data object. */
      fun setWakelocksInfo(info: WakelocksInfo): Builder {
        this.wakelocksInfo = info
        return this
      }

      fun build(): Data {
        // Every field forced with !! must be set by a loading step, or this throws a
        // NullPointerException. vsync, jankCujInfo, appStartupsInfo and wakelocksInfo may stay
        // null, and hasScreenshots defaults to false.
        return Data(
          qe,
          traceTime!!,
          visibleTime!!,
          traceMetadata!!,
          cpuInfo!!,
          threads!!,
          processes!!,
          asyncs!!,
          gpu!!,
          frame!!,
          hasScreenshots,
          counters!!,
          gpuCounterGroups!!,
          countersByNameByType!!,
          vsync,
          jankCujInfo,
          appStartupsInfo,
          wakelocksInfo,
          tracks.build(),
          trackBuilderConfig,
          rawTraceTime ?: traceTime!!
        )
      }
    }
  }

  /** Listener for [PerfettoModel] events. */
  interface Listener : Events.Listener {
    /**
     * Called before each loading step. status is the step description, and progress is in (0, 1].
     */
    fun onPerfettoLoadingStatus(status: String, progress: Double)

    /**
     * Fired through fireLoadedEvent with the built Data.
     */
    fun onPerfettoLoaded(result: Data)
  }

  companion object {

    /**
     * Minimum distance in nanoseconds (5 seconds) that a trace boundary must be beyond the metadata
     * bounds before it is treated as an outlier.
     */
    private const val MIN_OUTLIER_THRESHOLD_NS = 5_000_000_000L

    /**
     * How many times the metadata session duration an outlier must be beyond the metadata bound to
     * qualify. The resulting threshold is floored by [MIN_OUTLIER_THRESHOLD_NS].
     */
    private const val OUTLIER_DURATION_MULTIPLIER = 2L

    /**
     * Returns true if [closer] - [farther] exceeds [thresholdNs].
     *
     * Uses overflow-safe subtraction so that extreme timestamps do not wrap around and produce a
     * wrong value. If the subtraction itself overflows, the gap is beyond any finite threshold, so
     * we return true.
     */
    private fun exceedsThreshold(closer: Long, farther: Long, thresholdNs: Long): Boolean {
      // Only a gap in one direction counts: closer must be strictly greater than farther. Equal or
      // reversed values are never outliers.
      if (closer <= farther) return false
      return try {
        // subtractExact is needed because closer can be a large positive value and farther a large
        // negative one. A plain subtraction would wrap to a negative gap and hide the outlier.
        Math.subtractExact(closer, farther).let { gap -> gap > thresholdNs }
      } catch (e: ArithmeticException) {
        // Overflow: gap is astronomically large.
        true
      }
    }

    /**
     * Query: Get the tracing start and disable times from the metadata table. These represent the
     * time in the trace when we specifically started and disabled tracing.
     */
    private val METADATA_TIMESPAN_QUERY = """
      SELECT
         name,
         int_value AS intValue
      FROM metadata
      WHERE name = 'tracing_started_ns' OR name = 'tracing_disabled_ns'
      OR name = 'all_data_source_started_ns'"""
        .trimIndent()

    /**
     * Query the minimum timestamp of any event in the `ftrace_event` table. Returns a single row
     * with a null value if none exist.
     */
    private const val FTRACE_START_QUERY = "SELECT min(ts) AS startTs FROM ftrace_event"

    /**
     * Queries for the time bounds of the trace, then the CPU info and the trace metadata.
     *
     * Contains an outlier detection mechanism that replaces trace time bounds lying far beyond the
     * tracing start/disable times from the metadata table.
     */
    @VisibleForTesting
    internal fun examineTrace(data: Data.Builder): ListenableFuture<Data.Builder> {
      // The three queries run at once. allAsList fails the whole step if any one of them fails,
      // and its result list keeps this order, which the indexed casts below rely on.
      val traceTimeFuture = data.qe.traceTimeBounds
      val metadataTimeFuture = queryMetadataTimeBounds(data.qe)
      val ftraceTimeFuture = queryFtraceStartTime(data.qe)

      return MoreFutures.transformAsync(
        Futures.allAsList(traceTimeFuture, metadataTimeFuture, ftraceTimeFuture)) { results: List<Any?> ->
        val rawTraceBounds = results[0] as TimeSpan
        val metadataTimeSpan = results[1] as TimeSpan
        val ftraceStartTime = results[2] as Long?

        // Store the raw trace time before any correction.
        data.setRawTraceTime(rawTraceBounds)

        // Start with the original trace bounds — these may be unreliable.
        var startNs = rawTraceBounds.startNs
        var endNs = rawTraceBounds.endNs

        // queryMetadataTimeBounds leaves 0 and Long.MAX_VALUE when values are missing, so these
        // checks mean "present".
        val hasMetadataStart = metadataTimeSpan.startNs > 0
        val hasMetadataEnd = metadataTimeSpan.endNs < Long.MAX_VALUE

        if (hasMetadataStart || hasMetadataEnd) {
          // Compute the duration of the tracing session from the metadata table.
          // We require both timestamps to be present to compute a session duration.
          val sessionDurationNs =
            if (hasMetadataStart && hasMetadataEnd && metadataTimeSpan.startNs < metadataTimeSpan.endNs)
              // With only one metadata bound, the duration is 0. The threshold then drops to the 5
              // s floor.
              metadataTimeSpan.endNs - metadataTimeSpan.startNs else 0L

          // The outlier threshold is proportional to the session duration, floored by
          // MIN_OUTLIER_THRESHOLD_NS. An overflowing product is treated as unbounded.
          val doubledDurationNs = try {
            // For example, a 3 s session gives a 6 s threshold, and a 1 s session gives 2 s, which
            // is raised to 5 s.
            Math.multiplyExact(sessionDurationNs, OUTLIER_DURATION_MULTIPLIER)
          } catch (e: ArithmeticException) {
            Long.MAX_VALUE
          }
          val outlierThresholdNs = maxOf(doubledDurationNs, MIN_OUTLIER_THRESHOLD_NS)

          // If the trace starts significantly before the metadata start timestamp, the trace start
          // is treated as an outlier and the metadata start is used instead.
          if (hasMetadataStart && exceedsThreshold(metadataTimeSpan.startNs, startNs, outlierThresholdNs)) {
            // For example, with a metadata start of 100 s, a trace start of 90 s and a 6 s
            // threshold, the 10 s gap is an outlier, so the start moves to 100 s. A trace start of
            // 96 s is kept.
            startNs = metadataTimeSpan.startNs
          }

          // If the trace ends significantly after the metadata end timestamp, the trace end is
          // treated as an outlier and the metadata end is used instead.
          if (hasMetadataEnd && exceedsThreshold(endNs, metadataTimeSpan.endNs, outlierThresholdNs)) {
            endNs = metadataTimeSpan.endNs
          }
        }

        // Safety: if correction somehow inverted the bounds, fall back to the original values.
        if (startNs >= endNs) {
          // Correction can only move the bounds inward, so the raw values are restored unchanged
          // if the result is empty or inverted.
          startNs = rawTraceBounds.startNs
          endNs = rawTraceBounds.endNs
        }

        val sanitizedTraceTime = TimeSpan(startNs, endNs)
        data.setTraceTime(sanitizedTraceTime)

        // Create visibleTime as the intersection of traceTime and metadataTimeSpan, if that
        // intersection is not empty. Otherwise it is the same as traceTime.
        var visibleStartNs = sanitizedTraceTime.startNs
        var visibleEndNs = sanitizedTraceTime.endNs
        // When a metadata bound is missing, its sentinel (0 or Long.MAX_VALUE) leaves that side of
        // the trace time unchanged.
        val intersectStart = max(visibleStartNs, metadataTimeSpan.startNs)
        val intersectEnd = min(visibleEndNs, metadataTimeSpan.endNs)
        // An empty intersection, such as metadata lying entirely outside the trace, keeps the
        // trace bounds as the visible window.
        if (intersectStart < intersectEnd) {
          visibleStartNs = intersectStart
          visibleEndNs = intersectEnd
        }

        // If there are ftrace events, the visible time starts at the first one, clamped between
        // the trace start and the visible end.
        if (ftraceStartTime != null) {
          // The first ftrace event may move the visible start either earlier or later than the
          // metadata start. It is kept within [trace start, visible end].
          visibleStartNs = ftraceStartTime.coerceIn(sanitizedTraceTime.startNs, visibleEndNs)
        }

        // Ensure visibleTime is valid.
        val visibleTime = if (visibleStartNs < visibleEndNs) TimeSpan(visibleStartNs, visibleEndNs) else sanitizedTraceTime
        data.setVisibleTime(visibleTime)

        // CPU info and then the full metadata table are loaded one after another, after traceTime
        // and visibleTime are already set on the builder.
        MoreFutures.transformAsync(CpuInfo.getCpuInfo(data)) { cpuInfo: CpuInfo ->
          data.setCpuInfo(cpuInfo)
          // COALESCE shows the integer value, or failing that the string value, and otherwise the
          // literal text 'NULL'. Every row then has a text Value.
          val fut = data.qe.query("SELECT name AS 'Name', CAST(COALESCE(int_value, str_value, 'NULL') as TEXT) as 'Value' FROM metadata")
          MoreFutures.transformAsync(fut) { metadata: QueryEngine.Result -> Futures.immediateFuture(data.setTraceMetadata(TraceMetadata.create(metadata))) }
        }
      }
    }

    /**
     * Queries the latest tracing start and the earliest tracing disable timestamp from the metadata table. Missing
     * values leave the bounds at 0 and [Long.MAX_VALUE].
     */
    private fun queryMetadataTimeBounds(qe: QueryEngine): ListenableFuture<TimeSpan> {
      val fut = qe.query(METADATA_TIMESPAN_QUERY)
      return MoreFutures.transform(fut) { result: QueryEngine.Result ->
        var start: Long = 0
        var end = Long.MAX_VALUE
        // Rows with a null value are skipped. tracing_started_ns and all_data_source_started_ns
        // both feed the start, and the later one wins. The earliest tracing_disabled_ns wins for
        // the end.
        result.forEachRow { rowNum: Int, row: QueryEngine.Row ->
          if (!row.isNull(1)) {
            val name = row.getString(0)
            val value = row.getLong(1)
            if ("tracing_disabled_ns" == name) {
              end = min(end, value)
            } else {
              start = max(start, value)
            }
          }
        }
        TimeSpan(start, end)
      }
    }

    /**
     * Queries for the minimum timestamp of any entry in the `ftrace_event` table.
     */
    private fun queryFtraceStartTime(qe: QueryEngine): ListenableFuture<Long?> {
      val fut = qe.query(FTRACE_START_QUERY)
      return MoreFutures.transform(fut) { result: QueryEngine.Result ->
        if (result.numRows == 0) {
          return@transform null
        }

        val row = result.getRow(0)
        if (row.isNull(0)) {
          return@transform null
        }

        row.getLong(0)
      }
    }

    /** Sub-loader for querying threads' data. */
    private fun queryThreads(data: Data.Builder): ListenableFuture<Data.Builder> {
      return ThreadInfo.listThreads(data)
    }

    /** Sub-loader for querying async slices data. */
    private fun queryAsync(data: Data.Builder): ListenableFuture<Data.Builder> {
      return AsyncInfo.listAsync(data)
    }

    /** Sub-loader for querying gpu data. */
    private fun queryGpu(data: Data.Builder): ListenableFuture<Data.Builder> {
      return GpuInfo.listGpus(data)
    }

    /** Sub-loader for querying frame data. */
    private fun queryFrame(data: Data.Builder): ListenableFuture<Data.Builder> {
      return FrameInfo.listFrames(data)
    }

    /** Sub-loader for querying counter data. */
    private fun queryCounters(data: Data.Builder): ListenableFuture<Data.Builder> {
      return CounterInfo.listCounters(data)
    }

    private fun queryForScreenshots(data: Data.Builder): ListenableFuture<Data.Builder> {
      val viewCreated = ScreenshotService.initializeView(data.qe)
      return MoreFutures.transformAsync(viewCreated) { FrameInfo.checkForScreenshots(data) }
    }

    private fun queryJankCujInfo(data: Data.Builder): ListenableFuture<Data.Builder> {
      return JankCujInfo.listJankCujInfo(data)
    }

    private fun queryAppStartupsInfo(data: Data.Builder): ListenableFuture<Data.Builder> {
      return AppStartupsInfo.listAppStartupsInfo(data)
    }

    /** Sub-loader for querying global wakelocks data */
    private fun queryWakelocksInfo(data: Data.Builder): ListenableFuture<Data.Builder> {
      return WakelocksInfo.listWakelocksInfo(data)
    }

    /** Sub-loader for enumerating the tracks using the track builders. */
    private fun enumerateTracks(data: Data.Builder): ListenableFuture<Data.Builder> {
      val trackBuilders =
        listOf<TrackBuilder>(
          CpuTrackBuilder,
          CounterTrackBuilder,
          GpuTrackBuilder,
          FrameEventsTrackBuilder,
          JankCujTrackBuilder,
          AppStartupsTrackBuilder,
          WakelocksTrackBuilder,
          ProcessTrackBuilder,
          VSyncTrackBuilder
        )
      // All track builders run one after another in list order on Scheduler.EXECUTOR, each writing
      // into the same builder.
      return Scheduler.EXECUTOR.submit(Callable {
        for (trackBuilder in trackBuilders) {
          trackBuilder.buildTracks(data)
        }
        data
      })
    }
  }

  /**
   * Cancels the active query engine, if any. Call this to gracefully close the model.
   */
  fun cancel() {
    // Only the engine of the most recent load is cancelled. Earlier engines were already cancelled
    // in doLoad.
    activeQueryEngine?.cancel()
  }

  /**
   * Main entry point to load the trace file, and process and store the generated data in a Data object.
   */
  fun loadPerfettoTrace() {
    load(capture)
  }

  override fun doLoad(source: Path.Capture): ListenableFuture<Data> {
    // The previous load's engine is cancelled before it is replaced, so only one engine is active
    // at a time.
    activeQueryEngine?.cancel()
    val qe = QueryEngineImpl(project, client, source, traceFile)
    activeQueryEngine = qe
    // A single builder is passed through every step, and each step adds its fields to it.
    val data = Data.Builder(qe, trackBuilderConfig)

    // Collect the loading steps and execute them sequentially, notifying listeners.
    val mainLoadingSteps = listOf(
      LoadingStep("Examining the trace...") { d -> examineTrace(d) },
      LoadingStep("Querying threads...") { d -> queryThreads(d) },
      LoadingStep("Querying async info...") { d -> queryAsync(d) },
      LoadingStep("Querying GPU info...") { d -> queryGpu(d) },
      LoadingStep("Querying frame info...") { d -> queryFrame(d) },
      LoadingStep("Querying counters...") { d -> queryCounters(d) },
      LoadingStep("Checking for screenshots...") { d -> queryForScreenshots(d) },
      LoadingStep("Querying Jank info...") { d -> queryJankCujInfo(d) },
      LoadingStep("Querying app startups...") { d -> queryAppStartupsInfo(d) },
      LoadingStep("Querying global wakelocks...") { d -> queryWakelocksInfo(d) },
      LoadingStep("Enumerating tracks...") { d -> enumerateTracks(d) })

    var loadingFuture: ListenableFuture<Data.Builder> = Futures.immediateFuture(data)
    // Steps are chained, so each one starts only after the previous future completes. A failure in
    // any step skips the rest and fails the load.
    for ((index, step) in mainLoadingSteps.withIndex()) {
      // Progress is reported before the step runs. With 11 steps, the first reports 1/11 ≈ 0.09
      // and the last reports 1.0.
      val progress = (index + 1).toDouble() / mainLoadingSteps.size
      loadingFuture = MoreFutures.transformAsync(loadingFuture) { d ->
        listeners.fire().onPerfettoLoadingStatus(step.description, progress)
        step.action(d)
      }
    }

    // build runs only after every step has finished. A required field that was never set fails the
    // returned future.
    return MoreFutures.transform(loadingFuture) { builder: Data.Builder -> builder.build() }
  }

  private data class LoadingStep(val description: String, val action: (Data.Builder) -> ListenableFuture<Data.Builder>)

  override fun fireLoadedEvent(result: Data) {
    listeners.fire().onPerfettoLoaded(result)
  }
}
