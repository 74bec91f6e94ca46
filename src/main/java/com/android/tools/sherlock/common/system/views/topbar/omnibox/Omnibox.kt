package com.android.tools.sherlock.common.system.views.topbar.omnibox

import com.intellij.util.ui.JBUI
import java.awt.BorderLayout
import java.awt.Dimension
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.event.KeyAdapter
import java.awt.event.KeyEvent
import javax.swing.JPanel
import javax.swing.JTextField

/**
 * The top bar's search box, holding its modes by the character that starts each: typing a mode's prefix at the start
 * of the plain field (`$` for [SqlOmniboxMode]) activates the mode with the field's text; [revert] brings the plain
 * field back.
 */
class Omnibox : JPanel(BorderLayout()) {
  private val modes = mutableMapOf<Char, OmniboxMode>()

  var activeMode: OmniboxMode? = null
    private set

  val searchField = JTextField(40).apply {
    toolTipText = "Type $ to run SQL on the trace"
    addKeyListener(object : KeyAdapter() {
      override fun keyTyped(e: KeyEvent) {
        val mode = modes[e.keyChar] ?: return
        if (caretPosition == 0) {
          e.consume()
          activate(mode, text)
        }
      }
    })
  }

  init {
    isOpaque = false
    border = JBUI.Borders.empty(2)
    add(searchField, BorderLayout.CENTER)
  }

  fun addMode(prefix: Char, mode: OmniboxMode) {
    modes[prefix] = mode
  }

  fun activate(mode: OmniboxMode, initialText: String = "") {
    activeMode?.onDeactivated()
    activeMode = mode
    searchField.text = ""
    showComponents(mode)
    mode.onActivated(initialText)
  }

  /** Leaves the active mode for the plain search field. */
  fun revert() {
    val mode = activeMode ?: return
    activeMode = null
    mode.onDeactivated()
    showComponents(null)
    searchField.requestFocusInWindow()
  }

  private fun showComponents(mode: OmniboxMode?) {
    removeAll()
    if (mode == null) {
      add(searchField, BorderLayout.CENTER)
    } else {
      add(mode.leadingComponent, BorderLayout.WEST)
      add(mode.centerComponent, BorderLayout.CENTER)
      add(mode.trailingComponent, BorderLayout.EAST)
    }
    revalidate()
    repaint()
  }

  override fun getPreferredSize(): Dimension {
    val size = super.getPreferredSize()
    val mode = activeMode ?: return size
    return Dimension(mode.getPreferredWidth(parent?.width ?: 0), size.height)
  }

  override fun paintComponent(g: Graphics) {
    super.paintComponent(g)
    val mode = activeMode ?: return
    val g2 = g.create() as Graphics2D
    try {
      g2.color = mode.getBackgroundColor()
      g2.fillRoundRect(0, 0, width, height, JBUI.scale(8), JBUI.scale(8))
      mode.paintBorder(g2, 0, 0, width, height)
    } finally {
      g2.dispose()
    }
  }
}
