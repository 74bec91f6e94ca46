/*
 * Registers a "protobuf" extension on the project when initialized and does nothing when applied.
 */
package com.android.tools.lightbuild.protobuf

import com.android.tools.lightbuild.internal.api.Project
import com.android.tools.lightbuild.internal.api.plugin.CapabilityType
import com.android.tools.lightbuild.internal.api.plugin.Plugin

class ProtoPlugin : Plugin {

  override fun initialize(project: Project, metadata: CapabilityType, rawConfig: Map<String, Any>) {
    // The raw config map is ignored, so the extension starts with version null.
    project.extensions.create("protobuf", ProtobufExtension::class.java)
  }

  override fun apply(project: Project, metadata: CapabilityType) {}
}
