/*
 * Mutable protobuf settings object whose version stays null until assigned.
 */
package com.android.tools.lightbuild.protobuf

class ProtobufExtension : ProtobufConfiguration {
  override var version: String? = null
}
