package com.android.tools.sherlock.common.system.perfetto.query

import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.android.tools.sherlock.common.system.server.Client
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.gapid.proto.service.path.Path
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import java.util.concurrent.CancellationException

/** The [QueryEngine] of one trace file: loads it into the capture server through [client], then queries it. */
class QueryEngineImpl(
  private val project: Project,
  private val client: Client,
  private val capture: Path.Capture,
  traceFile: VirtualFile,
) : QueryEngine {
  private val loaded: ListenableFuture<Path.Capture> = client.loadCapture(capture, traceFile.file)
  @Volatile private var cancelled = false

  override fun query(sql: String, vararg args: Any?): ListenableFuture<QueryEngine.Result> =
    MoreFutures.transformAsync(loaded) {
      if (cancelled) throw CancellationException("Query engine of ${project.name} cancelled")
      MoreFutures.transform(client.query(capture, sql, args.toList())) { QueryEngine.Result(it.columnNames, it.rows) }
    }

  override fun queries(vararg sql: String): ListenableFuture<QueryEngine.Result> {
    var result: ListenableFuture<QueryEngine.Result> = Futures.immediateFuture(QueryEngine.Result(listOf(), listOf()))
    for (statement in sql) result = MoreFutures.transformAsync(result) { query(statement) }
    return result
  }

  override val traceTimeBounds: ListenableFuture<TimeSpan>
    get() = MoreFutures.transform(expectOneRow(query("SELECT start_ts, end_ts FROM trace_bounds"))) {
      TimeSpan(it.getLong(0), it.getLong(1))
    }

  /** Stops further queries and frees the loaded trace. */
  fun cancel() {
    cancelled = true
    loaded.cancel(true)
    client.unloadCapture(capture)
  }

  /** Builders of the trace processor's statements. */
  companion object {
    /**
     * A span join table [name] of the two tables in [spec] ("a [PARTITIONED col], b [PARTITIONED col]"); a `LEFT`
     * after the first table keeps its rows that nothing in the second overlaps.
     */
    fun createSpan(name: String, spec: String): String {
      val left = Regex("\\s+LEFT\\s*,", RegexOption.IGNORE_CASE)
      val module = if (left.containsMatchIn(spec)) "SPAN_LEFT_JOIN" else "SPAN_JOIN"
      return "CREATE VIRTUAL TABLE $name USING $module(${spec.replace(left, ",")})"
    }

    fun createView(name: String, selectSql: String) = "CREATE VIEW $name AS $selectSql"

    fun createWindow(name: String) = "CREATE VIRTUAL TABLE $name USING window"

    fun dropTable(name: String) = "DROP TABLE IF EXISTS $name"

    fun dropView(name: String) = "DROP VIEW IF EXISTS $name"

    /** The single row of [result]; fails if it has none or several. */
    fun expectOneRow(result: ListenableFuture<QueryEngine.Result>): ListenableFuture<QueryEngine.Row> =
      MoreFutures.transform(result) {
        check(it.numRows == 1) { "Expected one row, got ${it.numRows}" }
        it.getRow(0)
      }
  }
}
