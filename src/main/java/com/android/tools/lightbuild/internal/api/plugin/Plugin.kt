package com.android.tools.lightbuild.internal.api.plugin

import com.android.tools.lightbuild.internal.api.Project

/** A feature plug-in (e.g. ksp, protobuf): [initialize] creates its extensions from the raw build file, [apply] adds its work. */
interface Plugin {
  fun initialize(project: Project, metadata: CapabilityType, rawConfig: Map<String, Any>)

  fun apply(project: Project, metadata: CapabilityType)
}

/** The capability a plug-in is applied for, named as in the build file (e.g. "ksp"). */
class CapabilityType(val name: String)

/** Appends the Gradle build-script text of one feature. */
interface FeaturePluginGradleExporter {
  /** Lines of the module's `plugins {}` block. */
  fun maybeAddGradlePlugins(project: Project, sb: StringBuilder)

  /** Lines of the root project's `plugins {}` block. */
  fun maybeAddGradlePluginsRootProject(project: Project, allProjects: Set<Project>, sb: StringBuilder)

  /** The feature's extension block of the module's script. */
  fun maybeAddGradleExtension(project: Project, sb: StringBuilder)
}
