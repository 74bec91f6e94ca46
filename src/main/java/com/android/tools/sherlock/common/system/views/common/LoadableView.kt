package com.android.tools.sherlock.common.system.views.common

import com.android.tools.sherlock.common.system.models.common.LoadableModel
import com.android.tools.sherlock.common.system.utils.Events
import com.intellij.openapi.Disposable
import java.awt.BorderLayout
import java.awt.Dimension
import java.awt.GridBagLayout
import javax.swing.BoxLayout
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.JProgressBar
import javax.swing.SwingUtilities

/**
 * The view of something loading through a [LoadableModel]: shows the loading status, then either an error or the
 * result, which replaces this view in [parentView].
 */
abstract class LoadableView<L : Events.Listener>(private val model: LoadableModel<*, *, L>, private val parentView: ParentView) :
  JPanel(GridBagLayout()), Disposable {
  abstract val loadableName: String

  private val status = JLabel("Loading...")
  private val progress = JProgressBar(0, 1000)
  private var listener: L? = null
  private var loadStartMs = 0L

  init {
    val box = JPanel().apply {
      layout = BoxLayout(this, BoxLayout.Y_AXIS)
      add(status)
      add(progress)
      progress.preferredSize = Dimension(300, progress.preferredSize.height)
    }
    add(box)
  }

  protected abstract fun createListener(): L

  /** Starts the load. */
  protected abstract fun doLoad()

  protected open fun onLoadFailed(durationMs: Long, errorMessage: String, t: Throwable?) {}

  fun load() {
    listener = createListener().also { model.addListener(it) }
    loadStartMs = System.currentTimeMillis()
    updateLoadingStatus("Loading $loadableName...", 0.0)
    doLoad()
  }

  fun getCurrentLoadDurationMs(): Long = System.currentTimeMillis() - loadStartMs

  /** Shows [text] and the [progressValue] (0 to 1). */
  fun updateLoadingStatus(text: String, progressValue: Double) = SwingUtilities.invokeLater {
    status.text = text
    progress.value = (progressValue * 1000).toInt()
  }

  /** Shows the error view with [message]. */
  fun setError(message: String, t: Throwable?) {
    onLoadFailed(getCurrentLoadDurationMs(), message, t)
    SwingUtilities.invokeLater {
      removeAll()
      add(JPanel(BorderLayout()).apply {
        add(JLabel("<html><body style='width: 500px'><b>${loadableName.replaceFirstChar { it.uppercase() }} failed to load</b><br>" +
                   "${message.replace("&", "&amp;").replace("<", "&lt;")}</body></html>"), BorderLayout.CENTER)
      })
      revalidate()
      repaint()
    }
  }

  /** Puts the component that [factory] makes on the event thread in place of this view. */
  fun setResult(factory: () -> JComponent) = SwingUtilities.invokeLater { parentView.setContent(factory()) }

  override fun dispose() {
    listener?.let { model.removeListener(it) }
  }
}
