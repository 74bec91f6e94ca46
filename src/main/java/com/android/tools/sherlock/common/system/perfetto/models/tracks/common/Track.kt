package com.android.tools.sherlock.common.system.perfetto.models.tracks.common

import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.intellij.openapi.diagnostic.Logger

/** The data source of one track: gives data [D] for the requested time range, computed in the background. */
interface Track<D> {
  val id: String

  /**
   * The latest data computed, possibly for an earlier request (null before the first). When it isn't for [request],
   * the computation for [request] starts and [onLoaded] runs when it is done.
   */
  fun getData(request: DataRequest, onLoaded: Runnable): D?

  /** A time range to show, sampled every [samplingIntervalNs] (the time one pixel covers). */
  data class DataRequest(val range: TimeSpan, val samplingIntervalNs: Long)

  /** Data computed for [request]. */
  open class Data(val request: DataRequest)

  /** A track that queries its data from the trace; [initialize] runs once, before the first [computeData]. */
  abstract class WithQueryEngine<D : Data>(val qe: QueryEngine, override val id: String) : Track<D> {
    private var initialized: ListenableFuture<*>? = null
    private var running: ListenableFuture<*> = Futures.immediateFuture(null)
    private var pending: DataRequest? = null
    private var data: D? = null
    /** The request [data] was computed for (its own request may be widened, e.g. to whole buckets). */
    private var dataRequest: DataRequest? = null

    abstract fun initialize(): ListenableFuture<*>

    abstract fun computeData(request: DataRequest): ListenableFuture<D>

    /** The name of this track's own table or view called [prefix]. */
    fun tableName(prefix: String) = "${prefix}_${id.replace(Regex("\\W"), "_")}"

    @Synchronized
    override fun getData(request: DataRequest, onLoaded: Runnable): D? {
      if (dataRequest != request && pending != request) {
        pending = request
        val init = initialized ?: initialize().also { initialized = it }
        // One computation at a time: they may share this track's tables.
        val future = Futures.whenAllComplete(running).callAsync(
          { MoreFutures.transformAsync(init) { computeData(request) } }, MoreExecutors.directExecutor())
        running = future
        Futures.addCallback(future, object : FutureCallback<D> {
          override fun onSuccess(result: D) {
            synchronized(this@WithQueryEngine) {
              if (pending == request) pending = null
              data = result
              dataRequest = request
            }
            onLoaded.run()
          }

          // The request stays pending, so a failing request is not run again.
          override fun onFailure(t: Throwable) = LOG.warn("Track $id failed to load", t)
        }, MoreExecutors.directExecutor())
      }
      return data
    }

    companion object {
      private val LOG = Logger.getInstance(Track::class.java)
    }
  }
}
