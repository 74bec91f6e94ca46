/*
 * Declares a Skyframe plugin for protobuf that adds no members.
 */
package com.android.tools.lightbuild.protobuf

import com.android.tools.lightbuild.internal.api.plugin.SkyframePlugin

class ProtoSkyframePlugin : SkyframePlugin
