package com.android.emulation.control.incubating;

/**
 * Read-only view shared by CellIdentity and its Builder. Code that only reads can take either one
 * without building a message first.
 */
public interface CellIdentityOrBuilder extends
    // @@protoc_insertion_point(interface_extends:android.emulation.control.incubating.CellIdentity)
    com.android.tools.idea.protobuf.MessageOrBuilder {

  /**
   * <code>.google.protobuf.StringValue operatorAlphaLong = 1;</code>
   * @return Whether the operatorAlphaLong field is set.
   */
  boolean hasOperatorAlphaLong();
  /**
   * <code>.google.protobuf.StringValue operatorAlphaLong = 1;</code>
   * @return The operatorAlphaLong.
   */
  com.android.tools.idea.protobuf.StringValue getOperatorAlphaLong();
  /**
   * <code>.google.protobuf.StringValue operatorAlphaLong = 1;</code>
   */
  com.android.tools.idea.protobuf.StringValueOrBuilder getOperatorAlphaLongOrBuilder();

  /**
   * <code>.google.protobuf.StringValue operatorAlphaShort = 2;</code>
   * @return Whether the operatorAlphaShort field is set.
   */
  boolean hasOperatorAlphaShort();
  /**
   * <code>.google.protobuf.StringValue operatorAlphaShort = 2;</code>
   * @return The operatorAlphaShort.
   */
  com.android.tools.idea.protobuf.StringValue getOperatorAlphaShort();
  /**
   * <code>.google.protobuf.StringValue operatorAlphaShort = 2;</code>
   */
  com.android.tools.idea.protobuf.StringValueOrBuilder getOperatorAlphaShortOrBuilder();
}
