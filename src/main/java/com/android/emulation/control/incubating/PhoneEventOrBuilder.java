package com.android.emulation.control.incubating;

/**
 * Implemented by both the message and its builder, so read-only code accepts either.
 */
public interface PhoneEventOrBuilder extends
    // @@protoc_insertion_point(interface_extends:android.emulation.control.incubating.PhoneEvent)
    com.android.tools.idea.protobuf.MessageOrBuilder {

  /**
   * <code>.android.emulation.control.incubating.PhoneEvent.PhoneEventType type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * <code>.android.emulation.control.incubating.PhoneEvent.PhoneEventType type = 1;</code>
   * @return The type.
   */
  PhoneEvent.PhoneEventType getType();

  /**
   * <pre>
   * Details of the active calls.
   * </pre>
   *
   * <code>.android.emulation.control.incubating.ActiveCalls active = 2;</code>
   * @return Whether the active field is set.
   */
  boolean hasActive();
  /**
   * <pre>
   * Details of the active calls.
   * </pre>
   *
   * <code>.android.emulation.control.incubating.ActiveCalls active = 2;</code>
   * @return The active.
   */
  ActiveCalls getActive();
  /**
   * <pre>
   * Details of the active calls.
   * </pre>
   *
   * <code>.android.emulation.control.incubating.ActiveCalls active = 2;</code>
   */
  ActiveCallsOrBuilder getActiveOrBuilder();

  /**
   * Reports which oneof member is set, or EVENT_NOT_SET when none is; hasActive agrees with
   * ACTIVE.
   */
  PhoneEvent.EventCase getEventCase();
}
