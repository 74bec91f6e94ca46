/*
 * Read-only accessors shared by the KeepConstraints message and its Builder, so code can read
 * either one without building.
 */
package com.android.tools.r8.keepradius.proto;

import com.android.tools.r8.com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface KeepConstraintsOrBuilder extends MessageOrBuilder {
   int getId();

   List<KeepConstraint> getConstraintsList();

   int getConstraintsCount();

   KeepConstraint getConstraints(int index);

   List<Integer> getConstraintsValueList();

   int getConstraintsValue(int index);
}
