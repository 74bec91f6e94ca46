package com.android.tools.lightbuild.internal.api.plugin

import com.android.tools.lightbuild.internal.api.skyframe.ConfiguredDependency
import java.io.File

/** A configured module: its platform and type as in its build file (e.g. "android", "application"). */
data class Module(
  val modulePath: String,
  val moduleDir: File,
  val platform: String,
  val type: String,
  val runtimeDependencies: List<ConfiguredDependency>,
)
