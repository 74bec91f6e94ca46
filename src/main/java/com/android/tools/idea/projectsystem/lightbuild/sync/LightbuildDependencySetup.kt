/*
 * Builds the JPS dependency list of one workspace-model module from the sync output.
 * populateDependencies hands off to getModuleDependencyItems, which always starts with the
 * module's own sources and, for source-set modules, adds one SDK entry and then one entry per
 * dependency recorded for the module in dependenciesByModule. For Android modules, the compileSdk
 * hash is resolved against the IDE's Android SDK path, or else the synced SDK home, through
 * findTargetForCompileSdk. Any failure along that path leaves the inherited project SDK in place.
 */
package com.android.tools.idea.projectsystem.lightbuild.sync

import com.android.sdklib.AndroidTargetHash
import com.android.tools.idea.sdk.AndroidSdks
import com.android.tools.idea.sdk.IdeSdks
import com.android.tools.sdk.AndroidSdkData
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.workspace.jps.entities.DependencyScope
import com.intellij.platform.workspace.jps.entities.InheritedSdkDependency
import com.intellij.platform.workspace.jps.entities.LibraryDependency
import com.intellij.platform.workspace.jps.entities.LibraryId
import com.intellij.platform.workspace.jps.entities.LibraryTableId
import com.intellij.platform.workspace.jps.entities.ModuleDependency
import com.intellij.platform.workspace.jps.entities.ModuleDependencyItem
import com.intellij.platform.workspace.jps.entities.ModuleEntityBuilder
import com.intellij.platform.workspace.jps.entities.ModuleId
import com.intellij.platform.workspace.jps.entities.ModuleSourceDependency
import com.intellij.platform.workspace.jps.entities.SdkDependency
import com.intellij.platform.workspace.jps.entities.SdkId

import java.io.File

import org.lume.ide.api.model.schema.AndroidPlatformInfo
import org.lume.ide.api.model.schema.DependencyInfo
import org.lume.ide.api.model.schema.ModuleInfo
import org.lume.ide.api.model.schema.SourceSetModuleInfo

private val LOG = Logger.getInstance("LightbuildDependencySetup")

/** Populates the JPS [ModuleDependencyItem]s of [module] from the SyncInfo output */
fun Context.populateDependencies(
  moduleInfo: ModuleInfo,
  module: ModuleEntityBuilder,
) {
  // Assigning replaces whatever dependencies the builder already held, so the result depends only
  // on the sync data.
  module.dependencies = getModuleDependencyItems(moduleInfo)
}

private fun Context.getModuleDependencyItems(moduleInfo: ModuleInfo): MutableList<ModuleDependencyItem> {
  // Order of items is sources, then SDK, then the recorded dependencies in their recorded order.
  val depItems = mutableListOf<ModuleDependencyItem>()

  // The module's own sources
  depItems.add(ModuleSourceDependency)

  // Modules that are not source sets return here with only their own sources: no SDK entry and
  // none of their recorded dependencies.
  val platformInfo = when (moduleInfo) {
    is SourceSetModuleInfo -> moduleInfo.platformInfo
    else -> return depItems
  }

  // If the Android module doesn't have a valid platform for its compileSdk,
  // no SdkDependency is added and the module falls back to the inherited SDK.
  val sdkDep = when(platformInfo) {
    is AndroidPlatformInfo -> {
      // App modules carry the hash directly; every other Android kind reads it from its sources.
      val compileSdkHashString = when (platformInfo) {
        is AndroidPlatformInfo.AppModuleInfo -> platformInfo.sdkTargetHashString
        is AndroidPlatformInfo.LibraryModuleInfo -> platformInfo.sources.sdkTargetHashString
        is AndroidPlatformInfo.TestModuleInfo -> platformInfo.sources.sdkTargetHashString
        is AndroidPlatformInfo.AndroidTestSuiteInfo.DeviceTestInfo -> platformInfo.sources.sdkTargetHashString
        is AndroidPlatformInfo.AndroidTestSuiteInfo.HostTestInfo -> platformInfo.sources.sdkTargetHashString
      }

      (IdeSdks.getInstance().androidSdkPath ?: syncInfo.sdkInfo?.homePath)?.let { sdkFile ->
        val sdkPath = sdkFile.absolutePath
        // A null from getSdkData or getVersionFromHash ends the let chain with null, which becomes
        // InheritedSdkDependency below.
        AndroidSdkData.getSdkData(File(sdkPath))?.let { sdkData ->
          AndroidTargetHash.getVersionFromHash(compileSdkHashString)?.let { compileSdk ->
            val target = sdkData.findTargetForCompileSdk(compileSdk)
            // The target may be a nearby platform of the same major API level rather than the
            // exact compileSdk.
            if (target != null) {
              val sdkName = AndroidSdks.getInstance().chooseNameForNewLibrary(target)
              // The dependency refers to the SDK only by name and Android SDK type.
              SdkDependency(SdkId(sdkName, AndroidSdks.SDK_TYPE_NAME))
            }
            else {
              // No installed platform suits the compileSdk targeted by this module,
              // so the module falls back to the project JDK.
              LOG.warn("No Android platform for compileSdk '$compileSdkHashString' is installed in $sdkPath. " +
                       "Module '${moduleInfo.name}' will fall back to the project JDK and will not resolve the Android APIs.")
              // Null here also falls back to InheritedSdkDependency.
              null
            }
          }
        }
      }
    }
    else -> null
  }

  // Fall back to the inherited project SDK
  depItems.add(sdkDep ?: InheritedSdkDependency)

  // A module with no entry gets no further items; entries are added as they come, without removing
  // duplicates.
  dependenciesByModule[moduleInfo.name]?.forEach { dep ->
    val depScope = when (dep.toTarget.scope) {
      // Scopes map one to one.
      DependencyInfo.Scope.COMPILE -> DependencyScope.COMPILE
      DependencyInfo.Scope.RUNTIME -> DependencyScope.RUNTIME
      DependencyInfo.Scope.PROVIDED -> DependencyScope.PROVIDED
    }

    // Plain and Android libraries both become project-level library dependencies looked up by
    // name; module dependencies never set productionOnTest.
    val target = dep.toTarget
    depItems.add(
      when (target) {
        is DependencyInfo.DependencyTarget.Module ->
          ModuleDependency(
            module = ModuleId(target.name),
            exported = target.exported,
            scope = depScope,
            productionOnTest = false
          )
        is DependencyInfo.DependencyTarget.Library ->
          LibraryDependency(
            library = LibraryId(target.name, LibraryTableId.ProjectLibraryTableId),
            exported = target.exported,
            scope = depScope
          )
        is DependencyInfo.DependencyTarget.AndroidLibrary ->
          LibraryDependency(
            library = LibraryId(target.name, LibraryTableId.ProjectLibraryTableId),
            exported = target.exported,
            scope = depScope)
      }
    )
  }

  return depItems
}
