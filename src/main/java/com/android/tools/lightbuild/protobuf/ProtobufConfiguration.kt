/*
 * Read-only view of protobuf settings, holding a version that may be null.
 */
package com.android.tools.lightbuild.protobuf

interface ProtobufConfiguration {
  val version: String?
}
