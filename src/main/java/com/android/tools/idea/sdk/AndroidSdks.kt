package com.android.tools.idea.sdk

import com.android.sdklib.IAndroidTarget
import com.android.tools.sdk.AndroidSdkData
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.projectRoots.ProjectJdkTable
import com.intellij.openapi.projectRoots.Sdk
import java.io.File

/** The Android SDK entries of the SDK table: one per platform target, its hash string kept as the entry's data. */
@Service
class AndroidSdks {
  fun chooseNameForNewLibrary(target: IAndroidTarget): String = "Android API ${target.version.apiString} Platform"

  /** The entry for the platform [targetHashString], if there is one. */
  fun findSuitableAndroidSdk(targetHashString: String): Sdk? =
    ProjectJdkTable.getInstance().allJdks.firstOrNull { it.sdkType == SDK_TYPE_NAME && it.sdkAdditionalData == targetHashString }

  /** Adds an entry for the platform [targetHashString] of the SDK at [sdkPath]; null when the SDK does not have it. */
  fun tryToCreate(sdkPath: File, targetHashString: String): Sdk? =
    AndroidSdkData.getSdkData(sdkPath)?.findTargetByHashString(targetHashString)?.let { create(it, sdkPath, true) }

  fun create(target: IAndroidTarget, sdkPath: File, addRoots: Boolean): Sdk? =
    Sdk(chooseNameForNewLibrary(target), SDK_TYPE_NAME, sdkPath.path, target.hashString()).also { ProjectJdkTable.getInstance().addJdk(it) }

  companion object {
    const val SDK_TYPE_NAME = "Android SDK"

    @JvmStatic
    fun getInstance(): AndroidSdks = service()
  }
}
