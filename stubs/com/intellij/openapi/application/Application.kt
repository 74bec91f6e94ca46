// Stand-in for the IDE platform's Application: the event thread (Swing's), the test mode flag and app services.
package com.intellij.openapi.application

import java.util.concurrent.ConcurrentHashMap
import javax.swing.SwingUtilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class Application {
  private val services = ConcurrentHashMap<Class<*>, Any>()

  /** True under tests: set by the system property `ide.unitTestMode`. */
  val isUnitTestMode: Boolean get() = System.getProperty("ide.unitTestMode") == "true"

  val isDispatchThread: Boolean get() = SwingUtilities.isEventDispatchThread()

  fun assertIsDispatchThread() = check(isDispatchThread) { "Access is allowed from the event dispatch thread only" }

  fun invokeLater(runnable: Runnable) = SwingUtilities.invokeLater(runnable)

  /** The application service of [serviceClass], created on first use; a `(CoroutineScope)` constructor gets a scope. */
  fun <T : Any> getService(serviceClass: Class<T>): T = serviceClass.cast(services[serviceClass] ?: synchronized(services) {
    services.getOrPut(serviceClass) {
      serviceClass.constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(CoroutineScope::class.java)) }
        ?.newInstance(CoroutineScope(SupervisorJob() + Dispatchers.Default))
        ?: serviceClass.getDeclaredConstructor().also { it.isAccessible = true }.newInstance()
    }
  })
}

object ApplicationManager {
  private val application = Application()

  @JvmStatic
  fun getApplication(): Application = application
}
