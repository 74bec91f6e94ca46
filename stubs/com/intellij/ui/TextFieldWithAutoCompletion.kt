// Stand-in for the IDE platform's one-line editor field with completion: a panel around a JTextField (its editor's
// content component). Ctrl+Space offers the variants that start with the word before the caret; picking one replaces
// that word. While empty, the field shows its placeholder.
package com.intellij.ui

import com.intellij.openapi.editor.ex.EditorEx
import com.intellij.openapi.project.Project
import java.awt.BorderLayout
import java.awt.Graphics
import java.awt.event.KeyAdapter
import java.awt.event.KeyEvent
import javax.swing.JComponent
import javax.swing.JMenuItem
import javax.swing.JPanel
import javax.swing.JPopupMenu
import javax.swing.JTextField
import javax.swing.UIManager

open class TextFieldWithAutoCompletion<T>(
  @Suppress("UNUSED_PARAMETER") project: Project?,
  private val variants: Collection<T>,
  @Suppress("UNUSED_PARAMETER") showCompletionHint: Boolean,
  text: String?,
) : JPanel(BorderLayout()) {
  private var placeholder: String? = null

  private val textField = object : JTextField(text ?: "") {
    override fun paintComponent(g: Graphics) {
      super.paintComponent(g)
      val hint = placeholder
      if (this.text.isEmpty() && hint != null) {
        g.color = UIManager.getColor("Label.disabledForeground") ?: foreground
        g.drawString(hint, insets.left, (height + g.fontMetrics.ascent - g.fontMetrics.descent) / 2)
      }
    }
  }

  private val editor = object : EditorEx {
    override val contentComponent: JComponent get() = textField
  }

  /** The field's text as the editor's document sees it. */
  inner class Document {
    val textLength: Int get() = textField.document.length
  }

  val document = Document()

  var text: String
    get() = textField.text
    set(value) { textField.text = value }

  var caretPosition: Int
    get() = textField.caretPosition
    set(value) { textField.caretPosition = value }

  init {
    add(textField)
    textField.addKeyListener(object : KeyAdapter() {
      override fun keyPressed(e: KeyEvent) {
        if (e.keyCode == KeyEvent.VK_SPACE && e.isControlDown) showCompletion().also { e.consume() }
      }
    })
  }

  fun setPlaceholder(text: String?) {
    placeholder = text
    textField.repaint()
  }

  /** The editor here exists from the start, so [provider] customizes it at once. */
  fun addSettingsProvider(provider: EditorSettingsProvider) = provider.customizeSettings(editor)

  override fun requestFocus() = textField.requestFocus()

  private fun showCompletion() {
    val caret = textField.caretPosition
    val start = textField.text.substring(0, caret).indexOfLast { !it.isLetterOrDigit() && it != '_' } + 1
    val prefix = textField.text.substring(start, caret)
    val popup = JPopupMenu()
    variants.map { it.toString() }.filter { it.startsWith(prefix, ignoreCase = true) }.forEach { variant ->
      popup.add(JMenuItem(variant)).addActionListener {
        textField.text = textField.text.substring(0, start) + variant + textField.text.substring(caret)
        textField.caretPosition = start + variant.length
      }
    }
    if (popup.componentCount > 0) popup.show(textField, textField.modelToView2D(start)?.bounds?.x ?: 0, textField.height)
  }

  companion object {
    @JvmStatic
    fun create(project: Project?, items: Collection<String>, showCompletionHint: Boolean, text: String?) =
      TextFieldWithAutoCompletion(project, items, showCompletionHint, text)
  }
}
