/*
 * Read access to the six class, field and method counts, shared by the message and its Builder.
 */
package com.android.tools.r8.keepradius.proto;

import com.android.tools.r8.com.google.protobuf.MessageOrBuilder;

public interface BuildInfoOrBuilder extends
    MessageOrBuilder {

    int getClassCount();

    int getFieldCount();

    int getMethodCount();

    int getLiveClassCount();

    int getLiveFieldCount();

    int getLiveMethodCount();
}
