package com.android.tools.sherlock.common.system.perfetto.models.tracks.slices

import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.Track
import com.android.tools.sherlock.common.system.perfetto.models.tracks.slices.Slices.StandardSliceColumns
import com.android.tools.sherlock.common.system.perfetto.models.tracks.slices.Slices.StandardSliceColumns.ARG_SET_ID
import com.android.tools.sherlock.common.system.perfetto.models.tracks.slices.Slices.StandardSliceColumns.CATEGORY
import com.android.tools.sherlock.common.system.perfetto.models.tracks.slices.Slices.StandardSliceColumns.DEPTH
import com.android.tools.sherlock.common.system.perfetto.models.tracks.slices.Slices.StandardSliceColumns.DUR
import com.android.tools.sherlock.common.system.perfetto.models.tracks.slices.Slices.StandardSliceColumns.ID
import com.android.tools.sherlock.common.system.perfetto.models.tracks.slices.Slices.StandardSliceColumns.NAME
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngineImpl
import com.android.tools.sherlock.common.system.perfetto.query.SqlDataHandler
import com.android.tools.sherlock.common.system.utils.MoreFutures.transform
import com.android.tools.sherlock.common.system.utils.MoreFutures.transformAsync
import com.google.common.util.concurrent.Futures.immediateFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlin.enums.EnumEntries

/**
 * Common logic for handling slice data (slice ids, titles, times) from a Perfetto
 * [QueryEngine] and converting the query results to [Data].
 *
 * @param qe [QueryEngine] the track is operating on
 */
abstract class SliceDataHandler<D : SliceDataHandler.Data>(
  private val qe: QueryEngine,
  private val id: String,
) : SqlDataHandler<D> {

  /**
   * The source of the main slice data for this track.
   * This could be a single or multiple joined tables, a view, etc.
   */
  protected abstract fun getSourceTableClause(): String

  /**
   * Maps a standard column to its SQL expression within the new source table.
   * Defaults to the column name itself, allowing for simple cases where the column is
   * directly available in the joined view.
   */
  protected open fun getColumnDefinition(column: SliceColumn): String {
    return column.colName
  }

  /**
   * Hook to populate the subclass-specific data after the base properties have been read.
   *
   * @param data The data object to populate.
   * @param row The row of data containing all columns.
   * @param index The index to populate at.
   */
  protected open fun populateExtraData(data: D, row: QueryEngine.Row, index: Int) {}

  open val requiredModules: List<String> = emptyList()
  open val requiredMetrics: List<String> = emptyList()

  /** Returns whether this track supports callstacks inside track event slices. */
  protected open val supportsTrackEventCallstacks = false

  /**
   * Names both the materialized and mipmap tables, which initialize creates and later queries
   * read.
   */
  private val materializedTable = tableName("materialized_slices")
  private val mipmapTable = tableName("mipmap_slices")

  /** Indices of the standard columns in the unified slice query. */
  private val colArgSetId by lazy { unifiedQueryColumnIndex(ARG_SET_ID) }
  /**
   * Lazy because visualizationColumns is declared further down. An eager initializer here would
   * run before that list is set.
   */
  private val colId by lazy { unifiedQueryColumnIndex(ID) }
  private val colCategory by lazy { unifiedQueryColumnIndex(CATEGORY) }
  private val colName by lazy { unifiedQueryColumnIndex(NAME) }
  private val colDepth by lazy { unifiedQueryColumnIndex(DEPTH) }

  private val colDur by lazy { unifiedQueryColumnIndex(DUR) }
  /**
   * The quantized columns always occupy result columns 0 to 2, so their indices are fixed and need
   * no lookup.
   */
  private val colQuantizedStart = QuantizedColumns.QUANTIZED_START.columnIndex
  private val colQuantizedDur = QuantizedColumns.QUANTIZED_DUR.columnIndex
  private val colQuantizedCount = QuantizedColumns.QUANTIZED_COUNT.columnIndex

  /**
   * Built during base construction, so overrides of getExtraDataColumns and
   * getVisualizationExtraColumns must not depend on subclass fields.
   */
  protected val allColumns: List<SliceColumn> = BASE_COLUMNS + getExtraDataColumns()
  protected val visualizationColumns: List<SliceColumn> =
    BASE_COLUMNS + getVisualizationExtraColumns()

  private var initFuture: ListenableFuture<QueryEngine.Result>? = null

  /** Called when this needs to compute data for the given track. */
  override fun computeData(request: Track.DataRequest): ListenableFuture<D> {
    // Reads the materialized and mipmap tables, so the future from initialize must have completed
    // first.
    val future = qe.query(slicesSql(request))
    return transformAsync(future) { res ->
      val argSetIds = LongArray(res.numRows)
      for (i in 0 until res.numRows) {
        argSetIds[i] = res.getLong(i, colArgSetId)
      }
      // Arg set ids are gathered first so all args load in one batched call. A row whose id is
      // absent from the result gets ArgSet.EMPTY.
      transform(qe.getAllArgs(argSetIds)) { args ->
        createData(request, res.numRows).also { data ->
          res.forEachRow { index, row ->
            populateBaseData(data, row, index, args.getOrDefault(row.getLong(colArgSetId), ArgSet.EMPTY))
            // Runs after populateBaseData, so a subclass can read or overwrite the base values at
            // the same index.
            populateExtraData(data, row, index)
          }
        }
      }
    }
  }

  /** Create a [D] with the given number of [rows]. */
  protected abstract fun createData(request: Track.DataRequest, rows: Int): D

  /**
   * Initializes resources for this track the first time. For example, materializing views.
   *
   * This should only be called once per track, although multiple calls to this function
   * are fine.
   */
  override fun initialize(): ListenableFuture<QueryEngine.Result> {
    // Concurrent callers share one future, and the queries are issued only once. Every later call
    // returns that same future, whatever its outcome.
    synchronized(this) {
      if (initFuture == null) {
        val moduleQueries = requiredModules.map { "INCLUDE PERFETTO MODULE $it;" }
        val metricQueries = requiredMetrics.map { "SELECT RUN_METRIC('$it');" }

        val createQueries =
          listOf(
            QueryEngineImpl.createTableAsSelectIfNotExists(
              materializedTable,
              getMaterializedTableSql()
            ),
            "CREATE INDEX IF NOT EXISTS ${materializedTable}_id_idx ON $materializedTable (id);",
            "CREATE INDEX IF NOT EXISTS ${materializedTable}_incomplete_idx ON $materializedTable (ts) WHERE dur = -1;",
            QueryEngineImpl.createTableIfNotExists(mipmapTable, getMipmapSql()),
          )
        // Modules and metrics run before the create statements because the source clause may read
        // what they define. The materialized table must exist before its indexes and before the
        // mipmap table, which selects from it.
        initFuture = qe.queries(*(moduleQueries + metricQueries + createQueries).toTypedArray())
      }
      return initFuture!!
    }
  }

  /**
   * Returns a SQL query to build the mipmap table from a materialized slice table.
   *
   * Perfetto uses a duration value of -1 to mark slices that were still open when a trace ended.
   * These unfinished slices lack a valid end time, so they are filtered out.
   */
  private fun getMipmapSql(): String =
    """
        __intrinsic_slice_mipmap((
            SELECT
                id,
                ts,
                dur,
                depth
            FROM $materializedTable
            WHERE dur != -1
        ))
    """.trimIndent()

  /**
   * Returns a SQL query to create a table containing actual slice required for the track.
   * Each slice will have enough information to be rendered directly without needing additional
   * queries.
   */
  private fun getMaterializedTableSql(): String {
    val selectList =
      allColumns.joinToString(",\n  ") { col ->
        val def = getColumnDefinition(col)
        // Alias the column only if its definition is not its name.
        if (def == col.colName) col.colName else "$def AS ${col.colName}"
      }
    // Column order here fixes the positions used by selectionQueryColumnIndex and by the
    // ARG_SET_ID lookup in getArgs.
    return "SELECT $selectList FROM ${getSourceTableClause()}"
  }

  /**
   * Populates the [data] item at [index] with common column data.
   *
   * @param data The data object to populate.
   * @param row The row of data containing all columns: [SliceColumn] columns and all extra data columns.
   * @param arg The arg set for this slice.
   */
  private fun populateBaseData(data: D, row: QueryEngine.Row, index: Int, arg: ArgSet) {
    // Both bounds are quantized. With a tsQ of 1200 and a durQ of 200, the slice spans 1200 to
    // 1400.
    val startQ = row.getLong(colQuantizedStart)
    data.starts[index] = startQ
    // End is derived from the quantized duration, not from the original one. The exact duration is
    // kept separately in originalDurs.
    data.ends[index] = startQ + row.getLong(colQuantizedDur)
    data.counts[index] = row.getLong(colQuantizedCount)

    data.ids[index] = row.getLong(colId)
    data.categories[index] = row.getString(colCategory)
    data.titles[index] = row.getString(colName)
    data.depths[index] = row.getInt(colDepth)
    data.originalDurs[index] = row.getLong(colDur)
    data.args[index] = arg
  }

  /** Returns a SQL query to create a quantized slice table. */
  private fun slicesSql(request: Track.DataRequest): String {
    val range = request.range
    val resolution = request.samplingIntervalNs

    // Part 0: Definition of the queries output columns.
    val quantizedCols =
      QuantizedColumns.entries.joinToString(",\n") { col ->
        "${col.sqlDef("z", resolution)} AS ${col.colName}"
      }
    // The visualization columns follow the three quantized columns in both halves of the UNION
    // ALL, so the halves line up column by column.
    val visualizationSourceCols = visualizationColumns.joinToString(", ") { "s.$it" }

    // Finished slices come from the mipmap table; unfinished slices (dur = -1) are read from the
    // materialized table and extended to the end of the trace.
    return """
        SELECT
            $quantizedCols,
            $visualizationSourceCols
        FROM $mipmapTable(${range.startNs}, ${range.endNs}, $resolution) z
        CROSS JOIN $materializedTable s USING (id)
        
        UNION ALL
        
        SELECT
            ${quantizeStartSql("s.ts", resolution)} AS tsQ,
            ${quantizeDurSql("trace_end() - s.ts", resolution)} AS durQ,
            1 AS count,
            $visualizationSourceCols
        FROM $materializedTable s
        WHERE s.dur = -1 AND s.ts < ${range.endNs}
    """.trimIndent()
  }

  /** Returns the index of the column in the unified slice view. */
  protected fun unifiedQueryColumnIndex(column: SliceColumn): Int =
    QuantizedColumns.COUNT + visualizationQueryColumnIndex(column)

  /** Returns the index of the column in the slice view. */
  protected fun visualizationQueryColumnIndex(column: SliceColumn): Int {
    val index = visualizationColumns.indexOf(column)
    require(index != -1) { "Column '${column.colName}' not found in visualizationColumns" }
    return index
  }

  /** Returns the index of the column in the selection query result. */
  protected fun selectionQueryColumnIndex(column: SliceColumn): Int {
    val index = allColumns.indexOf(column)
    require(index != -1) { "Column '${column.colName}' not found in allColumns" }
    return index
  }

  /** Returns the slice with the given [id]. */
  fun getSlice(id: Long): ListenableFuture<Slices> {
    val future = QueryEngineImpl.expectOneRow(qe.query(sliceSql(id)))
    return transformAsync(future) { row -> getSingleSlice(row, id) }
  }

  /**
   * Returns the slices that fall in [range] and whose depth lies between [minDepth] and
   * [maxDepth], both inclusive.
   */
  fun getSlices(
    range: TimeSpan,
    minDepth: Int,
    maxDepth: Int,
  ): ListenableFuture<Slices> {
    val future = qe.query(sliceRangeSql(range, minDepth, maxDepth))
    return transformAsync(future) { result ->
      if (result.numRows == 1) {
        val row = result.getRow(0)
        getSingleSlice(row, row.getLong(0))
      } else {
        immediateFuture(buildSlices(result))
      }
    }
  }

  /** Fetches data for a single slice */
  private fun getSingleSlice(row: QueryEngine.Row, sliceId: Long): ListenableFuture<Slices> {
    val args = getArgs(row)
    return transformAsync(args) { args ->
      val flows = getFlows(sliceId)
      transformAsync(flows) { flows ->
        val callstack = getCallstack(sliceId)
        transform(callstack) { callstack -> buildSlices(row, args, flows).withCallstack(callstack) }
      }
    }
  }

  /** Fetches the args for a particular slice. */
  private fun getArgs(row: QueryEngine.Row): ListenableFuture<ArgSet> =
    qe.getArgs(row.getLong(ARG_SET_ID.columnIndex))

  /** Fetches all of the flows associated with a particular slice. */
  private fun getFlows(sliceId: Long): ListenableFuture<SliceFlows> {
    val future = qe.query(SliceFlows.flowsSql(sliceId))
    return transform(future) { result -> SliceFlows.of(result, sliceId) }
  }

  /** Fetches the callstack for a track event slice, if supported. */
  private fun getCallstack(sliceId: Long): ListenableFuture<SliceCallstack> {
    // Skips the callstack queries entirely for tracks without track event callstacks.
    if (!supportsTrackEventCallstacks) {
      return immediateFuture(SliceCallstack.EMPTY)
    }
    // The END frames are queried only after the BEGIN frames have arrived, so the two queries run
    // one after the other.
    return transformAsync(getCallstackFrames(sliceId, SliceCallstack.Kind.BEGIN)) { begin
      ->
      transform(getCallstackFrames(sliceId, SliceCallstack.Kind.END)) { end ->
        SliceCallstack(begin, end)
      }
    }
  }

  private fun getCallstackFrames(
    sliceId: Long,
    kind: SliceCallstack.Kind,
  ): ListenableFuture<List<SliceCallstack.StackFrame>> {
    val future = qe.query(SliceCallstack.callstackSql(sliceId, kind))
    return transform(future) { result -> SliceCallstack.framesOf(result) }
  }

  private fun sliceSql(id: Long): String =
    """
        SELECT ${allColumns.joinToString(", ") { "s.$it" }}
        FROM $materializedTable s
        WHERE s.id = $id
    """.trimIndent()

  /**
   * clamped_dur and self_dur follow allColumns, at indices allColumns.size and allColumns.size +
   * 1. For a slice with ts 100 and dur 50 in range 120 to 200, clamped_dur is min(150, 200) -
   * max(100, 120) = 30.
   */
  private fun sliceRangeSql(range: TimeSpan, minDepth: Int, maxDepth: Int): String =
    """
        SELECT
            ${allColumns.joinToString(", ") { "s.$it" }},
            -- Perfetto uses dur=-1 for incomplete slices.
            CASE
                WHEN s.dur = -1 THEN -1
                ELSE MIN(s.ts + s.dur, ${range.endNs}) - MAX(s.ts, ${range.startNs})
            END AS clamped_dur,
            -- Self duration = (clamped duration of parent) - (sum of clamped durations of children).
            CASE
                WHEN s.dur = -1 THEN -1
                ELSE (MIN(s.ts + s.dur, ${range.endNs}) - MAX(s.ts, ${range.startNs})) - COALESCE(
                    (
                        SELECT SUM(MIN(c.ts + c.dur, ${range.endNs}) - MAX(c.ts, ${range.startNs}))
                        FROM $materializedTable c
                        WHERE c.parent_id = s.id
                          AND c.ts < ${range.endNs}
                          AND c.ts + c.dur >= ${range.startNs}
                    ),
                    0
                )
            END AS self_dur
        FROM $materializedTable s
        WHERE s.ts < ${range.endNs}
          AND s.ts + s.dur >= ${range.startNs}
          AND s.depth >= $minDepth
          AND s.depth <= $maxDepth
    """.trimIndent()

  open fun getExtraDataColumns(): List<SliceColumn> = listOf()

  /**
   * Defaults to the same extra columns as the materialized table, so both queries carry identical
   * columns.
   */
  open fun getVisualizationExtraColumns(): List<SliceColumn> = getExtraDataColumns()

  /** Creates a new [Slices] containing all slices from the supplied [result]. */
  protected abstract fun buildSlices(result: QueryEngine.Result): Slices

  /** Creates a single-element [Slices] from the supplied [row], [args], and [flows]. */
  protected abstract fun buildSlices(
    row: QueryEngine.Row,
    args: ArgSet,
    flows: SliceFlows,
  ): Slices

  /**
   * The track id is appended so each handler's materialized and mipmap tables stay separate from
   * other tracks'.
   */
  protected fun tableName(prefix: String) = tableName(prefix, id)

  /** Data representing slices. */
  open class Data(request: Track.DataRequest, rows: Int) : Track.Data(request) {
    var ids = LongArray(rows)
    var starts = LongArray(rows)
    var ends = LongArray(rows)
    var counts = LongArray(rows)
    var depths = IntArray(rows)
    // Empty strings are placeholders until populateBaseData fills each index.
    var titles = Array(rows) { "" }
    var categories = Array(rows) { "" }
    var originalDurs = LongArray(rows)
    var args = Array(rows) { ArgSet.EMPTY }

    // Args are left out of both equals and hashCode, so the two stay consistent with each other.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as Data

      if (request != other.request) return false
      if (!ids.contentEquals(other.ids)) return false
      if (!starts.contentEquals(other.starts)) return false
      if (!ends.contentEquals(other.ends)) return false
      if (!counts.contentEquals(other.counts)) return false
      if (!depths.contentEquals(other.depths)) return false
      if (!titles.contentEquals(other.titles)) return false
      if (!categories.contentEquals(other.categories)) return false
      if (!originalDurs.contentEquals(other.originalDurs)) return false

      return true
    }

    override fun hashCode(): Int {
      var result = request.hashCode()
      result = 31 * result + ids.contentHashCode()
      result = 31 * result + starts.contentHashCode()
      result = 31 * result + ends.contentHashCode()
      result = 31 * result + counts.contentHashCode()
      result = 31 * result + depths.contentHashCode()
      result = 31 * result + titles.contentHashCode()
      result = 31 * result + categories.contentHashCode()
      result = 31 * result + originalDurs.contentHashCode()
      return result
    }
  }

  companion object {
    protected const val SLICE_TABLE_NAME = "slice"

    /** The columns common to all slice queries in the slice table, starting at col 0. */
    val BASE_COLUMNS: EnumEntries<StandardSliceColumns> = StandardSliceColumns.entries

    /** Quantizes timestamps to the given resolution. */
    private fun quantizeStartSql(tsExpr: String, resolution: Long): String =
      "($tsExpr / $resolution) * $resolution"

    /** Quantizes durations up to the given resolution. */
    private fun quantizeDurSql(durExpr: String, resolution: Long): String =
      "(($durExpr + $resolution - 1) / $resolution) * $resolution"

    /**
     * Each columnIndex must equal the entry's position, because slicesSql emits these columns in
     * entries order.
     */
    private enum class QuantizedColumns(override val colName: String, override val columnIndex: Int) : SliceColumn {
      QUANTIZED_START("tsQ", 0) {
        override fun sqlDef(tableAlias: String, resolution: Long): String =
          quantizeStartSql("$tableAlias.ts", resolution)
      },
      QUANTIZED_DUR("durQ", 1) {
        override fun sqlDef(tableAlias: String, resolution: Long): String =
          quantizeDurSql("$tableAlias.dur", resolution)
      },
      QUANTIZED_COUNT("count", 2) {
        // Count is passed through from the mipmap output without quantizing.
        override fun sqlDef(tableAlias: String, resolution: Long): String = "$tableAlias.$colName"
      };

      abstract fun sqlDef(tableAlias: String, resolution: Long): String

      companion object {
        /**
         * The number of leading quantized columns, which is 3.
         */
        val COUNT = entries.size
      }
    }
  }
}
