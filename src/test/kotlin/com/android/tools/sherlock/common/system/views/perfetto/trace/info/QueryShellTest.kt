/*
 * Tests the SQL query shell. A QueryShellView and its presenter run queries either on a real
 * trace, loaded from the query_shell_trace.sql resource through QueryEngineImpl, or on a fake
 * QueryEngine whose futures the test holds and watches. Each test builds its view on the event
 * dispatch thread through shell and onEdt, then polls presenter.state from the test thread with
 * awaitState before reading Swing widgets back on the event dispatch thread. Every view is
 * recorded as it is made, so tearDown can dispose it. tearDown also clears the presenter's shared
 * lastState and draftQueryText, which would otherwise carry over from one test to the next.
 */
package com.android.tools.sherlock.common.system.views.perfetto.trace.info

import com.android.tools.sherlock.common.system.perfetto.TimeSpan
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine
import com.android.tools.sherlock.common.system.perfetto.query.QueryEngineImpl
import com.android.tools.sherlock.common.system.perfetto.query.TraceSqlRunner
import com.android.tools.sherlock.common.system.server.Client
import com.android.tools.sherlock.common.system.views.topbar.omnibox.Omnibox
import com.android.tools.sherlock.common.system.views.topbar.omnibox.OmniboxMode
import com.android.tools.sherlock.common.system.views.topbar.omnibox.SqlOmniboxMode
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.gapid.proto.service.path.Path
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import java.awt.event.KeyEvent
import java.awt.event.MouseEvent
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import javax.swing.JScrollPane
import javax.swing.SwingUtilities
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class QueryShellTest {
  /**
   * The trace is resolved from the test classpath, and !! fails at once if the resource is
   * missing.
   */
  private val trace = File(javaClass.getResource("/sherlock/query_shell_trace.sql")!!.toURI())
  private val views = mutableListOf<QueryShellView>()

  @After
  fun tearDown() {
    onEdt { views.forEach { it.dispose() } }
    QueryShellPresenter.lastState = null
    QueryShellPresenter.draftQueryText = null
  }

  private fun engine() = QueryEngineImpl(Project(trace.parent), Client(), Path.Capture(trace.name), VirtualFile(trace))

  private fun shell(qe: QueryEngine, onNavigateToSlice: ((Long) -> Unit)? = null) =
    onEdt { QueryShellView(qe, null, onNavigateToSlice) }.also { views.add(it) }

  /**
   * Runs action on the event dispatch thread and returns its value. runCatching captures any
   * throwable inside the lambda, assertion errors included, so getOrThrow rethrows it unchanged on
   * the test thread rather than wrapped in an InvocationTargetException by invokeAndWait.
   */
  private fun <T> onEdt(action: () -> T): T {
    var result: Result<T>? = null
    SwingUtilities.invokeAndWait { result = runCatching(action) }
    return result!!.getOrThrow()
  }

  /**
   * Polls every 10 ms for up to 10 s and then throws IllegalStateException. It runs no
   * event-dispatch-thread work, so another thread must make the condition true.
   */
  private fun await(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
      check(System.currentTimeMillis() < deadline) { "Timed out" }
      Thread.sleep(10)
    }
  }

  /** Waits for the presenter to reach a state [T] and for the view to show it. */
  private inline fun <reified T : QueryShellPresenter.State> awaitState(view: QueryShellView): T {
    await { view.presenter.state is T }
    // The empty task makes the test wait until every event-dispatch-thread task queued before it
    // has run.
    onEdt {}
    return view.presenter.state as T
  }

  @Test
  fun sqlTypedAfterDollarRunsOnTheTraceAndFillsTheTable() {
    val view = shell(engine())
    val omnibox = onEdt {
      Omnibox().apply {
        // The mode's execute callback is the view's runQuery, so pressing Enter in the SQL editor
        // sends the query to the shell.
        addMode('$', SqlOmniboxMode(Project(trace.parent), onExecuteSqlQuery = view::runQuery, onRequestRevert = ::revert,
                                    onDismiss = {}, onRepaintRequested = ::repaint))
        val dollar = KeyEvent(searchField, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '$')
        // Typing '$' is delivered straight to the field's key listeners, not through the event
        // queue, and switches the omnibox to the mode registered for '$'.
        searchField.keyListeners.forEach { it.keyTyped(dollar) }
      }
    }
    val sqlMode = omnibox.activeMode as SqlOmniboxMode
    assertEquals(OmniboxMode.Type.SQL, sqlMode.mode)
    onEdt {
      // The text has blanks at both ends, and the query must still run.
      sqlMode.sqlEditor.text = "  SELECT id, name FROM slice ORDER BY id "
      val enter = KeyEvent(sqlMode.sqlEditor, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')
      sqlMode.sqlEditor.keyListeners.forEach { it.keyPressed(enter) }
    }

    awaitState<QueryShellPresenter.State.ShowingResult>(view)
    onEdt {
      val table = view.resultPanel.resultTable
      assertEquals(listOf("id", "name"), (0 until table.columnCount).map { table.getColumnName(it) })
      assertEquals(listOf(1L to "main", 2L to "draw"), (0 until table.rowCount).map { table.getValueAt(it, 0) to table.getValueAt(it, 1) })
      assertEquals("Page 1 of 1 (2 rows)", view.resultPanel.pageLabel.text)
      // Only the row-count prefix of the status text is fixed by the test.
      assertTrue(view.statusLabel.text, view.statusLabel.text.startsWith("2 rows in "))
    }
  }

  @Test
  fun resultsOverTenThousandRowsArePaged() {
    val view = shell(engine())
    // A recursive CTE yields the numbers 1 to 10001, one row more than a page of 10000.
    view.runQuery("WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 10001) SELECT i FROM n")

    awaitState<QueryShellPresenter.State.ShowingResult>(view)
    val panel = view.resultPanel
    onEdt {
      assertEquals(10_000, panel.resultTable.rowCount)
      assertEquals("Page 1 of 2 (10001 rows)", panel.pageLabel.text)
      // On page 1 of 2, only Next is enabled.
      assertTrue(panel.nextButton.isEnabled && !panel.prevButton.isEnabled)
      panel.nextButton.doClick()
      // Page 2 holds the one remaining row, 10001.
      assertEquals(listOf(10_001L), (0 until panel.resultTable.rowCount).map { panel.resultTable.getValueAt(it, 0) })
      assertEquals("Page 2 of 2 (10001 rows)", panel.pageLabel.text)
    }
    // The page change goes back to the presenter, whose state keeps it.
    assertEquals(1, (view.presenter.state as QueryShellPresenter.State.ShowingResult).page)
  }

  @Test
  fun failingQueryShowsTheErrorCardWithTheTraceProcessorsMessage() {
    val view = shell(engine())
    // No table named slicee exists in the trace, so the query fails.
    view.runQuery("SELECT * FROM slicee")

    awaitState<QueryShellPresenter.State.ShowingError>(view)
    onEdt {
      val errorText = view.resultPanel.errorText
      assertTrue(errorText.text, errorText.text.contains("no such table: slicee"))
      assertTrue(SwingUtilities.getAncestorOfClass(JScrollPane::class.java, errorText).isVisible)
      assertTrue(view.statusLabel.text.startsWith("Query failed"))
    }
  }

  @Test
  fun runningQueryCancelsAndTimesOut() {
    val pending = mutableListOf<SettableFuture<QueryEngine.Result>>()
    val qe = object : QueryEngine {
      // Each query gets a new unfinished SettableFuture, kept in pending, so the query stays
      // running until the test cancels it.
      override fun query(sql: String, vararg args: Any?) = SettableFuture.create<QueryEngine.Result>().also { pending.add(it) }
      override fun queries(vararg sql: String): ListenableFuture<QueryEngine.Result> = throw UnsupportedOperationException()
      override val traceTimeBounds: ListenableFuture<TimeSpan> get() = throw UnsupportedOperationException()
    }
    val view = shell(qe)
    view.runQuery("SELECT 1")
    awaitState<QueryShellPresenter.State.Running>(view)
    assertTrue(onEdt { view.cancelButton.isVisible })

    onEdt { view.cancelButton.doClick() }
    // Cancelling must move the state to ShowingError with a CancellationException and must also
    // cancel the engine's future.
    val state = awaitState<QueryShellPresenter.State.ShowingError>(view)
    assertTrue(state.error is CancellationException)
    assertTrue(pending.single().isCancelled)
    onEdt { assertEquals("Query cancelled", view.statusLabel.text) }

    val errors = mutableListOf<Throwable>()
    // TraceSqlRunner is driven directly with a 1 s timeout. The future never completes, so onError
    // must receive a TimeoutException.
    TraceSqlRunner(qe, null, 60).runQuery("SELECT 2", timeoutSeconds = 1, onResult = { _, _ -> },
                                          onError = { e, _ -> errors.add(e) }, onCancelled = {})
    await { errors.isNotEmpty() }
    assertTrue(errors.single() is TimeoutException)
    // pending.last() is the future of SELECT 2, the second query made.
    assertTrue(pending.last().isCancelled)
  }

  @Test
  fun clickOnASliceIdSelectsThatSlice() {
    val selected = mutableListOf<Long>()
    // The trailing lambda is onNavigateToSlice, and it records each id it receives.
    val view = shell(engine()) { selected.add(it) }
    view.runQuery("SELECT * FROM slice ORDER BY id")

    awaitState<QueryShellPresenter.State.ShowingResult>(view)
    onEdt {
      val table = view.resultPanel.resultTable
      // With the rows in id order, row index 1, column 0 holds the second slice's id, 2.
      val cell = table.getCellRect(1, 0, false)
      table.dispatchEvent(MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, cell.centerX.toInt(), cell.centerY.toInt(), 1, false, MouseEvent.BUTTON1))
    }
    assertEquals(listOf(2L), selected)
    // An `id` is a slice id only in rows of the slice table.
    assertEquals(listOf(false, true), QueryShellSliceIdHelper.findSliceIdColumnMask(listOf("id", "slice_id")).toList())
  }
}
