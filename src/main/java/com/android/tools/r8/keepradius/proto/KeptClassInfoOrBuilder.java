package com.android.tools.r8.keepradius.proto;

/**
 * Read-only view implemented by both KeptClassInfo and its Builder. Code that only reads can
 * accept either one without building a message.
 */
public interface KeptClassInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.android.tools.r8.keepradius.proto.KeptClassInfo)
    com.android.tools.r8.com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 id = 1;</code>
   * @return The id.
   */
  int getId();

  /**
   * <code>int32 class_reference_id = 2;</code>
   * @return The classReferenceId.
   */
  int getClassReferenceId();

  /**
   * <code>int32 file_origin_id = 3;</code>
   * @return The fileOriginId.
   */
  int getFileOriginId();

  /**
   * <code>repeated int32 kept_by = 4;</code>
   * @return A list containing the keptBy.
   */
  java.util.List<java.lang.Integer> getKeptByList();
  /**
   * <code>repeated int32 kept_by = 4;</code>
   * @return The count of keptBy.
   */
  int getKeptByCount();
  /**
   * <code>repeated int32 kept_by = 4;</code>
   * @param index The index of the element to return.
   * @return The keptBy at the given index.
   */
  int getKeptBy(int index);
}
