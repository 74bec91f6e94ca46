package com.android.tools.lightbuild.internal.api

/** How a dependency is seen: on the compile class path (exported or not), at run time, or both. */
enum class DependencyScope { API, IMPLEMENTATION, COMPILE_ONLY, RUNTIME_ONLY }

/** A dependency as declared in a build file, not yet resolved. */
sealed interface RawDependency {
  val scope: DependencyScope
}

/** A Maven coordinate, e.g. "androidx.core:core-ktx:1.13.1". */
data class RawMavenDependency(val notation: String, override val scope: DependencyScope) : RawDependency

/** A module of the project, e.g. "//mylib". */
data class RawModuleDependency(val path: String, override val scope: DependencyScope) : RawDependency

/** An alias of the project's version catalog. */
data class RawCatalogDependency(val alias: String, override val scope: DependencyScope) : RawDependency
