// Stand-in for the IDE platform's JBUIScale: the user UI scale, from the system property `ide.ui.scale` (default 1).
package com.intellij.ui.scale

object JBUIScale {
  @JvmStatic
  fun scale(value: Float): Float = value * (System.getProperty("ide.ui.scale")?.toFloatOrNull() ?: 1f)
}
