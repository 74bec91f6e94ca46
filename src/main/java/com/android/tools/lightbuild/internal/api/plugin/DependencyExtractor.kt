package com.android.tools.lightbuild.internal.api.plugin

import com.android.tools.lightbuild.android.AndroidExtension
import com.android.tools.lightbuild.internal.api.DependencyScope
import com.android.tools.lightbuild.internal.api.RawCatalogDependency
import com.android.tools.lightbuild.internal.api.RawDependency
import com.android.tools.lightbuild.internal.api.RawMavenDependency
import com.android.tools.lightbuild.internal.api.RawModuleDependency
import com.android.tools.lightbuild.internal.api.dsl.Dependency.CompileFlag
import com.android.tools.lightbuild.internal.api.dsl.Dependency.RuntimeFlag

/** Splits a module's raw build file into its dependencies by source set. */
interface DependencyExtractor {
  fun extractDependencies(rawMap: Map<String, Any>): ExtractedDependencies

  /**
   * [dependencies]: source set to its raw dependencies; [mapSourceSetToTestedSourceSet]: test source set
   * to the source set it tests.
   */
  class ExtractedDependencies(
    val dependencies: Map<String, MutableList<RawDependency>>,
    val mapSourceSetToTestedSourceSet: Map<String, String>,
  )

  enum class DependencyItemType { MAVEN, MODULE, CATALOG }

  /**
   * Reads one list item, a bare id or a single-entry map of id to its compile/runtime flags, the way the
   * android DSL reads it; null when the item is rejected or on neither class path.
   */
  fun parseDependencyItem(item: Any?, type: DependencyItemType): RawDependency? {
    val dependency = AndroidExtension.parseDependencyItem(item, type) ?: return null
    val scope = when (dependency.compile) {
      CompileFlag.OFF -> if (dependency.runtime == RuntimeFlag.OFF) return null else DependencyScope.RUNTIME_ONLY
      CompileFlag.PUBLIC -> if (dependency.runtime == RuntimeFlag.OFF) DependencyScope.COMPILE_ONLY else DependencyScope.API
      CompileFlag.PRIVATE -> if (dependency.runtime == RuntimeFlag.OFF) DependencyScope.COMPILE_ONLY else DependencyScope.IMPLEMENTATION
    }
    return when (type) {
      DependencyItemType.MAVEN -> RawMavenDependency(dependency.id, scope)
      DependencyItemType.MODULE -> RawModuleDependency(dependency.id, scope)
      DependencyItemType.CATALOG -> RawCatalogDependency(dependency.id, scope)
    }
  }
}
