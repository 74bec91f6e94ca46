package com.android.tools.sherlock.common.system.utils

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors

/** Short forms of Guava's future transforms, run on the thread that completes the input. */
object MoreFutures {
  fun <A, B> transform(future: ListenableFuture<out A>, fn: (A) -> B): ListenableFuture<B> =
    Futures.transform(future, { fn(it) }, MoreExecutors.directExecutor())

  fun <A, B> transformAsync(future: ListenableFuture<out A>, fn: (A) -> ListenableFuture<B>): ListenableFuture<B> =
    Futures.transformAsync(future, { fn(it) }, MoreExecutors.directExecutor())
}
