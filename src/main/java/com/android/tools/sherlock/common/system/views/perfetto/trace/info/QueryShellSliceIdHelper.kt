package com.android.tools.sherlock.common.system.views.perfetto.trace.info

import com.intellij.ui.JBColor
import com.intellij.ui.table.JBTable
import java.awt.Component
import java.awt.Cursor
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent
import javax.swing.JTable
import javax.swing.SwingUtilities
import javax.swing.table.TableCellRenderer

/**
 * The query shell's slice-id columns: a `slice_id` column, or the `id` of rows of the slice table (the result also has
 * `ts`, `dur` and `track_id`). Their cells show as links; a click on one navigates to that slice.
 */
object QueryShellSliceIdHelper {
  private val LINK_COLOR = JBColor(0x2470B3, 0x589DF6)
  private val SLICE_COLUMNS = listOf("ts", "dur", "track_id")

  /** The column class of slice-id columns, which selects [CellRenderer] for them. */
  class SliceIdColumn

  fun findSliceIdColumnMask(columnNames: List<String>): BooleanArray {
    val names = columnNames.map { it.lowercase() }
    val isSliceRow = names.containsAll(SLICE_COLUMNS)
    return BooleanArray(names.size) { names[it] == "slice_id" || isSliceRow && names[it] == "id" }
  }

  /** Renders a slice id as an underlined link. */
  class CellRenderer : TableCellRenderer {
    private val delegate = QueryResultCellRenderer()

    override fun getTableCellRendererComponent(
      table: JTable, value: Any?, isSelected: Boolean, hasFocus: Boolean, row: Int, column: Int,
    ): Component {
      val component = delegate.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column)
      if (value is Number) {
        delegate.text = "<html><u>$value</u></html>"
        if (!isSelected) delegate.foreground = LINK_COLOR
      }
      return component
    }
  }

  /** Shows a hand over slice-id cells and calls [onNavigateToSlice] with the id of a left-clicked one. */
  fun createNavigationMouseAdapter(table: JBTable, onNavigateToSlice: ((Long) -> Unit)?): MouseAdapter =
    object : MouseAdapter() {
      override fun mouseMoved(e: MouseEvent) {
        val onId = onNavigateToSlice != null && sliceIdAt(table, e) != null
        table.cursor = if (onId) Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) else Cursor.getDefaultCursor()
      }

      override fun mouseClicked(e: MouseEvent) {
        if (!SwingUtilities.isLeftMouseButton(e)) return
        val id = sliceIdAt(table, e) ?: return
        onNavigateToSlice?.invoke(id)
      }
    }

  private fun sliceIdAt(table: JBTable, e: MouseEvent): Long? {
    val row = table.rowAtPoint(e.point)
    val column = table.columnAtPoint(e.point)
    if (row < 0 || column < 0 || table.getColumnClass(column) != SliceIdColumn::class.java) return null
    return (table.getValueAt(row, column) as? Number)?.toLong()
  }
}
