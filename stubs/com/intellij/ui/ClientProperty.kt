// Stand-in for the IDE platform's typed access to Swing client properties.
package com.intellij.ui

import com.intellij.openapi.util.Key
import java.awt.Component
import javax.swing.JComponent

object ClientProperty {
  /** True when [component] holds `true` under [key]; only Swing components hold client properties. */
  @JvmStatic
  fun isTrue(component: Component, key: Key<Boolean>): Boolean = (component as? JComponent)?.getClientProperty(key) == true
}
