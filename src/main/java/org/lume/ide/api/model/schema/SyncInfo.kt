package org.lume.ide.api.model.schema

import java.io.File

/** What a Lightbuild sync tells the IDE about a project: written by the Lightbuild tool, read by the IDE. */
data class SyncInfo(
  val modules: List<ModuleInfo>,
  val dependencies: List<DependencyInfo>,
  val sdkInfo: SdkInfo?,
  val jdkInfo: JdkInfo?,
  val lightbuildInfo: LightbuildInfo?,
)

data class LightbuildInfo(val version: String?)

data class SdkInfo(val homePath: File)

data class JdkInfo(val homePath: File)

/** A module of the project. */
open class ModuleInfo(val name: String)

/** A module made of one source set, built for one platform, with the tasks that build it. */
class SourceSetModuleInfo(
  name: String,
  val platformInfo: PlatformInfo,
  val taskInfoList: List<TaskInfo>,
) : ModuleInfo(name)

sealed interface PlatformInfo

/** The sources of an Android module and the platform they compile against (e.g. `android-34`). */
data class AndroidSourcesInfo(val sdkTargetHashString: String)

sealed class AndroidPlatformInfo : PlatformInfo {
  data class AppModuleInfo(val sdkTargetHashString: String) : AndroidPlatformInfo()
  data class LibraryModuleInfo(val sources: AndroidSourcesInfo) : AndroidPlatformInfo()
  data class TestModuleInfo(val sources: AndroidSourcesInfo) : AndroidPlatformInfo()

  sealed class AndroidTestSuiteInfo : AndroidPlatformInfo() {
    abstract val sources: AndroidSourcesInfo

    data class DeviceTestInfo(override val sources: AndroidSourcesInfo) : AndroidTestSuiteInfo()
    data class HostTestInfo(override val sources: AndroidSourcesInfo) : AndroidTestSuiteInfo()
  }
}

sealed class JvmPlatformInfo : PlatformInfo {
  data object JvmModuleInfo : JvmPlatformInfo()
  data object JvmTestSuiteInfo : JvmPlatformInfo()
}

/** A task the Lightbuild tool can run, e.g. `app:debug.apk`, with what is known of its output. */
data class TaskInfo(
  val task: String,
  val outputFilePath: File? = null,
  val hasKnownOutputType: Boolean = false,
  val isApk: Boolean = false,
  val isBundle: Boolean = false,
  val isDebug: Boolean = false,
  val isRelease: Boolean = false,
  val isSigned: Boolean = false,
  val isTest: Boolean = false,
)

/** A dependency of the module [fromModule] on [toTarget]. */
data class DependencyInfo(val fromModule: String, val toTarget: DependencyTarget) {
  enum class Scope { COMPILE, RUNTIME, PROVIDED }

  sealed class DependencyTarget {
    abstract val name: String
    abstract val exported: Boolean
    abstract val scope: Scope

    data class Module(override val name: String, override val exported: Boolean, override val scope: Scope) : DependencyTarget()
    data class Library(override val name: String, override val exported: Boolean, override val scope: Scope) : DependencyTarget()
    data class AndroidLibrary(override val name: String, override val exported: Boolean, override val scope: Scope) : DependencyTarget()
  }
}
