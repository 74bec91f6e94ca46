package com.android.tools.lightbuild.internal.api

/** An extension filled from its block of a module's build file, parsed into maps, lists and scalars. */
interface ConfigurableExtension {
  fun configure(config: Map<String, Any>)
}
