/*
 * Runs a subclass's load of a result from a source and reports the outcome to registered
 * listeners. load calls doLoad, and a throw from doLoad is turned into a failed future, so
 * listeners hear onFailure in both cases.
 */
package com.android.tools.sherlock.common.system.models.common

import com.android.tools.sherlock.common.system.utils.Events
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors

/**
 * A model that loads a [T] from a source [S] and tells its [L] listeners: [fireLoadedEvent] on success,
 * [Events.Listener.onFailure] on failure.
 */
abstract class LoadableModel<T, S, L : Events.Listener>(listenerClass: Class<L>) {
  protected val listeners = Events.ListenerCollection(listenerClass)

  fun addListener(listener: L) = listeners.add(listener)

  fun removeListener(listener: L) = listeners.remove(listener)

  fun load(source: S) {
    val future = try {
      doLoad(source)
    } catch (t: Throwable) {
      Futures.immediateFailedFuture(t)
    }
    // With the direct executor the callback runs on the thread that completes the future, or at
    // once inside load when the future is already done.
    Futures.addCallback(future, object : FutureCallback<T> {
      override fun onSuccess(result: T) = fireLoadedEvent(result)

      override fun onFailure(t: Throwable) = listeners.fire().onFailure(t)
    }, MoreExecutors.directExecutor())
  }

  protected abstract fun doLoad(source: S): ListenableFuture<T>

  protected abstract fun fireLoadedEvent(result: T)
}
