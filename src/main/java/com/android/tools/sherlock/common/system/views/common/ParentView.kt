package com.android.tools.sherlock.common.system.views.common

import com.intellij.openapi.Disposable
import java.awt.LayoutManager
import javax.swing.JComponent
import javax.swing.JPanel
import javax.swing.SwingUtilities

/** A view that shows one content component at a time; [setContent] swaps it on the event thread. */
abstract class ParentView(layout: LayoutManager) : JPanel(layout), Disposable {
  fun setContent(content: JComponent) {
    if (SwingUtilities.isEventDispatchThread()) doSetContent(content) else SwingUtilities.invokeLater { doSetContent(content) }
  }

  protected abstract fun doSetContent(content: JComponent)

  abstract override fun dispose()
}
