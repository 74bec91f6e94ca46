/*
 * Rebuilds the set of Vulkan memory allocations live at a trace timestamp by replaying allocation
 * slices read from the trace processor. querySnapshot starts two SQL queries, one for allocation
 * events and one for object debug names, each optionally limited to one process. Rows are read
 * back by column alias, and allocation events are then replayed in time order through
 * filterActiveAllocations. The two results are joined into one Snapshot, and each query's failure
 * is absorbed on its own.
 */
package com.android.tools.sherlock.common.system.perfetto.models.tracks.processes

import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine
import com.android.tools.sherlock.common.system.utils.MoreFutures
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.intellij.openapi.diagnostic.Logger
import org.jetbrains.annotations.VisibleForTesting

/**
 * Queries `VulkanMemoryAllocation` snapshots.
 *
 * Snapshot queries result in a list of all of the active memory allocations for a scrubbed
 * trace timestamp.
 */
object VulkanMemoryAllocations {
  /**
   * One replayed event row; fields missing from the slice args arrive as the SQL fallbacks from
   * ARG_COLUMNS.
   */
  data class Allocation(
    val operation: String,
    val memoryObjectId: Long,
    val objectHandle: Long,
    val memoryType: String,
    val size: Long,
    val offset: Long = 0L,
    val source: String = ""
  ) {
    /**
     * Identity used for replay: a BIND with a nonzero handle is keyed by that handle, otherwise by
     * memory object id, and by handle only when the id is zero. For example, BIND with id 5 and
     * handle 0 gives key 5.
     */
    internal val key: Long
      get() = if (operation == "BIND" && objectHandle != 0L) objectHandle
              else if (memoryObjectId != 0L) memoryObjectId
              else objectHandle
  }

  /**
   * debugNames is keyed by (object type, object handle).
   */
  data class Snapshot(
    val allocations: List<Allocation>?,
    val debugNames: Map<Pair<Int, Long>, String>,
  )

  private val LOG = Logger.getInstance(VulkanMemoryAllocations::class.java)

  @VisibleForTesting const val VK_OBJECT_TYPE_DEVICE_MEMORY = 8
  @VisibleForTesting const val VK_OBJECT_TYPE_BUFFER = 9
  @VisibleForTesting const val VK_OBJECT_TYPE_IMAGE = 10

  /**
   * Each pair is an arg key and the SQL literal used when neither the plain nor the debug-prefixed
   * arg is present.
   */
  private val ARG_COLUMNS = listOf(
    "operation" to "''",
    "source" to "''",
    "memory_object_id" to "0",
    "object_handle" to "0",
    "memory_type" to "'unbound_memory'",
    "size" to "0",
    "offset" to "0",
  )

  private val NAME_ARG_COLUMNS = listOf(
    "object_type" to "0",
    "object_handle" to "0",
    "object_name" to "''",
  )

  /**
   * For ("size", "0") this yields COALESCE(EXTRACT_ARG(s.arg_set_id, 'size'),
   * EXTRACT_ARG(s.arg_set_id, 'debug.size'), 0) AS size; the alias is the column name the parsers
   * look up.
   */
  private fun argSelectionSql(columns: List<Pair<String, String>>): String =
    columns.joinToString(", ") { (key, fallback) ->
      "COALESCE(EXTRACT_ARG(s.arg_set_id, '$key'), " +
        "EXTRACT_ARG(s.arg_set_id, 'debug.$key'), $fallback) AS $key"
    }

  /**
   * A slice may sit on a thread track or a process track, so both are left-joined and the filter
   * takes whichever upid is non-null.
   */
  private fun processJoinSql(upid: Long?): String =
    if (upid != null) """
      LEFT JOIN thread_track tt ON tt.id = s.track_id
      LEFT JOIN thread t ON t.utid = tt.utid
      LEFT JOIN process_track pt ON pt.id = s.track_id
      """
    else ""

  private fun processFilterSql(upid: Long?): String =
    if (upid != null) "AND COALESCE(t.upid, pt.upid) = $upid" else ""

  /**
   * Includes events at or before timestampNs, ordered by ts then id so events sharing a timestamp
   * replay in a fixed order.
   */
  private fun snapshotSql(timestampNs: Long, upid: Long? = null): String = """
      SELECT ${argSelectionSql(ARG_COLUMNS)}
      FROM slice s
      ${processJoinSql(upid)}
      WHERE s.name = 'VulkanMemoryAllocation' AND s.ts <= $timestampNs
      ${processFilterSql(upid)}
      ORDER BY s.ts ASC, s.id ASC
      """.trimIndent()

  private fun debugNameSql(timestampNs: Long, upid: Long? = null): String = """
      SELECT ${argSelectionSql(NAME_ARG_COLUMNS)}
      FROM slice s
      ${processJoinSql(upid)}
      WHERE s.name = 'VulkanObjectName' AND s.ts <= $timestampNs
      ${processFilterSql(upid)}
      ORDER BY s.ts ASC, s.id ASC
      """.trimIndent()

  /**
   * Builds a snapshot at [timestampNs] containing all active memory allocations.
   *
   * A failed allocation query yields `null` allocations; a failed debug name query yields
   * an empty name map.
   */
  fun querySnapshot(
    qe: QueryEngine,
    timestampNs: Long,
    upid: Long? = null,
  ): ListenableFuture<Snapshot> {
    // Both queries are issued before either is awaited, so they can run at the same time.
    val allocations: ListenableFuture<List<Allocation>?> = Futures.catching(
      MoreFutures.transform(qe.query(snapshotSql(timestampNs, upid))) { result ->
        filterActiveAllocations(parseRecords(result))
      },
      Exception::class.java,
      { ex ->
        LOG.warn("Failed to query Vulkan memory allocations", ex)
        null
      },
      MoreExecutors.directExecutor(),
    )
    val names: ListenableFuture<Map<Pair<Int, Long>, String>> = Futures.catching(
      MoreFutures.transform(qe.query(debugNameSql(timestampNs, upid))) { result ->
        parseDebugNames(result)
      },
      Exception::class.java,
      { ex ->
        LOG.warn("Failed to query Vulkan debug names", ex)
        emptyMap()
      },
      MoreExecutors.directExecutor(),
    )
    return MoreFutures.transformAsync(allocations) { a -> MoreFutures.transform(names) { n -> Snapshot(a, n) } }
  }

  @VisibleForTesting
  internal fun parseRecords(result: QueryEngine.Result): List<Allocation> {
    // getValue throws NoSuchElementException if an expected alias is missing from the result.
    val idx = result.columnNames.withIndex().associate { (i, name) -> name to i }
    val opI = idx.getValue("operation")
    val srcI = idx.getValue("source")
    val memI = idx.getValue("memory_object_id")
    val handleI = idx.getValue("object_handle")
    val typeI = idx.getValue("memory_type")
    val sizeI = idx.getValue("size")
    val offI = idx.getValue("offset")
    return (0 until result.numRows).map { row ->
      Allocation(
        result.getString(row, opI),
        result.getLong(row, memI),
        result.getLong(row, handleI),
        result.getString(row, typeI),
        result.getLong(row, sizeI),
        result.getLong(row, offI),
        result.getString(row, srcI)
      )
    }
  }

  @VisibleForTesting
  internal fun parseDebugNames(result: QueryEngine.Result): Map<Pair<Int, Long>, String> {
    val idx = result.columnNames.withIndex().associate { (i, n) -> n to i }
    val typeI = idx.getValue("object_type")
    val handleI = idx.getValue("object_handle")
    val nameI = idx.getValue("object_name")
    val names = linkedMapOf<Pair<Int, Long>, String>()
    for (row in 0 until result.numRows) {
      val name = result.getString(row, nameI)
      // The type is read as a Long and narrowed to Int to build the key.
      val key = result.getLong(row, typeI).toInt() to result.getLong(row, handleI)
      // Later rows override earlier ones, and an empty name, including the '' fallback, clears an
      // earlier name for that key.
      if (name.isEmpty()) names.remove(key) else names[key] = name
    }
    return names
  }

  @VisibleForTesting
  internal fun filterActiveAllocations(records: List<Allocation>): List<Allocation> {
    // A LinkedHashMap keeps first-insertion order; re-putting an existing key replaces the value
    // without moving it.
    val active = linkedMapOf<Long, Allocation>()
    for (record in records) {
      when (record.operation) {
        "BIND", "CREATE" -> active[record.key] = record
        "DESTROY" -> {
          // Image and buffer destroys remove by object handle, which matches the key of their
          // BIND.
          if (record.source == "IMAGE" || record.source == "BUFFER") {
            active.remove(record.objectHandle)
          } else {
            active.remove(record.key)
            // Freeing device memory also drops every remaining entry backed by that memory object,
            // such as buffers bound into it.
            if (record.source == "DEVICE_MEMORY" && record.memoryObjectId != 0L)
              active.values.removeIf { it.memoryObjectId == record.memoryObjectId }
          }
        }
      }
    }
    // DEVICE_MEMORY records are the create side of bound allocations. Keep a DEVICE_MEMORY
    // fallback only for memory objects that never produced a BIND record; the bind record carries
    // the exact object handle, size and offset.
    val boundMemoryIds = active.values
      .filter { it.operation == "BIND" && it.memoryObjectId != 0L }
      .mapTo(hashSetOf()) { it.memoryObjectId }
    // Example: CREATE with source DEVICE_MEMORY and id 7, then BIND with id 7 and handle 42,
    // leaves keys 7 and 42. Id 7 is in boundMemoryIds, so only the bind is returned.
    return active.values.filterNot { it.source == "DEVICE_MEMORY" && it.memoryObjectId in boundMemoryIds }
  }
}
