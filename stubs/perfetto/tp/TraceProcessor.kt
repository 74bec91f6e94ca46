// Stand-in for the Perfetto trace processor: one loaded trace in an in-memory SQLite database. A trace here is a text
// file of SQL statements that fill (or create) the trace processor's tables; binary traces are not parsed. The trace
// processor's extras get their plainest SQLite form: `INCLUDE PERFETTO MODULE` and `RUN_METRIC` do nothing, the
// `window` table is a plain table that `UPDATE … SET window_start, window_dur, quantum` refills, span joins are views
// of the overlapping intervals (a left one adds the parts of the left rows that nothing overlaps), `EXTRACT_ARG` reads
// the `args` table and `trace_end()` the `trace_bounds` view.
package perfetto.tp

import java.io.File
import java.sql.Connection
import java.sql.DriverManager
import org.sqlite.ProgressHandler

class TraceProcessor {
  /** A query's rows, each an array of column values (Long, Double, String, ByteArray or null). */
  class QueryResult(val columnNames: List<String>, val rows: List<Array<Any?>>)

  private val connection: Connection = DriverManager.getConnection("jdbc:sqlite::memory:").also {
    // A query whose thread is interrupted (its future cancelled) stops, as the trace processor's do.
    ProgressHandler.setHandler(it, 10_000, object : ProgressHandler() {
      override fun progress(): Int = if (Thread.currentThread().isInterrupted) 1 else 0
    })
  }
  private val windows = mutableSetOf<String>()

  /** Loads [file]; fails with a message naming the file if it isn't a trace. */
  @Synchronized
  fun load(file: File) {
    try {
      splitStatements(SCHEMA).forEach { query(it, listOf()) }
      splitStatements(file.readText()).forEach { query(it, listOf()) }
      check(query("SELECT start_ts FROM trace_bounds", listOf()).rows.single()[0] != null) { "it holds no events" }
    } catch (e: Exception) {
      throw IllegalArgumentException("${file.name} is not a trace: ${e.message}", e)
    }
  }

  /** Runs one statement with its `?` [args] and gives its rows (none for a statement that returns none). */
  @Synchronized
  fun query(statement: String, args: List<Any?>): QueryResult {
    val sql = statement.trim().removeSuffix(";").trim()
    if (NO_OPS.any { it.containsMatchIn(sql) }) return QueryResult(listOf(), listOf())
    CREATE_VIRTUAL.matchEntire(sql)?.let { m -> return run(createVirtual(m.groupValues[1], m.groupValues[2], m.groupValues[3]), listOf()) }
    UPDATE_WINDOW.matchEntire(sql)?.takeIf { it.groupValues[1] in windows }?.let { m -> return fillWindow(m, args) }
    DROP_TABLE.matchEntire(sql)?.let { m ->
      val kind = run("SELECT type FROM sqlite_master WHERE name = ?", listOf(m.groupValues[1])).rows.firstOrNull()?.get(0)
      if (kind == "view") return run("DROP VIEW IF EXISTS ${m.groupValues[1]}", listOf())
    }
    val rewritten = EXTRACT_ARG.replace(sql) {
      "(SELECT COALESCE(int_value, string_value, real_value) FROM args WHERE arg_set_id = (${it.groupValues[1]}) AND key = (${it.groupValues[2]}))"
    }.replace(TRACE_END, "(SELECT end_ts FROM trace_bounds)")
    return run(rewritten, args)
  }

  @Synchronized
  fun close() = connection.close()

  private fun run(sql: String, args: List<Any?>): QueryResult = connection.prepareStatement(sql).use { stmt ->
    args.forEachIndexed { i, arg -> stmt.setObject(i + 1, arg) }
    if (!stmt.execute()) return QueryResult(listOf(), listOf())
    val rs = stmt.resultSet
    val columns = (1..rs.metaData.columnCount).map { rs.metaData.getColumnLabel(it) }
    val rows = mutableListOf<Array<Any?>>()
    while (rs.next()) rows.add(Array(columns.size) { i -> rs.getObject(i + 1).let { if (it is Int) it.toLong() else it } })
    QueryResult(columns, rows)
  }

  /** The SQL for `CREATE VIRTUAL TABLE name USING module(spec)`. */
  private fun createVirtual(name: String, module: String, spec: String): String {
    if (module.equals("window", true)) {
      windows.add(name)
      return "CREATE TABLE $name (ts INTEGER, dur INTEGER, quantum_ts INTEGER)"
    }
    val left = module.equals("span_left_join", true)
    require(left || module.equals("span_join", true)) { "no such module: $module" }
    val (a, b) = spec.split(",").map { part -> part.trim().split(Regex("\\s+")).let { it[0] to it.getOrNull(2) } }
    val partition = a.second ?: b.second
    val columns = mutableListOf("ts", "dur")
    val select = mutableListOf("MAX(a.ts, b.ts) AS ts", "MIN(a.ts + a.dur, b.ts + b.dur) - MAX(a.ts, b.ts) AS dur")
    // A left join's rows for the parts of a left row that no right row covers: each starts at span_ts (the left row's
    // start or a right row's end) and runs to the next right row's start or the left row's end; right columns NULL.
    val match = if (a.second != null && b.second != null) " AND a.${a.second} = b.${b.second}" else ""
    val uncovered = mutableListOf("a.span_ts AS ts", "COALESCE((SELECT MIN(b.ts) FROM ${b.first} b WHERE b.dur > 0 AND " +
                                  "a.span_ts < b.ts AND b.ts < a.ts + a.dur$match), a.ts + a.dur) - a.span_ts AS dur")
    if (partition != null) {
      columns.add(partition)
      select.add("${if (a.second != null) "a" else "b"}.$partition AS $partition")
      uncovered.add("${if (a.second != null) "a.$partition" else "NULL"} AS $partition")
    }
    for ((alias, table) in listOf("a" to a.first, "b" to b.first)) {
      for (column in run("PRAGMA table_info($table)", listOf()).rows.map { it[1] as String }) {
        if (column !in columns) {
          select.add("$alias.$column AS $column").also { columns.add(column) }
          uncovered.add("${if (alias == "a") "a.$column" else "NULL"} AS $column")
        }
      }
    }
    val on = "a.ts < b.ts + b.dur AND b.ts < a.ts + a.dur$match"
    val join = "SELECT ${select.joinToString()} FROM ${a.first} a JOIN ${b.first} b ON $on"
    if (!left) return "CREATE VIEW $name AS $join"
    val starts = "SELECT a.*, a.ts AS span_ts FROM ${a.first} a UNION SELECT a.*, b.ts + b.dur FROM ${a.first} a " +
                 "JOIN ${b.first} b ON b.dur > 0 AND a.ts < b.ts + b.dur AND b.ts + b.dur < a.ts + a.dur$match"
    return "CREATE VIEW $name AS $join UNION ALL SELECT ${uncovered.joinToString()} FROM ($starts) a " +
           "WHERE NOT EXISTS (SELECT 1 FROM ${b.first} b WHERE b.ts <= a.span_ts AND a.span_ts < b.ts + b.dur$match)"
  }

  /** Refills the window table: one row per quantum from window_start for window_dur (one row if quantum is 0). */
  private fun fillWindow(m: MatchResult, args: List<Any?>): QueryResult {
    val queue = ArrayDeque(args)
    val (start, dur, quantum) = (2..4).map { i -> m.groupValues[i].let { if (it == "?") (queue.removeFirst() as Number).toLong() else it.toLong() } }
    run("DELETE FROM ${m.groupValues[1]}", listOf())
    val step = if (quantum > 0) quantum else dur
    connection.prepareStatement("INSERT INTO ${m.groupValues[1]} VALUES (?, ?, ?)").use { stmt ->
      var i = 0L
      while (i * step < dur || i == 0L) {
        stmt.setLong(1, start + i * step); stmt.setLong(2, step); stmt.setLong(3, i); stmt.addBatch()
        i++
      }
      stmt.executeBatch()
    }
    return QueryResult(listOf(), listOf())
  }

  companion object {
    private val NO_OPS = listOf(Regex("^INCLUDE\\s+PERFETTO\\s+MODULE\\s", RegexOption.IGNORE_CASE),
                                Regex("^SELECT\\s+RUN_METRIC\\s*\\(", RegexOption.IGNORE_CASE))
    private val CREATE_VIRTUAL = Regex("CREATE\\s+VIRTUAL\\s+TABLE\\s+(?:IF\\s+NOT\\s+EXISTS\\s+)?(\\w+)\\s+USING\\s+(\\w+)\\s*(?:\\((.*)\\))?",
                                       setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val UPDATE_WINDOW = Regex("UPDATE\\s+(\\w+)\\s+SET\\s+window_start\\s*=\\s*(\\?|-?\\d+)\\s*,\\s*window_dur\\s*=\\s*(\\?|\\d+)\\s*,\\s*quantum\\s*=\\s*(\\?|\\d+)",
                                      RegexOption.IGNORE_CASE)
    private val DROP_TABLE = Regex("DROP\\s+TABLE\\s+IF\\s+EXISTS\\s+(\\w+)", RegexOption.IGNORE_CASE)
    private val EXTRACT_ARG = Regex("EXTRACT_ARG\\s*\\(([^,()]+),([^()]+)\\)", RegexOption.IGNORE_CASE)
    private val TRACE_END = Regex("trace_end\\s*\\(\\s*\\)", RegexOption.IGNORE_CASE)

    /** The trace processor's tables that the viewer reads, made empty before the trace fills them. */
    private val SCHEMA = """
      CREATE TABLE IF NOT EXISTS metadata (name TEXT, key_type TEXT, int_value INTEGER, str_value TEXT);
      CREATE TABLE IF NOT EXISTS ftrace_event (id INTEGER PRIMARY KEY, ts INTEGER, name TEXT, cpu INTEGER, utid INTEGER);
      CREATE TABLE IF NOT EXISTS cpu (id INTEGER PRIMARY KEY, cpu INTEGER, cluster_id INTEGER, processor TEXT);
      CREATE TABLE IF NOT EXISTS sched (id INTEGER PRIMARY KEY, ts INTEGER, dur INTEGER, cpu INTEGER, utid INTEGER, end_state TEXT, priority INTEGER);
      CREATE TABLE IF NOT EXISTS process (upid INTEGER PRIMARY KEY, pid INTEGER, name TEXT);
      CREATE TABLE IF NOT EXISTS thread (utid INTEGER PRIMARY KEY, tid INTEGER, name TEXT, upid INTEGER);
      CREATE TABLE IF NOT EXISTS thread_track (id INTEGER PRIMARY KEY, name TEXT, utid INTEGER);
      CREATE TABLE IF NOT EXISTS process_track (id INTEGER PRIMARY KEY, name TEXT, upid INTEGER);
      CREATE TABLE IF NOT EXISTS counter_track (id INTEGER PRIMARY KEY, name TEXT, unit TEXT);
      CREATE TABLE IF NOT EXISTS process_counter_track (id INTEGER PRIMARY KEY, name TEXT, upid INTEGER);
      CREATE TABLE IF NOT EXISTS cpu_counter_track (id INTEGER PRIMARY KEY, name TEXT, cpu INTEGER);
      CREATE TABLE IF NOT EXISTS gpu_counter_track (id INTEGER PRIMARY KEY, name TEXT, gpu_id INTEGER);
      CREATE TABLE IF NOT EXISTS gpu_counter_group (group_id INTEGER, track_id INTEGER);
      CREATE TABLE IF NOT EXISTS counter (id INTEGER PRIMARY KEY, ts INTEGER, track_id INTEGER, value REAL);
      CREATE TABLE IF NOT EXISTS slice (id INTEGER PRIMARY KEY, ts INTEGER, dur INTEGER, track_id INTEGER, category TEXT,
        name TEXT, depth INTEGER, parent_id INTEGER, arg_set_id INTEGER);
      CREATE TABLE IF NOT EXISTS args (arg_set_id INTEGER, flat_key TEXT, key TEXT, int_value INTEGER, string_value TEXT,
        real_value REAL, value_type TEXT);
      CREATE TABLE IF NOT EXISTS actual_frame_timeline_slice (id INTEGER PRIMARY KEY, ts INTEGER, dur INTEGER, upid INTEGER,
        name TEXT, jank_type TEXT, layer_name TEXT);
      CREATE TABLE IF NOT EXISTS android_startups (startup_id INTEGER PRIMARY KEY, ts INTEGER, ts_end INTEGER, dur INTEGER,
        package TEXT, startup_type TEXT);
      CREATE VIEW IF NOT EXISTS trace_bounds AS SELECT MIN(ts) AS start_ts, MAX(end_ts) AS end_ts FROM (
        SELECT ts, ts + dur AS end_ts FROM sched UNION ALL SELECT ts, ts + MAX(dur, 0) FROM slice
        UNION ALL SELECT ts, ts FROM counter);
      """

    /** Splits SQL text into statements at the semicolons outside quotes and comments. */
    fun splitStatements(text: String): List<String> {
      val statements = mutableListOf<String>()
      val current = StringBuilder()
      var quote: Char? = null
      var i = 0
      while (i < text.length) {
        val c = text[i]
        when {
          quote != null -> { current.append(c); if (c == quote) quote = null }
          c == '\'' || c == '"' -> { current.append(c); quote = c }
          c == '-' && text.startsWith("--", i) -> { while (i < text.length && text[i] != '\n') i++; continue }
          c == ';' -> { statements.add(current.toString()); current.setLength(0) }
          else -> current.append(c)
        }
        i++
      }
      statements.add(current.toString())
      return statements.map { it.trim() }.filter { it.isNotEmpty() }
    }
  }
}
