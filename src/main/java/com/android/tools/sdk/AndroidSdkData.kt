package com.android.tools.sdk

import com.android.sdklib.AndroidTargetHash
import com.android.sdklib.AndroidVersion
import com.android.sdklib.IAndroidTarget
import com.android.sdklib.PlatformTarget
import java.io.File
import java.util.Properties

/**
 * An Android SDK folder and its platform targets: each `platforms/<dir>` whose `source.properties` gives
 * `AndroidVersion.ApiLevel` (and `AndroidVersion.CodeName` for a preview), or whose name is a platform hash
 * (`android-34`, `android-36.1`, which also gives the minor level).
 */
class AndroidSdkData private constructor(val location: File) {
  val targets: Array<IAndroidTarget> =
    File(location, "platforms").listFiles().orEmpty().filter { it.isDirectory }.sortedBy { it.name }.mapNotNull { dir ->
      val properties = Properties()
      File(dir, "source.properties").takeIf { it.isFile }?.reader()?.use { properties.load(it) }
      val fromName = AndroidTargetHash.getVersionFromHash(dir.name)
      val apiLevel = properties.getProperty("AndroidVersion.ApiLevel")?.trim()?.toIntOrNull() ?: fromName?.apiLevel
      apiLevel?.let {
        PlatformTarget(dir.path, AndroidVersion(it, properties.getProperty("AndroidVersion.CodeName")?.trim(), fromName?.minorApiLevel ?: 0))
      }
    }.toTypedArray()

  fun findTargetByHashString(hashString: String): IAndroidTarget? = targets.firstOrNull { it.hashString() == hashString }

  companion object {
    /** The SDK at [sdkLocation]; null when it has no `platforms` folder. */
    @JvmStatic
    fun getSdkData(sdkLocation: File): AndroidSdkData? =
      sdkLocation.takeIf { File(it, "platforms").isDirectory }?.let { AndroidSdkData(it.canonicalFile) }
  }
}
