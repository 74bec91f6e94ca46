package com.android.tools.idea.projectsystem.lightbuild.sync

import com.android.sdklib.AndroidTargetHash
import com.android.sdklib.AndroidVersion
import com.android.tools.idea.sdk.AndroidSdks
import com.android.tools.idea.sdk.IdeSdks
import com.android.tools.idea.sdk.extensions.isEqualTo
import com.android.tools.sdk.AndroidSdkData
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.externalSystem.service.execution.ExternalSystemJdkUtil
import com.intellij.openapi.project.Project
import com.intellij.openapi.projectRoots.JavaSdk
import com.intellij.openapi.projectRoots.ProjectJdkTable
import com.intellij.openapi.projectRoots.ex.JavaSdkUtil
import com.intellij.openapi.roots.ProjectRootManager

import org.lume.ide.api.model.schema.AndroidPlatformInfo
import org.lume.ide.api.model.schema.JdkInfo
import org.lume.ide.api.model.schema.SdkInfo
import org.lume.ide.api.model.schema.SourceSetModuleInfo
import org.lume.ide.api.model.schema.SyncInfo

private val LOG = Logger.getInstance("LightbuildSdkTableSetup")

/**
 * Sets up the project JDK and the Android SDKs from the [SyncInfo].
 */
fun populateSdkTable(project: Project, syncInfo: SyncInfo) {
  // JDK and Android SDK setup are independent. A missing or invalid part skips only its own setup.
  syncInfo.jdkInfo?.let { jdkInfo ->
    setupJdk(project, jdkInfo)
  }

  syncInfo.sdkInfo?.let {
    setUpSdk(project, it, syncInfo)
  }
}

/**
 * Registers the jdk from the JdkInfo in the jdk table and makes it the project sdk
 * if it differs from the current one.
 */
private fun setupJdk(project: Project, jdkInfo: JdkInfo) {
  // Verify Jdk path using ExternalSystemJdkUtil
  val jdkPath = jdkInfo.homePath.canonicalPath
  // An invalid JDK leaves the JDK table and the project JDK unchanged.
  if (!ExternalSystemJdkUtil.isValidJdk(jdkPath)) {
    LOG.warn("Invalid JDK path: $jdkPath")
    return
  }

  // Add the jdk to the project jdk table
  val jdkName = JavaSdk.getInstance().suggestSdkName(null, jdkPath)
  IdeSdks.getInstance().recreateOrAddJdkInTable(jdkPath, jdkName)
  // The lookup uses the name just registered. If it finds nothing, the project JDK is left as it
  // was.
  val newJdk = ProjectJdkTable.getInstance().findJdk(jdkName)

  // Update the project JDK if it has changed.
  if (newJdk != null) {
    val currentProjectSdk = ProjectRootManager.getInstance(project).projectSdk
    // An equal JDK is not reapplied, so an unchanged sync leaves the project JDK untouched.
    if (currentProjectSdk == null || !currentProjectSdk.isEqualTo(newJdk)) {
      JavaSdkUtil.applyJdkToProject(project, newJdk)
      LOG.info("Updated project Jdk to: ${newJdk.name}")
    }
  }
}

/**
 * Iterates over all modules and sets Android SDKs to create as many Sdk dependencies
 * as possible
 */
private fun setUpSdk(project: Project, sdkInfo: SdkInfo, syncInfo: SyncInfo) {
  // The canonical path is used both for the IDE SDK path and for every SDK created below.
  val sdkPath = sdkInfo.homePath.canonicalFile
  if (!sdkPath.exists()) {
    LOG.warn("Invalid Android SDK path: ${sdkPath.path}")
    return
  }

  // populateDependencies reads this IDE path before the SyncInfo one, so this path takes
  // precedence there.
  IdeSdks.getInstance().setAndroidSdkPath(sdkPath)

  LOG.info("Configured Android SDK from: ${sdkPath.path}")

  val androidSdksInstance = AndroidSdks.getInstance()
  // This may be null. In that case only the exact compileSdk can be created, and every fallback
  // logs a warning.
  val androidSdkData = AndroidSdkData.getSdkData(sdkPath)

  // Set up Android SDKs for all platforms that modules refer to, so we can create
  // module dependencies referring to them later.
  for (module in syncInfo.modules) {
    // Only Android source-set modules need an SDK table entry. Several modules that share a
    // platform create it only once, because later passes find it.
    if (module is SourceSetModuleInfo) {
      val platformInfo = module.platformInfo
      if (platformInfo is AndroidPlatformInfo) {
        val compileSdkHashString = when (platformInfo) {
          is AndroidPlatformInfo.AppModuleInfo -> platformInfo.sdkTargetHashString
          is AndroidPlatformInfo.LibraryModuleInfo -> platformInfo.sources.sdkTargetHashString
          is AndroidPlatformInfo.TestModuleInfo -> platformInfo.sources.sdkTargetHashString
          is AndroidPlatformInfo.AndroidTestSuiteInfo.DeviceTestInfo -> platformInfo.sources.sdkTargetHashString
          is AndroidPlatformInfo.AndroidTestSuiteInfo.HostTestInfo -> platformInfo.sources.sdkTargetHashString
        }

        // A hash that does not parse skips the module silently. Its dependency then falls back to
        // the inherited SDK.
        val compileSdk: AndroidVersion? = AndroidTargetHash.getVersionFromHash(compileSdkHashString)
        compileSdk?.let {
          // There are 3 different cases of what we want to do depending on what the Android SDK contents look like
          // 1. The exact compileSdk is installed - use it
          // 2. The compileSdk is missing, but a later one is installed (same major version) - use the closest later version
          // 3. The compileSdk is missing, but an earlier one is installed (same major version) - use the closest earlier version
          val platformHashToUse: String = compileSdk.platformHashString

          // Skip SDK creation if the exact compileSdk is already configured
          if (androidSdksInstance.findSuitableAndroidSdk(platformHashToUse) == null &&
              // Create the SDK matching the compileSdk
              androidSdksInstance.tryToCreate(sdkPath, platformHashToUse) == null) {

            // We won't be able to create an SDK corresponding to compileSdk here, let's find the closest suitable Android platform for compileSdk
            val target = androidSdkData?.findTargetForCompileSdk(compileSdk)
            // Either no stable platform with the same major version is installed, or the SDK data
            // could not be read.
            if (target == null) {
              LOG.warn("No Android platform for compileSdk '$compileSdkHashString' is installed in ${sdkPath.path}")
            } else {
              val targetHashString = target.hashString()

              // If a suitable SDK already exists, skip creating a new one
              if (androidSdksInstance.findSuitableAndroidSdk(targetHashString) == null) {
                // Checking first keeps modules that share one fallback target from creating
                // duplicate entries.
                LOG.info("compileSdk '$compileSdkHashString' is not installed, using '$targetHashString' instead")
                // Explicitly add the SDK to the SDK table
                androidSdksInstance.create(target, sdkPath, true)
              }
            }
          }
        }
      }
    }
  }
}
