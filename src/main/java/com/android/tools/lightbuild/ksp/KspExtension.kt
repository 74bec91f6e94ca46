/*
 * Holds mutable KSP settings and fills the arguments from a raw configuration map.
 */
package com.android.tools.lightbuild.ksp

import com.android.tools.lightbuild.internal.api.ConfigurableExtension

open class KspExtension : KspConfiguration, ConfigurableExtension {
  override val arguments = mutableMapOf<String, String>()
  override val dependencyScopes = mutableSetOf<String>()

  override fun configure(config: Map<String, Any>) {
    // Only a Map value is read; its keys and values are turned into strings, so a null value
    // becomes "null".
    when (val arguments = config["arguments"]) {
      is Map<*, *> -> {
        arguments.keys.forEach { key ->
          this.arguments["$key"] = "${arguments[key]}"
        }
      }
    }
  }
}
