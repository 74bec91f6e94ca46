// Stand-in for the IDE platform's ModalityUiUtil: runs on the event thread, at once when already there.
package com.intellij.util

import com.intellij.openapi.application.ModalityState
import javax.swing.SwingUtilities

object ModalityUiUtil {
  @JvmStatic
  fun invokeLaterIfNeeded(modalityState: ModalityState, runnable: Runnable) {
    if (SwingUtilities.isEventDispatchThread()) runnable.run() else SwingUtilities.invokeLater(runnable)
  }
}
