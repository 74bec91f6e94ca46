package com.android.tools.sherlock.common.system.views.perfetto.trace.info

import com.intellij.openapi.editor.ex.util.EditorUtil
import java.awt.Color
import java.awt.Component
import javax.swing.JTable
import javax.swing.table.DefaultTableCellRenderer

/** Renders a cell of a query result in the editor font: numbers to the right, a missing value as a grey NULL. */
class QueryResultCellRenderer : DefaultTableCellRenderer() {
  override fun getTableCellRendererComponent(
    table: JTable, value: Any?, isSelected: Boolean, hasFocus: Boolean, row: Int, column: Int,
  ): Component {
    super.getTableCellRendererComponent(table, value ?: "NULL", isSelected, hasFocus, row, column)
    font = EditorUtil.getEditorFont()
    horizontalAlignment = if (value is Number) RIGHT else LEFT
    if (!isSelected) foreground = if (value == null) Color.GRAY else table.foreground
    return this
  }
}
