// Stand-in for the IDE platform's Application: the event thread (Swing's), the test mode flag and app services.
package com.intellij.openapi.application

import com.intellij.openapi.components.ServiceContainer
import javax.swing.SwingUtilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class Application {
  private val services = ServiceContainer(CoroutineScope::class.java) { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

  /** True under tests: set by the system property `ide.unitTestMode`. */
  val isUnitTestMode: Boolean get() = System.getProperty("ide.unitTestMode") == "true"

  val isDispatchThread: Boolean get() = SwingUtilities.isEventDispatchThread()

  fun assertIsDispatchThread() = check(isDispatchThread) { "Access is allowed from the event dispatch thread only" }

  fun invokeLater(runnable: Runnable) = SwingUtilities.invokeLater(runnable)

  /** The application service of [serviceClass], created on first use; a `(CoroutineScope)` constructor gets a scope. */
  fun <T : Any> getService(serviceClass: Class<T>): T = services.get(serviceClass)
}

object ApplicationManager {
  private val application = Application()

  @JvmStatic
  fun getApplication(): Application = application
}
