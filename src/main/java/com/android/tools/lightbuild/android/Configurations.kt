package com.android.tools.lightbuild.android

import com.android.tools.lightbuild.internal.api.dsl.DependenciesConfig
import com.android.tools.lightbuild.internal.api.dsl.KspDependenciesConfig
import com.android.tools.lightbuild.private_.api.impl.dsl.LumeTestSuiteConfig

/** Read view of a module's `android` block. */
interface AndroidConfiguration {
  /** A [CompileSdkConfiguration] once configured. */
  val compileSdk: Any
  /** A [MinSdkConfiguration] once configured. */
  val minSdk: Any
  /** A [TargetSdkConfiguration] once configured. */
  val targetSdk: Any
  val namespace: String
  val applicationId: String
  val versionCode: Int
  val versionName: String
  /** Packaging profiles (build types) by name, e.g. "debug", "release". */
  val packaging: Map<String, PackagingConfiguration>
  val dependencies: DependenciesConfig?
  val kspDependencies: KspDependenciesConfig?
  val tests: List<LumeTestSuiteConfig>
}

/** The `android` block of a test module: also the module under test. */
interface TestModuleConfiguration {
  val testedTarget: String
}

interface ReleaseConfiguration {
  val apiLevel: Int
  val minorApiLevel: Int?
  val sdkExtension: Int?
}

interface BetaConfiguration {
  val apiLevel: Int
  val minorApiLevel: Int?
  val betaVersion: Int?
}

interface CompileSdkConfiguration {
  val release: ReleaseConfiguration?
  val preview: String?
  val canary: String?
  val beta: BetaConfiguration?
}

interface MinSdkConfiguration {
  val release: ReleaseConfiguration?
  val preview: String?
}

interface TargetSdkConfiguration {
  val release: ReleaseConfiguration?
  val preview: String?
}

/** One packaging profile. */
interface PackagingConfiguration {
  val debuggable: Boolean
  val optimization: OptimizationConfiguration
  val signing: SigningConfiguration?
  val output: String?
}

interface OptimizationConfiguration {
  val enable: Boolean
  val keepRules: KeepRulesConfiguration
}

interface KeepRulesConfiguration {
  val includeDefault: Boolean
  val ignoreFrom: Set<String>
}

interface SigningConfiguration {
  val storeFile: String?
  val storePassword: String?
  val keyAlias: String?
  val keyPassword: String?
}
