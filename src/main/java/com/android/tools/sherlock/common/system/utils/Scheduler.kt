/*
 * Holds the single shared executor for background work, such as loading captures and running
 * queries.
 */
package com.android.tools.sherlock.common.system.utils

import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.ThreadFactoryBuilder
import java.util.concurrent.Executors

/** The shared background executor of the trace viewer. */
object Scheduler {
  /**
   * The cached pool starts a thread whenever none is idle, and daemon threads don't keep the JVM
   * alive.
   */
  @JvmField
  val EXECUTOR: ListeningExecutorService = MoreExecutors.listeningDecorator(
    Executors.newCachedThreadPool(ThreadFactoryBuilder().setNameFormat("sherlock-%d").setDaemon(true).build()))
}
