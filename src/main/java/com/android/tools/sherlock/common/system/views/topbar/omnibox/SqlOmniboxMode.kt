/*
 * Supplies the leading '$' prompt, the center SQL editor and the trailing progress spinner that an
 * omnibox shows in SQL mode, along with this mode's width, background and border painting. Key
 * presses in the editor are routed to onEnter, onEscape and onBackspace, which either run the
 * trimmed query and dismiss, or ask the host to revert. Focus changes and running-state changes
 * call onRepaintRequested so the host can redraw the mode's border and background. The host is
 * expected to call onActivated to seed the text and focus, and onDeactivated to clear the text and
 * stop the spinner.
 */
package com.android.tools.sherlock.common.system.views.topbar.omnibox

import com.android.tools.sherlock.common.system.views.perfetto.trace.info.ViewQueryShellSqlEditor
import com.intellij.openapi.editor.colors.EditorColorsManager
import com.intellij.openapi.project.Project
import com.intellij.ui.JBColor
import com.intellij.ui.TextFieldWithAutoCompletion
import com.intellij.util.ui.AsyncProcessIcon
import com.intellij.util.ui.JBUI
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Font
import java.awt.Graphics2D
import java.awt.GridBagConstraints
import java.awt.GridBagLayout
import java.awt.RenderingHints
import java.awt.event.FocusEvent
import java.awt.event.FocusListener
import java.awt.event.KeyAdapter
import java.awt.event.KeyEvent
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel

class SqlOmniboxMode(
  val project: Project,
  val sqlPlaceholderText: String = DEFAULT_SQL_PLACEHOLDER,
  val minExpandedWidthPx: Int = DEFAULT_SQL_WIDTH_PX,
  private val onExecuteSqlQuery: (String) -> Unit,
  private val onRequestRevert: () -> Unit,
  private val onDismiss: () -> Unit,
  private val onRepaintRequested: () -> Unit
) : OmniboxMode {

  companion object {
    /**
     * One light/dark colour pair shared by the prompt label and the rounded border.
     */
    private val SQL_PROMPT_COLOR = JBColor(0x2E7D32, 0x9DDC67)

    const val DEFAULT_SQL_WIDTH_PX = 600
    const val DEFAULT_SQL_PLACEHOLDER = "e.g. SELECT * FROM slice LIMIT 10"
    private const val PROMPT_PADDING_LEFT = 10
  }

  override val mode: OmniboxMode.Type = OmniboxMode.Type.SQL

  // --- Center: SQL Editor ---
  val sqlEditor: TextFieldWithAutoCompletion<String> = ViewQueryShellSqlEditor.create(project, true, sqlPlaceholderText).apply {
    // Ensure the editor matches the transparent/embedded search bar aesthetic
    isOpaque = false
    border = null

    // The same adapter goes on the field and, through a settings provider, on the editor's content
    // component, where typed keys are delivered once the editor exists.
    val adapter = object : KeyAdapter() {
      override fun keyPressed(e: KeyEvent) {
        when (e.keyCode) {
          KeyEvent.VK_ESCAPE -> {
            onEscape(); e.consume()
          }
          KeyEvent.VK_BACK_SPACE -> {
            // Backspace only reverts when the field is already empty; otherwise the key deletes
            // text normally.
            if (text.isEmpty()) {
              onBackspace(); e.consume()
            }
          }
          KeyEvent.VK_ENTER -> {
            // Enter with Ctrl, Alt or Meta is left unconsumed for the editor; Shift+Enter still
            // executes, and onEnter ignores the Shift flag.
            val hasControlOrInterferingModifiers =
              e.isControlDown || e.isAltDown || e.isMetaDown

            if (!hasControlOrInterferingModifiers) {
              onEnter(e.isShiftDown); e.consume()
            }
          }
        }
      }
    }
    addKeyListener(adapter)
    addSettingsProvider { it.contentComponent.addKeyListener(adapter) }

    val focusListener = object : FocusListener {
      override fun focusGained(e: FocusEvent) = onRepaintRequested()
      override fun focusLost(e: FocusEvent) = onRepaintRequested()
    }
    addFocusListener(focusListener)
    addSettingsProvider { it.contentComponent.addFocusListener(focusListener) }
  }

  /**
   * With weighty 1.0 but horizontal-only fill, the editor stretches across the width and is
   * centred vertically in any extra height.
   */
  private val sqlEditorWrapper = JPanel(GridBagLayout()).apply {
    isOpaque = false
    border = null

    val gbc = GridBagConstraints().apply {
      gridx = 0
      gridy = 0
      weightx = 1.0
      weighty = 1.0
      fill = GridBagConstraints.HORIZONTAL
      anchor = GridBagConstraints.CENTER
    }
    add(sqlEditor, gbc)
  }

  override val centerComponent: JComponent = sqlEditorWrapper

  // --- Leading: '$' Prompt ---
  // Single label styled as the SQL prompt
  private val promptLabel = JLabel("$").apply {
    font = Font(Font.MONOSPACED, Font.BOLD, JBUI.scaleFontSize(14f))
    foreground = SQL_PROMPT_COLOR
    border = JBUI.Borders.empty(0, PROMPT_PADDING_LEFT, 0, 4)
    toolTipText = "SQL Query Mode (Type query and press Enter)"
  }

  override val leadingComponent: JComponent = promptLabel

  // --- Trailing: Execution Spinner ---
  private val progressSpinner = AsyncProcessIcon("SqlSearchSpinner").apply {
    isVisible = false
    isOpaque = false
    border = JBUI.Borders.empty(0, 4)
    // Hidden and suspended until isQueryRunning turns true.
    suspend() // Keep stopped when hidden
  }

  private val trailingControlsPanel = JPanel(GridBagLayout()).apply {
    isOpaque = false
    val gbc = GridBagConstraints().apply {
      gridx = 0
      gridy = 0
      fill = GridBagConstraints.VERTICAL
      anchor = GridBagConstraints.CENTER
      insets = JBUI.insets(0, 2, 0, 4) // Trailing right padding
    }
    add(progressSpinner, gbc)
  }

  override val trailingComponent: JComponent = trailingControlsPanel

  // --- State ---
  var isQueryRunning: Boolean = false
    set(value) {
      // Repeated assignments of the same value skip the relayout, repaint and callback.
      if (field != value) {
        field = value
        progressSpinner.isVisible = value
        if (value) progressSpinner.resume() else progressSpinner.suspend()

        // Showing or hiding the spinner changes the panel's preferred size, so it needs a relayout
        // as well as a repaint.
        trailingControlsPanel.revalidate()
        trailingControlsPanel.repaint()
        onRepaintRequested()
      }
    }

  /**
   * parentWidth is ignored; the width is fixed at minExpandedWidthPx, 600 by default.
   */
  override fun getPreferredWidth(parentWidth: Int): Int {
    return minExpandedWidthPx
  }

  override fun getBackgroundColor(): Color {
    return EditorColorsManager.getInstance().globalScheme.defaultBackground
  }

  override fun paintBorder(g2: Graphics2D, x: Int, y: Int, width: Int, height: Int) {
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
    val arc = JBUI.scale(8)
    g2.color = SQL_PROMPT_COLOR
    g2.stroke = BasicStroke(JBUI.scale(1.5f))
    // Subtracting 1 keeps the right and bottom edges of the stroke inside the given bounds.
    g2.drawRoundRect(x, y, width - 1, height - 1, arc, arc)
  }

  override fun onEnter(isShiftDown: Boolean) {
    // For example, "  SELECT 1 " runs as "SELECT 1"; blank or whitespace-only input does nothing
    // and the mode stays open.
    val sqlQuery = sqlEditor.text.trim()
    if (sqlQuery.isNotEmpty()) {
      onExecuteSqlQuery(sqlQuery)
      // The query callback runs before the dismiss callback.
      onDismiss()
    }
  }

  override fun onEscape() {
    onRequestRevert()
  }

  override fun onBackspace() {
    onRequestRevert()
  }

  override fun requestFocus() {
    sqlEditor.requestFocus()
  }

  override fun onActivated(initialText: String) {
    sqlEditor.text = initialText
    // Move the caret to the end of the initial text
    sqlEditor.caretPosition = sqlEditor.document.textLength
    requestFocus()
  }

  override fun onDeactivated() {
    sqlEditor.text = ""
    // Hides and suspends the spinner and requests a repaint if a query was shown as running.
    isQueryRunning = false
  }
}
