/*
 * Data classes that hold a module's dependency declarations. There are three kinds of compile and
 * runtime dependency, each meeting the `Dependency` interface with an id, compile and runtime
 * flags and an optional type. KSP processors are held by notation or by path. Config classes group
 * each kind into lists that default to empty. A test suite config pairs a name with its own
 * dependencies and KSP processors, which it exposes through read-only getters.
 */
package com.android.tools.lightbuild.private_.api.impl.dsl

import com.android.tools.lightbuild.internal.api.dsl.Dependency
import com.android.tools.lightbuild.internal.api.dsl.Dependency.CompileFlag
import com.android.tools.lightbuild.internal.api.dsl.Dependency.RuntimeFlag

data class MavenDependency(override val id: String, override val compile: CompileFlag, override val runtime: RuntimeFlag, override val type: String?) : Dependency

data class ModuleDependency(override val id: String, override val compile: CompileFlag, override val runtime: RuntimeFlag, override val type: String?) : Dependency

data class CatalogDependency(override val id: String, override val compile: CompileFlag, override val runtime: RuntimeFlag, override val type: String?) : Dependency

/**
 * Holds only the notation text, with none of the flags or type that the `Dependency` classes
 * carry.
 */
data class MavenKspDependency(val notation: String)

data class ModuleKspDependency(val path: String)

/**
 * Any list left out is empty, and as data classes two configs with equal lists compare equal.
 */
data class DependenciesConfig(
  val module: List<ModuleDependency> = emptyList(),
  val maven: List<MavenDependency> = emptyList(),
  val catalog: List<CatalogDependency> = emptyList(),
) : com.android.tools.lightbuild.internal.api.dsl.DependenciesConfig

data class KspDependenciesConfig(
  val module: List<ModuleKspDependency> = emptyList(),
  val maven: List<MavenKspDependency> = emptyList(),
) : com.android.tools.lightbuild.internal.api.dsl.KspDependenciesConfig

/** One named test suite of a module (e.g. "unitTest", "deviceTest") with its own dependencies and KSP processors. */
data class LumeTestSuiteConfig(
  private val _name: String,
  private val _dependencies: DependenciesConfig,
  private val _kspProcessors: KspDependenciesConfig,
) {
  val name: String get() = _name
  val dependencies: DependenciesConfig get() = _dependencies
  val kspProcessors: KspDependenciesConfig get() = _kspProcessors
}
