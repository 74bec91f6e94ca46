/*
 * Picks an installed platform for a compileSdk: an exact hash match first, otherwise the nearest
 * stable platform with the same major API level.
 */
package com.android.tools.idea.projectsystem.lightbuild.sync

import com.android.sdklib.AndroidVersion
import com.android.sdklib.IAndroidTarget
import com.android.tools.sdk.AndroidSdkData

import org.jetbrains.annotations.VisibleForTesting

/** Find target platform SDK for [compileSdk] from a given [AndroidSdkData], if it exists. */
fun AndroidSdkData.findTargetForCompileSdk(compileSdk: AndroidVersion): IAndroidTarget? =
  findTargetByHashString(compileSdk.platformHashString) ?: findClosestPlatform(targets.asList(), compileSdk)

/**
 * Previews get no fallback. With compileSdk 35.1, installed 35.0 and 35.2 give 35.2; with only
 * 35.0 installed, 35.0.
 */
@VisibleForTesting fun findClosestPlatform(targets: List<IAndroidTarget>, compileSdk: AndroidVersion): IAndroidTarget? {
  if (compileSdk.isPreview) return null
  val filteredTargets = targets
    .filter { it.isPlatform && !it.version.isPreview && it.version.androidApiLevel.majorVersion == compileSdk.androidApiLevel.majorVersion }
  // Prefers the lowest version at or above compileSdk, else the highest below.
  return (filteredTargets.filter { it.version >= compileSdk }.minByOrNull { it.version } ?: filteredTargets.maxByOrNull { it.version })
}
