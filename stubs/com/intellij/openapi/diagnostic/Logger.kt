// Stand-in for the IDE platform's Logger: writes to standard error, debug output only when asked for.
package com.intellij.openapi.diagnostic

class Logger private constructor(private val category: String) {
  fun debug(message: String) {
    if (System.getProperty("ide.debug") != null) log("DEBUG", message, null)
  }

  fun info(message: String) = log("INFO", message, null)

  fun warn(message: String) = log("WARN", message, null)

  fun warn(message: String, t: Throwable?) = log("WARN", message, t)

  fun warn(t: Throwable) = log("WARN", t.toString(), t)

  /**
   * Errors are only printed here, whereas the IDE also reports them and its test logger throws on
   * them.
   */
  fun error(message: String) = log("ERROR", message, null)

  fun error(message: String, t: Throwable?) = log("ERROR", message, t)

  fun error(t: Throwable) = log("ERROR", t.toString(), t)

  private fun log(level: String, message: String, t: Throwable?) {
    System.err.println("$level [${category.substringAfterLast('.')}] $message${if (t != null && message != t.toString()) ": $t" else ""}")
    if (t != null && System.getProperty("ide.debug") != null) t.printStackTrace()
  }

  companion object {
    @JvmStatic
    fun getInstance(category: String): Logger = Logger(category)

    @JvmStatic
    fun getInstance(type: Class<*>): Logger = Logger(type.name)
  }
}

inline fun <reified T : Any> logger(): Logger = Logger.getInstance(T::class.java)
