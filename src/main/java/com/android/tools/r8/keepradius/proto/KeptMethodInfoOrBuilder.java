/*
 * Read access shared by KeptMethodInfo and its Builder: three integer fields plus whole-list,
 * count and indexed kept_by lookups.
 */
package com.android.tools.r8.keepradius.proto;

import com.android.tools.r8.com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface KeptMethodInfoOrBuilder extends MessageOrBuilder {
   int getId();
   int getMethodReferenceId();
   int getFileOriginId();
   List<Integer> getKeptByList();
   int getKeptByCount();
   int getKeptBy(int index);
}
