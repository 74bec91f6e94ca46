package com.android.tools.lightbuild.internal.api.skyframe

import com.google.devtools.build.skyframe.SkyKey
import java.io.File

/** A resolved dependency of a module. */
sealed class ConfiguredDependency {
  abstract val id: String

  /** A module of the project; [platform] as in its build file (e.g. "android", "jvm"). */
  data class LocalModuleDependency(override val id: String, val platform: String?, val moduleDir: File) : ConfiguredDependency()

  /** A Maven artifact; [extractedDir] holds an AAR's contents once extracted. */
  data class ExternalMavenDependency(override val id: String, val extractedDir: File?, val isAar: Boolean) : ConfiguredDependency()
}

/** The Skyframe key of a file's state. */
data class FileStateKey(val file: File) : SkyKey {
  val filePath: String get() = file.path
}
