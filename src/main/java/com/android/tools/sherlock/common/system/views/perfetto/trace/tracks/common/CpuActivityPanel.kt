/*
 * Draws and hit-tests a CPU activity track. renderTrack and onTrackMouseMove fetch the track's
 * data for the current request and pass it to the subclass hooks only once it has loaded.
 * Subclasses call renderSummary to paint per-bucket utilization as a stepped filled area, and
 * summaryHover to map the mouse position to a bucket tooltip. summaryHover stores the tooltip,
 * bucket index and utilization in fields that the next renderSummary reads to draw the hover
 * circle and overlay, and the returned Hover's stop clears the tooltip.
 */
package com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.common

import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.android.tools.sherlock.common.system.perfetto.models.selection.Selectable
import com.android.tools.sherlock.common.system.perfetto.models.selection.Selection
import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.CpuActivityData
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.Track
import com.android.tools.sherlock.common.system.views.constants.Theme
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Area
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Loading
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Panel.Hover
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Panel.Repainter
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.RenderContext
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.Tooltip
import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.TrackPanel
import java.awt.Color
import java.awt.Cursor
import java.awt.geom.Path2D
import java.util.Locale
import kotlin.math.max
import kotlin.math.round
import kotlin.math.roundToInt

/** Base panel for tracks showing CPU activity data. */
abstract class CpuActivityPanel<T : Track<CpuActivityData>>(
  state: PerfettoTraceState,
  private val track: T,
) : TrackPanel<CpuActivityPanel<T>>(state), Selectable {

  /** The fill color of the utilization area in the summary. */
  open val summaryFillColor: Color
    get() = Theme.Color.MAIN_TRACK_COUNTER_FILL

  /**
   * Color of the thin bars drawn over buckets that contain a selected id.
   */
  open val summarySelectionColor: Color
    get() = Theme.Color.COUNTER_HOVER_FILL

  /**
   * Set by summaryHover and cleared by the Hover's stop or by an out-of-range hover; while it is
   * non-null, renderSummary draws the circle and the tooltip overlay.
   */
  private var summaryTooltip: Tooltip? = null
  /**
   * Index and utilization of the last hovered bucket, which renderSummary uses to place the hover
   * circle.
   */
  private var summaryBucketIndex: Int = 0
  private var summaryTooltipUtilization: Double = 0.0

  override fun renderTrack(ctx: RenderContext, repainter: Repainter, width: Double, height: Double) {
    val data = track.getData(state.toRequest(), repainter.onUiThread())
    // Called before the null check, so it also receives the case where data has not loaded yet.
    Loading.drawLoading(ctx, data, state, height)

    if (data == null) return

    doRenderTrack(ctx, data, width, height)
  }

  override fun onTrackMouseMove(repainter: Repainter, x: Double, y: Double, mods: Int): Hover {
    val data = track.getData(state.toRequest(), repainter.onUiThread()) ?: return Hover.NONE
    return trackHover(data, x, y, mods)
  }

  /**
   * Renders the track data. This method only gets called if the data requested for the current time
   * range has been loaded.
   */
  protected abstract fun doRenderTrack(
    ctx: RenderContext,
    data: CpuActivityData,
    width: Double,
    height: Double,
  )

  /**
   * Triggered when the mouse is hovering over the track, and returns the corresponding [Hover]
   * action to execute. This method only gets called if the data requested for the current time
   * range has been loaded.
   */
  protected abstract fun trackHover(data: CpuActivityData, x: Double, y: Double, mods: Int): Hover

  protected fun renderSummary(
    ctx: RenderContext,
    state: PerfettoTraceState,
    startNs: Long,
    bucketDurationNs: Long,
    utilizations: DoubleArray,
    concatenatedIds: List<String>,
    width: Double,
    height: Double,
  ) {
    // Guards the division by bucketDurationNs below and the indexing into utilizations.
    if (utilizations.isEmpty() || bucketDurationNs <= 0) return
    // Finds the first bucket to draw. For example, visibleOffsetNs 1000, with startNs 200 after
    // trace start and 100 ns buckets, gives 8; minus one gives 7, and the result is then clamped
    // into the array. The minus one begins one bucket left of the view so that the step entering
    // the viewport is drawn.
    val startingBucketIdx =
      max(
          0,
          (((state.visibleOffsetNs - (startNs - state.traceTime.startNs).toDouble()) / bucketDurationNs)
            .toInt() - 1),
        )
        .coerceIn(0..<utilizations.size)

    val selectedValueIndices = mutableListOf<Int>()
    val selected = state.getSelection(Selection.Kind.cpu)
    ctx.withPath { path ->
      var lastX: Double = state.timeToPx(startNs + startingBucketIdx * bucketDurationNs)
      var lastY = height
      path.moveTo(lastX, lastY)
      for (i in startingBucketIdx..<utilizations.size) {
        // lastX is the previous bucket's start, so one bucket past the right edge is still added
        // before the loop stops.
        if (lastX >= width) break
        val x = state.timeToPx(startNs + i * bucketDurationNs)
        // With height 40 and utilization 0.25, y is 30; a utilization of 1.0 reaches the top.
        val y = round(height * (1 - utilizations[i]))
        // The horizontal segment followed by the vertical one makes a step: the previous level
        // holds until this bucket starts.
        path.lineTo(x, lastY)
        path.lineTo(x, y)
        lastX = x
        lastY = y

        // Remember buckets that contain a selected id so they can be highlighted
        if (!concatenatedIds.isEmpty()) {
          // Ids are comma-separated per bucket; empty entries are skipped and the rest are parsed
          // with toLong.
          for (id in concatenatedIds[i].split(",")) {
            if (id.isEmpty()) continue
            if (!selected.isEmpty() && selected.contains(id.toLong())) {
              selectedValueIndices.add(i)
              // The break adds a bucket only once, even when several of its ids are selected.
              break
            }
          }
        }
      }
      // Drops back to the baseline so the filled area closes under the last step.
      path.lineTo(lastX, height)
      path.closePath()
      ctx.setColor(summaryFillColor)
      ctx.fillPath(path, Path2D.WIND_EVEN_ODD)
    }

    for (index in selectedValueIndices) {
      // A 3 px bar whose top is 2 px above the bucket's rounded level, one bucket wide.
      ctx.fillRect(
        state.timeToPx(startNs + index * bucketDurationNs),
        (height * (1 - utilizations[index])).roundToInt() - 2.0,
        state.durationToDeltaPx(bucketDurationNs),
        3.0,
        summarySelectionColor,
      )
    }

    summaryTooltip?.let { tooltip ->
      val mouseX =
        state.timeToPx(startNs + summaryBucketIndex * bucketDurationNs + bucketDurationNs / 2)
      ctx.drawCircle(
        mouseX,
        height * (1 - summaryTooltipUtilization),
        2.5,
        Theme.Color.CURSOR_INDICATION_CIRCLE,
      )

      ctx.addOverlay(tooltip.area) { overlayCtx -> tooltip.render(overlayCtx) }
    }
  }

  abstract fun onSummaryClick(ids: String, mods: Int)

  protected fun summaryHover(
    state: PerfettoTraceState,
    data: CpuActivityData,
    x: Double,
    mods: Int,
  ): Hover {
    val time = state.pxToTime(x)
    // The bucket is found from the time since the data's range start; for example, start 0, 100 ns
    // buckets and time 250 give bucket 2.
    val bucketIndex = ((time - data.request.range.startNs) / data.bucketDurationNs).toInt()
    if (bucketIndex < 0 || bucketIndex >= data.utilizations!!.size) {
      summaryTooltip = null
      return Hover.NONE
    }
    val utilization = data.utilizations!![bucketIndex]
    // The value is truncated, so 0.999 shows as 99.
    val percentUtil = (utilization * 100).toInt()
    // The shown busy time is utilization times bucket duration, followed by the bucket duration.
    val text =
      String.format(
        Locale.US,
        "\\b%d%% (%s / %s)",
        percentUtil,
        TimeSpan.timeToString((utilization * data.bucketDurationNs).toLong()),
        TimeSpan.timeToString(data.bucketDurationNs),
      )

    summaryBucketIndex = bucketIndex
    summaryTooltipUtilization = utilization
    val mouseX =
      state.timeToPx(
        data.request.range.startNs +
          summaryBucketIndex * data.bucketDurationNs +
          data.bucketDurationNs / 2
      )
    summaryTooltip =
      createBoundsAwareTooltip(
        text,
        mouseX,
        0.0,
        12.5,
      )

    // When there is no id list or no entry for this bucket, ids is empty, which disables both the
    // hand cursor and the click.
    val ids = data.concatenatedThreadIds?.getOrNull(bucketIndex) ?: ""

    return object : Hover {
      override val isOverlay = true

      /**
       * Covers the cursor indicator and the tooltip. It reads summaryTooltip with a non-null
       * assertion, so it must be used before stop clears it.
       */
      override val redraw: Area
        get() =
          calculateRedrawAreaWithCursor(mouseX, CURSOR_INDICATOR_SIZE_PX, summaryTooltip!!.area, height)

      override fun stop() {
        summaryTooltip = null
      }

      override val cursor: Cursor?
        get() {
          return if (ids.isEmpty()) {
            null
          } else Cursor.getPredefinedCursor(Cursor.HAND_CURSOR)
        }

      /**
       * Returns true only when there are ids to pass to onSummaryClick.
       */
      override fun click(): Boolean {
        if (ids.isEmpty()) return false
        onSummaryClick(ids, mods)
        return true
      }
    }
  }

  companion object {
    /**
     * Width passed to the redraw-area calculation around the hover circle.
     */
    private const val CURSOR_INDICATOR_SIZE_PX = 5.0
  }
}
