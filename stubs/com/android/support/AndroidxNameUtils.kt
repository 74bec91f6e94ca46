// Stand-in for the Android support library's AndroidX name mapping: old support-library coordinates to their AndroidX
// artifacts (the first AndroidX version of each).
package com.android.support

object AndroidxNameUtils {
  private val versionedCoordinates = mapOf(
    "com.android.support:appcompat-v7" to "androidx.appcompat:appcompat:1.0.0",
    "com.android.support:design" to "com.google.android.material:material:1.0.0",
    "com.android.support:support-v4" to "androidx.legacy:legacy-support-v4:1.0.0",
    "com.android.support:support-annotations" to "androidx.annotation:annotation:1.0.0",
    "com.android.support:recyclerview-v7" to "androidx.recyclerview:recyclerview:1.0.0",
    "com.android.support:cardview-v7" to "androidx.cardview:cardview:1.0.0",
    "com.android.support.constraint:constraint-layout" to "androidx.constraintlayout:constraintlayout:1.1.2",
    "com.android.support.test:runner" to "androidx.test:runner:1.1.0",
    "com.android.support.test:rules" to "androidx.test:rules:1.1.0",
    "com.android.support.test.espresso:espresso-core" to "androidx.test.espresso:espresso-core:3.1.0",
  )

  /** The AndroidX coordinate, with its version, for a support-library "group:name[:version]"; others are returned as given. */
  @JvmStatic
  fun getVersionedCoordinateMapping(coordinate: String): String {
    val parts = coordinate.split(':')
    if (parts.size < 2) return coordinate
    return versionedCoordinates["${parts[0]}:${parts[1]}"] ?: coordinate
  }
}
