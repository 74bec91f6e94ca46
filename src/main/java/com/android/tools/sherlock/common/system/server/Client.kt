package com.android.tools.sherlock.common.system.server

import com.android.tools.sherlock.common.system.utils.Scheduler
import com.google.common.util.concurrent.ListenableFuture
import com.google.gapid.proto.service.path.Path
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import perfetto.tp.TraceProcessor

/** Connection to the capture server: loads traces as captures into trace processors and runs SQL on them. */
class Client {
  private val processors = ConcurrentHashMap<Path.Capture, TraceProcessor>()

  /** Loads [file] as [capture]; the future fails if the file isn't a trace. */
  fun loadCapture(capture: Path.Capture, file: File): ListenableFuture<Path.Capture> = Scheduler.EXECUTOR.submit(Callable {
    val processor = TraceProcessor()
    try {
      processor.load(file)
    } catch (e: Exception) {
      processor.close()
      throw e
    }
    processors.put(capture, processor)?.close()
    capture
  })

  /** Runs [sql] with its `?` [args] on the loaded [capture]. */
  fun query(capture: Path.Capture, sql: String, args: List<Any?>): ListenableFuture<TraceProcessor.QueryResult> =
    Scheduler.EXECUTOR.submit(Callable {
      (processors[capture] ?: throw IllegalStateException("Capture ${capture.id} is not loaded")).query(sql, args)
    })

  /** Frees the trace processor of [capture]. */
  fun unloadCapture(capture: Path.Capture) {
    processors.remove(capture)?.close()
  }
}
