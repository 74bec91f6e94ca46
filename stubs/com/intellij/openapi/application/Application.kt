// Stand-in for the IDE platform's Application: the event thread (Swing's) and the test mode flag.
package com.intellij.openapi.application

import javax.swing.SwingUtilities

class Application {
  /** True under tests: set by the system property `ide.unitTestMode`. */
  val isUnitTestMode: Boolean get() = System.getProperty("ide.unitTestMode") == "true"

  val isDispatchThread: Boolean get() = SwingUtilities.isEventDispatchThread()

  fun assertIsDispatchThread() = check(isDispatchThread) { "Access is allowed from the event dispatch thread only" }

  fun invokeLater(runnable: Runnable) = SwingUtilities.invokeLater(runnable)
}

object ApplicationManager {
  private val application = Application()

  @JvmStatic
  fun getApplication(): Application = application
}
