// Stand-in for the IDE platform's promises: a value that arrives later, with handlers run when it does.
package org.jetbrains.concurrency

import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

interface Promise<T> {
  /** A promise of [handler]'s result, called with this promise's value once it is there. */
  fun <R> then(handler: (T) -> R): Promise<R>

  /** Waits for the value, at most [timeout]; null when it did not come. */
  fun blockingGet(timeout: Int, unit: TimeUnit = TimeUnit.MILLISECONDS): T?
}

open class AsyncPromise<T> : Promise<T> {
  private val future = CompletableFuture<T>()

  fun setResult(value: T) {
    future.complete(value)
  }

  fun setError(error: Throwable) {
    future.completeExceptionally(error)
  }

  override fun <R> then(handler: (T) -> R): Promise<R> {
    val next = AsyncPromise<R>()
    future.whenComplete { value, error -> if (error != null) next.setError(error) else next.setResult(handler(value)) }
    return next
  }

  override fun blockingGet(timeout: Int, unit: TimeUnit): T? = future.get(timeout.toLong(), unit)
}

fun <T> resolvedPromise(value: T): Promise<T> = AsyncPromise<T>().apply { setResult(value) }
