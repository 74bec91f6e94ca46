/*
 * Writes fixed Gradle build-script text for protobuf into caller-supplied StringBuilders. Each
 * module gets a plugin declaration, and the root project gets the same declaration marked apply
 * false. The extension block pins protoc and creates lite Java and Kotlin outputs for every
 * generation task. The project arguments are never read.
 */
package com.android.tools.lightbuild.protobuf

import com.android.tools.lightbuild.internal.api.Project
import com.android.tools.lightbuild.internal.api.plugin.FeaturePluginGradleExporter

class ProtobufGradleExporter : FeaturePluginGradleExporter {

  override fun maybeAddGradlePlugins(project: Project, sb: StringBuilder) {
    sb.append(getPluginSpec("com.google.protobuf", "0.10.0"))
  }

  override fun maybeAddGradlePluginsRootProject(project: Project, allProjects: Set<Project>, sb: StringBuilder) {
    // Declaring without applying at the root makes the version known to every module.
    sb.append(getPluginSpec("com.google.protobuf", "0.10.0", false))
  }

  override fun maybeAddGradleExtension(project: Project, sb: StringBuilder) {
    sb.append(
      """protobuf {
  protoc {
    artifact = 'com.google.protobuf:protoc:3.25.5'
  }
  generateProtoTasks {
    all().forEach { task ->
      task.builtins {
          create("java") {
              option("lite")
          }
          create("kotlin") {
              option("lite")
          }
      }
    }
  }
}
"""
    )
  }

  private fun getPluginSpec(id: String, defaultVersion: String, apply: Boolean = true): String = buildString {
    // With apply false the result is "    id 'com.google.protobuf' version '0.10.0' apply false"
    // followed by a newline.
    val applyStr = if (apply) "" else " apply false"
    append("    id '$id' version '$defaultVersion'$applyStr\n")
  }
}
