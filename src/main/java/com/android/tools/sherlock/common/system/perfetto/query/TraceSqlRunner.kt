package com.android.tools.sherlock.common.system.perfetto.query

import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.ThreadFactoryBuilder
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Runs the query shell's SQL on a trace through its [QueryEngine]. A query fails with a [TimeoutException] after its
 * timeout; [cancelActiveQuery] cancels the one running. [traceState] is the view of the trace, when it is open in one
 * (a live trace); the queries go to [qe] either way.
 */
class TraceSqlRunner(
  private val qe: QueryEngine,
  private val traceState: PerfettoTraceState?,
  private val defaultTimeoutSeconds: Long,
) {
  private val lock = Any()
  private var activeQuery: ListenableFuture<QueryEngine.Result>? = null
  private var disposed = false

  /**
   * Runs [sql]; exactly one of the callbacks follows, with the time taken in ms. Returns the query's future, or null if
   * the runner is disposed and no query started.
   */
  @Suppress("UNUSED_PARAMETER")
  fun runQuery(
    sql: String,
    timeoutSeconds: Long = defaultTimeoutSeconds,
    isLiveTrace: Boolean = traceState != null,
    onResult: (QueryEngine.Result, Long) -> Unit,
    onError: (Throwable, Long) -> Unit,
    onCancelled: () -> Unit,
  ): ListenableFuture<QueryEngine.Result>? {
    val startTime = System.currentTimeMillis()
    val future = synchronized(lock) {
      if (disposed) return null
      Futures.withTimeout(qe.query(sql), timeoutSeconds, TimeUnit.SECONDS, TIMER).also { activeQuery = it }
    }
    Futures.addCallback(future, object : FutureCallback<QueryEngine.Result> {
      override fun onSuccess(result: QueryEngine.Result) {
        done(future)
        onResult(result, System.currentTimeMillis() - startTime)
      }

      override fun onFailure(t: Throwable) {
        done(future)
        val duration = System.currentTimeMillis() - startTime
        when (t) {
          is CancellationException -> onCancelled()
          is TimeoutException -> onError(TimeoutException("Query timed out after $timeoutSeconds s"), duration)
          // The engine's own failure, e.g. the trace processor's SQL error, with its message.
          else -> onError(rootCause(t), duration)
        }
      }
    }, MoreExecutors.directExecutor())
    return future
  }

  /** Cancels the running query, if any; its runQuery call reports onCancelled. */
  fun cancelActiveQuery() {
    synchronized(lock) { activeQuery }?.cancel(true)
  }

  /** Cancels the running query; no query starts after this. */
  fun dispose() {
    synchronized(lock) { disposed = true }
    cancelActiveQuery()
  }

  private fun done(future: ListenableFuture<QueryEngine.Result>) = synchronized(lock) {
    if (activeQuery === future) activeQuery = null
  }

  private fun rootCause(t: Throwable): Throwable {
    var cause = t
    while (cause is ExecutionException && cause.cause != null) cause = cause.cause!!
    return cause
  }

  private companion object {
    val TIMER = Executors.newSingleThreadScheduledExecutor(
      ThreadFactoryBuilder().setNameFormat("sherlock-sql-timeout").setDaemon(true).build())
  }
}
