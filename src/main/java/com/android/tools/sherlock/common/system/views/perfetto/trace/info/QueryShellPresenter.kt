/*
 * Drives the query shell view through a small state machine. runQuery trims the SQL, switches to
 * Running with a placeholder future, and hands the query to the SQL runner. The runner's result,
 * error and cancel callbacks advance the state only if that same Running state is still current.
 * Every state write happens under one lock and is posted to the view on the UI executor. The
 * companion object carries the last state across instances: dispose saves it and the next
 * presenter's init restores it.
 */
package com.android.tools.sherlock.common.system.views.perfetto.trace.info

import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine
import com.android.tools.sherlock.common.system.perfetto.query.TraceSqlRunner
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.intellij.openapi.Disposable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import org.jetbrains.annotations.VisibleForTesting

/**
 * Presenter for the Query Shell view.
 */
class QueryShellPresenter(
  private val qe: QueryEngine,
  private val view: QueryShellView,
  private val uiExecutor: Executor,
  private val traceState: PerfettoTraceState? = null,
  val queryTimeoutSeconds: Long = 60,
  private val sqlRunner: TraceSqlRunner = TraceSqlRunner(qe, traceState, queryTimeoutSeconds),
) : Disposable {

  /**
   * Each state is immutable and a transition replaces it whole, so comparing old and new states
   * with equals is enough to detect a change.
   */
  sealed class State {
    data object Idle : State()
    data class Running(val future: ListenableFuture<QueryEngine.Result>, val startTime: Long) : State()
    data class ShowingResult(val result: QueryEngine.Result, val durationMs: Long, val page: Int = 0) : State()
    data class ShowingError(val error: Throwable, val durationMs: Long) : State()
  }

  private val stateLock = Any()
  private var _state: State = State.Idle

  val state: State
    get() = synchronized(stateLock) { _state }

  /**
   * Reading and clearing the saved state in one locked step means only one new presenter can pick
   * it up.
   */
  init {
    // Restore last state on reopening
    val restored = synchronized(stateLock) {
      val saved = lastState
      lastState = null
      saved
    }
    updateState(restored ?: State.Idle)
  }

  /**
   * Both the check and the new state are computed under the lock, so a late callback from an older
   * query cannot overwrite a newer state. The view is told only when the state really changed; for
   * example, calling changePage(2) twice sends one update.
   */
  private fun updateStateIf(condition: (State) -> Boolean, newStateProducer: (State) -> State) {
    synchronized(stateLock) {
      if (condition(_state)) {
        val newState = newStateProducer(_state)
        if (_state != newState) {
          _state = newState
          uiExecutor.execute { view.onStateChanged(newState) }
        }
      }
    }
  }

  private fun updateState(newState: State) {
    updateStateIf({ true }, { newState })
  }

  fun runQuery(sql: String) {
    val trimmedSql = sql.trim()
    if (trimmedSql.isEmpty()) return
    val startTime = System.currentTimeMillis()
    val settableFuture = SettableFuture.create<QueryEngine.Result>()
    synchronized(stateLock) {
      // A runQuery call made while a query is running is dropped. The check sits in the same lock
      // as the write, so two concurrent calls cannot both start a query.
      if (_state is State.Running) return
      val newState = State.Running(settableFuture, startTime)
      _state = newState
      uiExecutor.execute { view.onStateChanged(newState) }
    }

    // onCancelled computes its own duration from startTime, since that callback receives none.
    val future = sqlRunner.runQuery(
      sql = trimmedSql,
      timeoutSeconds = queryTimeoutSeconds,
      isLiveTrace = traceState != null,
      onResult = { result, duration ->
        updateStateIf(
          condition = { it is State.Running && it.future === settableFuture },
          newStateProducer = { State.ShowingResult(result, duration) }
        )
      },
      onError = { error, duration ->
        updateStateIf(
          condition = { it is State.Running && it.future === settableFuture },
          newStateProducer = { State.ShowingError(error, duration) }
        )
      },
      onCancelled = {
        val duration = System.currentTimeMillis() - startTime
        updateStateIf(
          condition = { it is State.Running && it.future === settableFuture },
          newStateProducer = { State.ShowingError(CancellationException("Query cancelled"), duration) }
        )
      }
    )

    // A null return means the runner started nothing, so the placeholder Running state is removed.
    // The condition keeps a state set meanwhile by another path.
    if (future == null) {
      // No query was started; return to idle
      updateStateIf(
        condition = { it is State.Running && it.future === settableFuture },
        newStateProducer = { State.Idle }
      )
    } else {
      // Link the running state's future to the SQL runner's future so cancelling it cancels the query
      settableFuture.setFuture(future)
    }
  }

  /**
   * Cancels an ongoing query.
   */
  fun cancelQuery() {
    // The future is read and cancelled inside the lock, so only the Running state current at this
    // moment is affected.
    synchronized(stateLock) {
      (_state as? State.Running)?.future?.cancel(true)
    }
    // The runner is also told directly to stop its active query.
    sqlRunner.cancelActiveQuery()
  }

  /**
   * Changes the current page of the results' table. The update is a no-op if the state is not
   * [State.ShowingResult].
   */
  fun changePage(page: Int) {
    updateStateIf(
      condition = { it is State.ShowingResult },
      newStateProducer = {
        val showingState = it as State.ShowingResult
        showingState.copy(page = page)
      }
    )
  }

  override fun dispose() {
    synchronized(stateLock) {
      // Save the last state to restore it when re-opening the shell.
      // NOTE: Running states are not kept; they are saved as idle.
      lastState = if (_state is State.Running) State.Idle else _state
    }
    sqlRunner.dispose()
  }

  companion object {
    /**
     * lastState is shared by all presenters, so only the most recently disposed one's state is
     * restored.
     */
    @VisibleForTesting
    internal var lastState: State? = null
    @VisibleForTesting
    var draftQueryText: String? = null
  }
}
