package com.android.tools.r8.keepradius.proto;

import com.android.tools.r8.com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Implemented by both KeptFieldInfo and its Builder, so code that only reads the fields can accept
 * either one. The kept_by list either returns is frozen and cannot be modified.
 */
public interface KeptFieldInfoOrBuilder extends
    MessageOrBuilder {

  /**
   * The id of the field
   * 
   * int32 id = 1;
   * @return The id.
   */
  int getId();

  /**
   * The id of the field reference
   * 
   * int32 field_reference_id = 2;
   * @return The fieldReferenceId.
   */
  int getFieldReferenceId();

  /**
   * The id of the file where the field is defined
   * 
   * int32 file_origin_id = 3;
   * @return The fileOriginId.
   */
  int getFileOriginId();

  /**
   * The rule
   * 
   * repeated int32 kept_by = 4;
   * @return A list containing the keptBy.
   */
  List<Integer> getKeptByList();
  /**
   * The rule
   * 
   * repeated int32 kept_by = 4;
   * @return The count of keptBy.
   */
  int getKeptByCount();
  /**
   * The rule
   * 
   * repeated int32 kept_by = 4;
   * @param index The index of the element to return.
   * @return The keptBy at the given index.
   */
  int getKeptBy(int index);
}
