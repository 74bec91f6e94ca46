package com.android.tools.sherlock.common.system.perfetto.query

import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.google.common.util.concurrent.ListenableFuture

/** Runs SQL on a loaded trace. Each query runs in the background; its future gives the rows. */
interface QueryEngine {
  /** Runs one statement, with its `?` placeholders bound to [args] in order. */
  fun query(sql: String, vararg args: Any?): ListenableFuture<Result>

  /** Runs the statements one after the other; the future gives the last one's rows and fails at the first failure. */
  fun queries(vararg sql: String): ListenableFuture<Result>

  /** The time bounds of the trace: its first and last event. */
  val traceTimeBounds: ListenableFuture<TimeSpan>

  /** One row of a [Result]: values by column index. */
  interface Row {
    fun isNull(col: Int): Boolean
    fun getString(col: Int): String
    fun getLong(col: Int): Long
    fun getInt(col: Int): Int
    fun getDouble(col: Int): Double
  }

  /** The rows of a query and its column names. Values are Long, Double, String, ByteArray or null. */
  class Result(val columnNames: List<String>, private val rows: List<Array<Any?>>) {
    val numRows: Int
      get() = rows.size

    fun getValue(row: Int, col: Int): Any? = rows[row][col]

    fun getLong(row: Int, col: Int): Long = getRow(row).getLong(col)

    fun getString(row: Int, col: Int): String = getRow(row).getString(col)

    fun getRow(row: Int): Row = object : Row {
      override fun isNull(col: Int) = rows[row][col] == null
      // A null reads as "" or 0, as trace processor's own row readers do.
      override fun getString(col: Int) = rows[row][col]?.let { if (it is ByteArray) String(it) else it.toString() } ?: ""
      override fun getLong(col: Int) = (rows[row][col] as Number?)?.toLong() ?: 0L
      override fun getInt(col: Int) = getLong(col).toInt()
      override fun getDouble(col: Int) = (rows[row][col] as Number?)?.toDouble() ?: 0.0
    }

    fun forEachRow(action: (Int, Row) -> Unit) {
      for (i in rows.indices) action(i, getRow(i))
    }

    override fun equals(other: Any?): Boolean =
      other is Result && columnNames == other.columnNames && rows.size == other.rows.size &&
      rows.indices.all { rows[it].contentDeepEquals(other.rows[it]) }

    override fun hashCode(): Int = columnNames.hashCode() * 31 + rows.size
  }
}
