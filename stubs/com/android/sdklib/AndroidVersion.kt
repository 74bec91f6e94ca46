// Stand-in for the Android SDK library's API versions: a platform's API level (major.minor), or a preview's codename.
package com.android.sdklib

data class AndroidApiLevel(val majorVersion: Int, val minorVersion: Int = 0)

data class AndroidVersion(val apiLevel: Int, val codename: String? = null, val minorApiLevel: Int = 0) : Comparable<AndroidVersion> {
  constructor(apiLevel: AndroidApiLevel) : this(apiLevel.majorVersion, null, apiLevel.minorVersion)

  val androidApiLevel: AndroidApiLevel get() = AndroidApiLevel(apiLevel, minorApiLevel)

  val isPreview: Boolean get() = codename != null

  /** "34", "36.1", or a preview's codename. */
  val apiString: String get() = codename ?: if (minorApiLevel > 0) "$apiLevel.$minorApiLevel" else "$apiLevel"

  /** The hash of the platform target with this version: "android-34". */
  val platformHashString: String get() = "android-$apiString"

  /** By API level, then minor level; a preview comes after the stable version of its level. */
  override fun compareTo(other: AndroidVersion): Int =
    compareValuesBy(this, other, { it.apiLevel }, { it.minorApiLevel }, { it.isPreview })

  override fun toString(): String = apiString
}

object AndroidTargetHash {
  private val PLATFORM_HASH = Regex("android-(\\d+)(?:\\.(\\d+))?")

  /** The version of a platform hash ("android-34", "android-36.1"); null for anything else. */
  @JvmStatic
  fun getVersionFromHash(hashString: String): AndroidVersion? =
    PLATFORM_HASH.matchEntire(hashString)?.let { AndroidVersion(it.groupValues[1].toInt(), null, it.groupValues[2].toIntOrNull() ?: 0) }
}

/** A compile target of the SDK. */
interface IAndroidTarget {
  val location: String
  val isPlatform: Boolean
  val version: AndroidVersion

  fun hashString(): String
}

/** A platform target: a `platforms/android-N` folder of the SDK. */
class PlatformTarget(override val location: String, override val version: AndroidVersion) : IAndroidTarget {
  override val isPlatform: Boolean get() = true

  override fun hashString(): String = version.platformHashString

  override fun toString(): String = hashString()
}
