package com.android.tools.lightbuild.internal.api.dsl

/** A dependency declared in the DSL, with its visibility on the compile and runtime class paths. */
interface Dependency {
  val id: String
  val compile: CompileFlag
  val runtime: RuntimeFlag
  /** The kind of artifact, e.g. "test-fixtures"; null for the main one. */
  val type: String?

  enum class CompileFlag { OFF, PUBLIC, PRIVATE }
  enum class RuntimeFlag { OFF, PUBLIC }
}

/** A `dependencies` block: module, maven and catalog entries. */
interface DependenciesConfig

/** A `kspProcessors` block: module and maven processors. */
interface KspDependenciesConfig
