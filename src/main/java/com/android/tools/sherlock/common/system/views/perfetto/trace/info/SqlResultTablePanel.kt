package com.android.tools.sherlock.common.system.views.perfetto.trace.info

import com.android.tools.sherlock.common.system.perfetto.query.QueryEngine
import com.android.tools.sherlock.common.system.views.constants.Theme
import com.intellij.icons.AllIcons
import com.intellij.openapi.Disposable
import com.intellij.openapi.editor.ex.util.EditorUtil
import com.intellij.ui.JBColor
import com.intellij.ui.ScrollPaneFactory
import com.intellij.ui.components.JBPanel
import com.intellij.ui.components.JBTextArea
import com.intellij.ui.table.JBTable
import com.intellij.util.application
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.UIUtil
import java.awt.BorderLayout
import java.awt.CardLayout
import java.awt.Cursor
import java.awt.FlowLayout
import java.awt.Toolkit
import java.awt.datatransfer.StringSelection
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent
import javax.swing.BorderFactory
import javax.swing.JButton
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.JTable
import javax.swing.SwingUtilities
import javax.swing.table.AbstractTableModel
import javax.swing.table.DefaultTableModel
import kotlin.math.max
import kotlin.math.min
import org.jetbrains.annotations.VisibleForTesting

/**
 * A panel that displays SQL query results in a paginated table format.
 *
 * This panel switches between two cards:
 * 1. **Table View (`CARD_TABLE`)**: Shows the query results with pagination controls, or the
 *    running / empty status text while no rows are shown.
 * 2. **Error View (`CARD_ERROR`)**: Displays SQL syntax errors or runtime failures.
 *
 * It leverages a custom [QueryResultTableModel] that reads rows directly from the result and
 * an in-memory pagination strategy.
 *
 * @property onNavigateToSlice Callback triggered when a user clicks a cell containing a Slice ID.
 */
class SqlResultTablePanel(
  val onNavigateToSlice: ((Long) -> Unit)? = null,
  private val onPageChanged: ((Int) -> Unit)? = null,
) : JBPanel<SqlResultTablePanel>(BorderLayout()), Disposable {
  companion object {
    private const val CARD_TABLE = "TABLE"
    private const val CARD_ERROR = "ERROR"

    // Column sizing constants
    private const val MIN_COLUMN_WIDTH = 50
    private const val MAX_COLUMN_WIDTH = 600
    private const val COLUMN_PADDING = 12
    private const val MAX_ROWS_TO_SAMPLE = 100

    // Maximum rows shown per page.
    private const val PAGE_SIZE = 10_000

    private val WHITESPACE_REGEX = "\\s+".toRegex()
  }

  private val defaultCellRenderer = QueryResultCellRenderer()
  private val sliceIdCellRenderer = QueryShellSliceIdHelper.CellRenderer()

  @VisibleForTesting
  val resultTable =
    JBTable().apply {
      // With auto-resize off, the preferred widths set here are used as-is, and wide tables scroll
      // horizontally instead of squeezing columns.
      autoResizeMode = JTable.AUTO_RESIZE_OFF
      setDefaultRenderer(Any::class.java, defaultCellRenderer)
      setDefaultRenderer(Number::class.java, defaultCellRenderer)
      setDefaultRenderer(String::class.java, defaultCellRenderer)
      setDefaultRenderer(QueryShellSliceIdHelper.SliceIdColumn::class.java, sliceIdCellRenderer)
    }

  @VisibleForTesting val errorText = JBTextArea()

  private val queryLabel =
    JLabel().apply {
      font = EditorUtil.getEditorFont()
    }
  private var fullQueryText: String? = null
  private val queryDisplayPanel =
    JPanel(BorderLayout(8, 0)).apply {
      isVisible = false // Hidden until a result with query text is shown
      border =
        BorderFactory.createCompoundBorder(
          BorderFactory.createMatteBorder(0, 0, 1, 0, Theme.Color.SPLIT_PANE_DIVIDER),
          JBUI.Borders.empty(4, 5),
        )
      background = UIUtil.getDecoratedRowColor()
      isOpaque = true
    }
  private val columnWidthState = ColumnWidthState()
  private val cards = JBPanel<JBPanel<*>>(CardLayout()).apply { isOpaque = false }

  @VisibleForTesting val pageLabel = JLabel()
  @VisibleForTesting val prevButton = JButton("< Prev").apply { isEnabled = false }
  @VisibleForTesting val nextButton = JButton("Next >").apply { isEnabled = false }
  @VisibleForTesting val firstButton = JButton("<< First").apply { isEnabled = false }
  @VisibleForTesting val lastButton = JButton("Last >>").apply { isEnabled = false }
  var currentResult: QueryEngine.Result? = null
    private set

  var currentPage: Int = 0
    private set

  init {
    // Initialize with an empty single-column model
    resultTable.model = NonEditableTableModel(arrayOf("Result"), 0)
    resultTable.cellSelectionEnabled = true
    resultTable.tableHeader.reorderingAllowed = false
    // One adapter serves both hover and click events, so it is registered as both a motion
    // listener and a mouse listener.
    val mouseMotionAdapter =
      QueryShellSliceIdHelper.createNavigationMouseAdapter(
        resultTable,
        onNavigateToSlice,
      )
    resultTable.addMouseMotionListener(mouseMotionAdapter)
    resultTable.addMouseListener(mouseMotionAdapter)
    errorText.apply {
      isEditable = false
      foreground = JBColor.RED
      lineWrap = true
      border = JBUI.Borders.empty(10)
    }

    val copyButton =
      JLabel(AllIcons.Actions.Copy).apply {
        toolTipText = "Copy Query to Clipboard"
        cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR)
        addMouseListener(
          object : MouseAdapter() {
            override fun mouseClicked(e: MouseEvent?) {
              if (e != null && SwingUtilities.isLeftMouseButton(e)) {
                val text = fullQueryText ?: ""
                val selection = StringSelection(text)
                Toolkit.getDefaultToolkit().systemClipboard.setContents(selection, selection)
              }
            }
          }
        )
      }
    queryDisplayPanel.add(queryLabel, BorderLayout.CENTER)
    queryDisplayPanel.add(copyButton, BorderLayout.EAST)
    val tablePanel =
      JBPanel<JBPanel<*>>(BorderLayout()).apply {
        isOpaque = false
        add(queryDisplayPanel, BorderLayout.NORTH)
        add(ScrollPaneFactory.createScrollPane(resultTable), BorderLayout.CENTER)
        add(createPaginationPanel(), BorderLayout.SOUTH)
        border = JBUI.Borders.emptyLeft(2)
      }

    cards.add(tablePanel, CARD_TABLE)
    cards.add(ScrollPaneFactory.createScrollPane(errorText), CARD_ERROR)
    add(cards, BorderLayout.CENTER)
  }

  private fun createPaginationPanel(): JComponent {
    val panel = JPanel(FlowLayout(FlowLayout.CENTER, 10, 5))
    firstButton.addActionListener { changePage(0) }
    prevButton.addActionListener { changePage(currentPage - 1) }
    nextButton.addActionListener { changePage(currentPage + 1) }
    lastButton.addActionListener {
      val result = currentResult ?: return@addActionListener
      // The last page is zero-based. For example, 10_000 rows gives page 0, and 10_001 rows gives
      // page 1.
      val lastPage = if (result.numRows == 0) 0 else (result.numRows - 1) / PAGE_SIZE
      changePage(lastPage)
    }
    panel.add(firstButton)
    panel.add(prevButton)
    panel.add(pageLabel)
    panel.add(nextButton)
    panel.add(lastButton)
    return panel
  }

  fun changePage(page: Int) {
    // Table, buttons and page state are only touched on the event dispatch thread.
    application.assertIsDispatchThread()
    val result = currentResult ?: return
    // An empty result still counts as one page, so page 0 stays valid. For example, 25_000 rows
    // gives 3 pages.
    val totalPages = if (result.numRows == 0) 1 else (result.numRows - 1) / PAGE_SIZE + 1

    // Out-of-range requests and requests for the current page do nothing and do not notify
    // onPageChanged.
    if (page in 0..<totalPages && page != currentPage) {
      currentPage = page
      updateTable(result, page)
      // Notify listener that the page changed
      onPageChanged?.invoke(page)
    }
  }

  fun showRunning(statusText: String = "Running query...") {
    application.assertIsDispatchThread()
    currentResult = null
    currentPage = 0
    // This must run before the model is replaced below. Afterwards the table no longer holds a
    // QueryResultTableModel, so any user resizes would be skipped and lost.
    columnWidthState.captureWidths(resultTable)

    resultTable.emptyText.text = statusText
    resultTable.model = NonEditableTableModel()

    firstButton.isEnabled = false
    prevButton.isEnabled = false
    nextButton.isEnabled = false
    lastButton.isEnabled = false
    pageLabel.text = ""

    queryDisplayPanel.isVisible = false
    revalidate()
    repaint()

    val layout = cards.layout as CardLayout
    layout.show(cards, CARD_TABLE)
  }

  fun showResult(result: QueryEngine.Result, page: Int = 0, queryText: String? = null) {
    application.assertIsDispatchThread()

    // A null queryText leaves the query bar as it is, and a blank one hides it. This runs before
    // the early return, so the bar updates even when the table does not.
    if (queryText != null) {
      if (queryText.isNotBlank()) {
        val trimmed = queryText.trim()
        fullQueryText = trimmed

        // Replace newlines with spaces and collapse consecutive whitespace to guarantee a single line
        val singleLine = trimmed.replace(WHITESPACE_REGEX, " ")
        // Only the label is cut to 200 characters. The tooltip and the copy button use the full
        // trimmed text.
        queryLabel.text = if (singleLine.length > 200) singleLine.take(200) + "..." else singleLine
        queryLabel.toolTipText = trimmed
        queryDisplayPanel.isVisible = true
      } else {
        fullQueryText = null
        queryDisplayPanel.isVisible = false
      }
    }

    // Don't change anything if the result isn't changed.
    if (result == currentResult && page == currentPage && resultTable.model is QueryResultTableModel) return

    // Calculate total pages for validation
    val totalPages = if (result.numRows == 0) 1 else (result.numRows - 1) / PAGE_SIZE + 1
    // Out-of-range pages are clamped instead of rejected. For example, page 5 of a 3-page result
    // shows page 2.
    val validPage = page.coerceIn(0, (totalPages - 1).coerceAtLeast(0))
    currentResult = result
    currentPage = validPage
    resultTable.emptyText.text = "No results found"
    revalidate()
    repaint()
    val layout = cards.layout as CardLayout
    layout.show(cards, CARD_TABLE)

    updateTable(result, validPage)
  }

  fun showError(errorMessage: String) {
    application.assertIsDispatchThread()
    currentResult = null
    currentPage = 0
    errorText.text = errorMessage
    errorText.caretPosition = 0

    firstButton.isEnabled = false
    prevButton.isEnabled = false
    nextButton.isEnabled = false
    lastButton.isEnabled = false

    // Hide query display when showing an error
    queryDisplayPanel.isVisible = false
    revalidate()
    repaint()
    val layout = cards.layout as CardLayout
    layout.show(cards, CARD_ERROR)
  }

  private fun updateTable(result: QueryEngine.Result, page: Int) {
    val totalRows = result.numRows
    val totalPages = if (totalRows == 0) 1 else (totalRows - 1) / PAGE_SIZE + 1
    val from = page * PAGE_SIZE
    val pagedModel = QueryResultTableModel(result, from, PAGE_SIZE)
    columnWidthState.updateModel(resultTable, result) {
      resultTable.model = pagedModel
    }
    // For example, page index 1 of 25_000 rows shows "Page 2 of 3 (25000 rows)".
    pageLabel.text = "Page ${page + 1} of $totalPages ($totalRows rows)"
    // The First/Prev and Next/Last buttons are enabled in pairs from the same bounds.
    firstButton.isEnabled = page > 0
    prevButton.isEnabled = page > 0
    nextButton.isEnabled = page < totalPages - 1
    lastButton.isEnabled = page < totalPages - 1
  }

  /**
   * Dropping the model and currentResult releases the table's hold on the query result.
   */
  override fun dispose() {
    resultTable.model = NonEditableTableModel()
    columnWidthState.clear()
    currentResult = null
    currentPage = 0
  }

  /**
   * Helper to track user-modified column widths and ensure they apply to the correct columns.
   * Preferred column widths are stored per column name using a [Map] instead of by index, in order to make it robust
   * to schema changes (e.g, index 3 was "Name" but now index 3 is "Track").
   */
  private class ColumnWidthState {
    private var lastResult: QueryEngine.Result? = null

    private val lastAppliedWidths = mutableMapOf<String, Int>()
    private val userModifiedWidths = mutableMapOf<String, Int>()

    fun clear() {
      lastResult = null
      lastAppliedWidths.clear()
      userModifiedWidths.clear()
    }

    fun captureWidths(table: JBTable) {
      // Placeholder models (the initial "Result" column or the empty running model) are skipped so
      // their widths never enter the recorded state.
      if (table.columnCount == 0 || table.model !is QueryResultTableModel) return
      for (i in 0 until table.columnCount) {
        val colName = table.getColumnName(i)
        val currentWidth = table.columnModel.getColumn(i).preferredWidth
        val lastApplied = lastAppliedWidths[colName]
        // A width counts as user-modified only when it differs from the width this class last
        // applied. The first time a column name is seen, its width is only recorded, never
        // flagged.
        if (lastApplied != null && currentWidth != lastApplied) {
          userModifiedWidths[colName] = currentWidth
        }
        lastAppliedWidths[colName] = currentWidth
      }
    }

    fun updateModel(table: JBTable, result: QueryEngine.Result, updateModelAction: () -> Unit) {
      // Record the current widths and any user modifications
      captureWidths(table)
      // This is reference identity: only the very same result object counts as the same query. An
      // equal but separate result takes the new-query path.
      val isSameQuery = result === lastResult
      val newColumnNames = result.columnNames
      // This is true when the previous result shares at least one column name with the new one. It
      // is false when there was no previous result.
      val hasExistingWidths =
        lastResult?.columnNames?.any { col -> newColumnNames.contains(col) } == true
      if (!isSameQuery) {
        // Remove any stale user-modified widths when querying with a different query and
        // the schema has changed
        if (hasExistingWidths) {
          // When the schemas overlap, only custom widths for columns that still exist are kept.
          // With no overlap, every custom width is dropped.
          userModifiedWidths.keys.retainAll(newColumnNames)
        } else {
          userModifiedWidths.clear()
        }
      }
      lastResult = result

      // Swap in the new model
      updateModelAction()

      // Only a page change on the same result object takes this path. Setting the model makes
      // JTable rebuild its columns, which loses their widths, so the widths recorded just before
      // the swap are put back. This way a page change never re-measures or resizes columns.
      if (isSameQuery && lastAppliedWidths.keys.containsAll(newColumnNames)) {
        // Pagination on the same result -- we should be keeping everything the same
        for (i in 0 until table.columnCount) {
          val width = lastAppliedWidths[table.getColumnName(i)]
          if (width != null) table.columnModel.getColumn(i).preferredWidth = width
        }
        return
      }

      // Calculate widths based on the new data (sampling at most MAX_ROWS_TO_SAMPLE rows)
      resizeColumnWidth(table)

      // Restore user's custom widths for *compatible* columns only if
      // not the same query
      if (!isSameQuery && hasExistingWidths && userModifiedWidths.isNotEmpty()) {
        for (i in 0 until table.columnCount) {
          val custom = userModifiedWidths[table.getColumnName(i)]
          if (custom != null) table.columnModel.getColumn(i).preferredWidth = custom
        }
      }

      // Save the new layout state for the next update
      lastAppliedWidths.clear()
      for (i in 0 until table.columnCount) {
        lastAppliedWidths[table.getColumnName(i)] = table.columnModel.getColumn(i).preferredWidth
      }
    }

    private fun resizeColumnWidth(table: JBTable) {
      val columnModel = table.columnModel
      val headerRenderer = table.tableHeader?.defaultRenderer

      // At most MAX_ROWS_TO_SAMPLE rows are measured, so a 10_000-row page costs no more than 100
      // rows of rendering.
      val rowsToMeasure = minOf(table.rowCount, MAX_ROWS_TO_SAMPLE)
      for (col in 0 until table.columnCount) {
        var width = MIN_COLUMN_WIDTH
        if (headerRenderer != null) {
          val headerComp =
            headerRenderer.getTableCellRendererComponent(table, table.getColumnName(col), false, false, -1, col)
          width = maxOf(width, headerComp.preferredSize.width)
        }
        for (row in 0 until rowsToMeasure) {
          try {
            val renderer = table.getCellRenderer(row, col)
            val comp = table.prepareRenderer(renderer, row, col)
            width = maxOf(width, comp.preferredSize.width)
          } catch (e: Exception) {
            // Cells that fail to render are left out of the measurement
          }
        }

        // For example, content 30 px wide is first raised to 50, then padded to 62. Content 700 px
        // wide pads to 712 and is capped at 600.
        width = (width + COLUMN_PADDING).coerceIn(MIN_COLUMN_WIDTH, MAX_COLUMN_WIDTH)
        columnModel.getColumn(col).preferredWidth = width
      }
    }
  }

  private class NonEditableTableModel : DefaultTableModel {
    constructor() : super()

    constructor(columnNames: Array<Any>, rowCount: Int) : super(columnNames, rowCount)

    override fun isCellEditable(row: Int, column: Int): Boolean {
      return false
    }
  }

  /**
   * A [AbstractTableModel] that reads cells directly from a [QueryEngine.Result].
   *
   * This class avoids materializing the values into a 2D list.
   *
   * @property result The source query result.
   * @property offset The starting row index in the source result.
   * @property limit The maximum number of rows to display from the offset.
   */
  private class QueryResultTableModel(
    val result: QueryEngine.Result,
    private val offset: Int,
    private val limit: Int,
  ) : AbstractTableModel() {
    // Scans the schema once when the model is created, instead of on every getColumnClass() call.
    private val sliceIdMask =
      QueryShellSliceIdHelper.findSliceIdColumnMask(result.columnNames)

    /**
     * The bounds check returns false for any index outside the mask.
     */
    fun isSliceIdColumn(columnIndex: Int): Boolean =
      columnIndex in sliceIdMask.indices && sliceIdMask[columnIndex]

    override fun getColumnClass(columnIndex: Int): Class<*> =
      if (isSliceIdColumn(columnIndex)) {
        QueryShellSliceIdHelper.SliceIdColumn::class.java
      } else {
        super.getColumnClass(columnIndex)
      }

    /**
     * Rows are capped by both the page size and what remains after offset, and never go negative.
     * For example, 25_000 rows at offset 20_000 gives 5_000 rows.
     */
    override fun getRowCount(): Int {
      val remaining = result.numRows - offset
      return max(0, min(limit, remaining))
    }

    override fun getColumnCount(): Int = result.columnNames.size

    override fun getColumnName(column: Int): String = result.columnNames[column]

    // Maps the page-relative row to the row in the full result.
    override fun getValueAt(rowIndex: Int, columnIndex: Int): Any? =
      result.getValue(rowIndex + offset, columnIndex)

    override fun isCellEditable(rowIndex: Int, columnIndex: Int): Boolean = false
  }
}
