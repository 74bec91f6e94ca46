/*
 * Holds one phone event: an enum type field (number 1) and a one-of group whose only member is an
 * ActiveCalls message (number 2), and converts it to and from the protobuf wire format. An
 * immutable PhoneEvent is read through getters, serialized by writeTo and getSerializedSize, and
 * compared by equals and hashCode, while the nested Builder gathers changes and copies them into a
 * new instance in buildPartial. Parsing runs through PARSER, which feeds a fresh Builder through
 * its tag loop and attaches the partly built message to any exception. The one-of is stored as a
 * case number plus an untyped Object slot, and its accessors check the case before casting.
 */
package com.android.emulation.control.incubating;

import com.android.tools.idea.protobuf.Internal;
import com.android.tools.idea.protobuf.ProtocolMessageEnum;

/**
 *
 *
 * <pre>
 * Event regarding a call.
 * </pre>
 *
 * Protobuf type {@code android.emulation.control.incubating.PhoneEvent}
 */
public final class PhoneEvent extends com.android.tools.idea.protobuf.GeneratedMessageV3
    implements
        // @@protoc_insertion_point(message_implements:android.emulation.control.incubating.PhoneEvent)
        PhoneEventOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use PhoneEvent.newBuilder() to construct.
  private PhoneEvent(com.android.tools.idea.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Used by Builder.buildPartial; field values are not copied here but afterwards by
    // buildPartial0 and buildPartialOneofs.
    super(builder);
  }

  private PhoneEvent() {
    // Zero is PHONE_EVENT_TYPE_UNKNOWN, the value writeTo skips, so a fresh instance serializes to
    // nothing.
    type_ = 0;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    // Creation hook for the protobuf runtime; returns an empty message, distinct from
    // DEFAULT_INSTANCE, with type 0 and no one-of member set.
    return new PhoneEvent();
  }

  public static final com.android.tools.idea.protobuf.Descriptors.Descriptor getDescriptor() {
    // Reflection metadata is read from ModemService's static descriptor fields rather than built
    // here; the Builder reads the same entry.
    return ModemService
        .internal_static_android_emulation_control_incubating_PhoneEvent_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // The shared accessor table is bound to the message and builder classes on first use and
    // returned as is afterwards.
    return ModemService
        .internal_static_android_emulation_control_incubating_PhoneEvent_fieldAccessorTable
        .ensureFieldAccessorsInitialized(PhoneEvent.class, Builder.class);
  }

  /**
   *
   *
   * <pre>
   * Type of the phone event
   * </pre>
   *
   * Protobuf enum {@code
   * android.emulation.control.incubating.PhoneEvent.PhoneEventType}
   */
  public enum PhoneEventType implements ProtocolMessageEnum {
    /**
     * <code>PHONE_EVENT_TYPE_UNKNOWN = 0;</code>
     */
    PHONE_EVENT_TYPE_UNKNOWN(0),
    /**
     * <code>PHONE_EVENT_TYPE_ACTIVE = 1;</code>
     */
    PHONE_EVENT_TYPE_ACTIVE(1),
    /**
     * Stands for any wire number other than 0 or 1; its -1 is a placeholder, so getNumber and
     * getValueDescriptor reject it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PHONE_EVENT_TYPE_UNKNOWN = 0;</code>
     */
    public static final int PHONE_EVENT_TYPE_UNKNOWN_VALUE = 0;
    /**
     * <code>PHONE_EVENT_TYPE_ACTIVE = 1;</code>
     */
    public static final int PHONE_EVENT_TYPE_ACTIVE_VALUE = 1;

    @Override
    public final int getNumber() {
      // The placeholder -1 must never reach the wire, so asking for the number of UNRECOGNIZED
      // throws instead.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PhoneEventType valueOf(int value) {
      return forNumber(value);
    }

    public static PhoneEventType forNumber(int value) {
      // Maps only 0 and 1; any other number, for example 7, yields null, which getType turns into
      // UNRECOGNIZED while getTypeValue still reports 7.
      switch (value) {
        case 0:
          return PHONE_EVENT_TYPE_UNKNOWN;
        case 1:
          return PHONE_EVENT_TYPE_ACTIVE;
        default:
          return null;
      }
    }

    public static Internal.EnumLiteMap<PhoneEventType> internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets the runtime turn wire numbers into constants; it delegates to forNumber, so unknown
     * numbers give null here too.
     */
    private static final Internal.EnumLiteMap<
            PhoneEventType>
        internalValueMap =
            new Internal.EnumLiteMap<PhoneEventType>() {
              public PhoneEventType findValueByNumber(int number) {
                return PhoneEventType.forNumber(number);
              }
            };

    public final com.android.tools.idea.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Indexes the descriptor's value list by ordinal, so the declaration order above must match
      // the descriptor: ordinal 0 is UNKNOWN and 1 is ACTIVE.
      return getDescriptor().getValues().get(ordinal());
    }

    public final com.android.tools.idea.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }

    public static final com.android.tools.idea.protobuf.Descriptors.EnumDescriptor getDescriptor() {
      // This enum is the first nested enum type in PhoneEvent's descriptor.
      return PhoneEvent.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * values() returns a new array on each call, so it is copied once here for valueOf.
     */
    private static final PhoneEventType[] VALUES = values();

    public static PhoneEventType valueOf(
        com.android.tools.idea.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Descriptors belonging to another enum type are rejected before their index is used.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      }
      // Index -1 marks a value the descriptor does not know; any other index selects the constant
      // by declaration order.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private PhoneEventType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:android.emulation.control.incubating.PhoneEvent.PhoneEventType)
  }

  /**
   * Holds the field number of the one-of member that is set, 2 for active or 0 for none; event_ is
   * only meaningful while this is 2.
   */
  private int eventCase_ = 0;
  private Object event_;

  /**
   * The constants carry the one-of member field numbers, so forNumber(eventCase_) converts the
   * stored case directly.
   */
  public enum EventCase
      implements
          com.android.tools.idea.protobuf.Internal.EnumLite,
          com.android.tools.idea.protobuf.AbstractMessageLite.InternalOneOfEnum {
    ACTIVE(2),
    EVENT_NOT_SET(0);
    private final int value;

    private EventCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static EventCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Numbers other than 2 and 0 return null rather than throwing.
     */
    public static EventCase forNumber(int value) {
      switch (value) {
        case 2:
          return ACTIVE;
        case 0:
          return EVENT_NOT_SET;
        default:
          return null;
      }
    }

    public int getNumber() {
      return this.value;
    }
  };

  public EventCase getEventCase() {
    // Returns null only if eventCase_ held a number other than 0 or 2; the code shown assigns just
    // those two.
    return EventCase.forNumber(eventCase_);
  }

  public static final int TYPE_FIELD_NUMBER = 1;
  /**
   * Stores the raw wire number, so numbers outside the enum survive a parse and re-serialize
   * unchanged.
   */
  private int type_;
  /**
   * <code>.android.emulation.control.incubating.PhoneEvent.PhoneEventType type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  @Override public int getTypeValue() {
    return type_;
  }
  /**
   * <code>.android.emulation.control.incubating.PhoneEvent.PhoneEventType type = 1;</code>
   * @return The type.
   */
  @Override public PhoneEventType getType() {
    // Unknown numbers come back as UNRECOGNIZED instead of null, so callers can switch on the
    // result directly.
    PhoneEventType result = PhoneEventType.forNumber(type_);
    return result == null ? PhoneEventType.UNRECOGNIZED : result;
  }

  public static final int ACTIVE_FIELD_NUMBER = 2;
  /**
   * <pre>
   * Details of the active calls.
   * </pre>
   *
   * <code>.android.emulation.control.incubating.ActiveCalls active = 2;</code>
   * @return Whether the active field is set.
   */
  @Override
  public boolean hasActive() {
    // Presence follows the one-of case alone, so an ActiveCalls equal to its default still counts
    // as set once stored.
    return eventCase_ == 2;
  }
  /**
   * <pre>
   * Details of the active calls.
   * </pre>
   *
   * <code>.android.emulation.control.incubating.ActiveCalls active = 2;</code>
   * @return The active.
   */
  @Override
  public ActiveCalls getActive() {
    if (eventCase_ == 2) {
       // The cast holds because only ActiveCalls values are stored while the case is 2.
       return (ActiveCalls) event_;
    }
    // When active is not set the shared empty instance is returned, never null.
    return ActiveCalls.getDefaultInstance();
  }
  /**
   * <pre>
   * Details of the active calls.
   * </pre>
   *
   * <code>.android.emulation.control.incubating.ActiveCalls active = 2;</code>
   */
  @Override
  public ActiveCallsOrBuilder getActiveOrBuilder() {
    if (eventCase_ == 2) {
       return (ActiveCalls) event_;
    }
    return ActiveCalls.getDefaultInstance();
  }

  /**
   * Cache of the initialization check: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the check succeeds and caches 1 on the first call.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.android.tools.idea.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Type 0 is the default and is not written at all, so an event with UNKNOWN type and no active
    // member writes only its unknown fields.
    if (type_ != PhoneEventType.PHONE_EVENT_TYPE_UNKNOWN.getNumber()) {
      output.writeEnum(1, type_);
    }
    // Only the member named by eventCase_ is written; unknown fields kept from parsing are
    // appended last.
    if (eventCase_ == 2) {
      output.writeMessage(2, (ActiveCalls) event_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; caching is valid because a built message does not change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions must mirror writeTo exactly, or length prefixes written for an enclosing
    // message would disagree with the bytes written; for example type 1 adds 2 bytes, one tag byte
    // and one varint byte.
    if (type_ != PhoneEventType.PHONE_EVENT_TYPE_UNKNOWN.getNumber()) {
      size += com.android.tools.idea.protobuf.CodedOutputStream
        .computeEnumSize(1, type_);
    }
    if (eventCase_ == 2) {
      size += com.android.tools.idea.protobuf.CodedOutputStream
        .computeMessageSize(2, (ActiveCalls) event_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof PhoneEvent)) {
      // Other types go to the superclass comparison rather than returning false outright.
      return super.equals(obj);
    }
    PhoneEvent other = (PhoneEvent) obj;

    // Compares raw numbers, so events with two different unrecognized numbers differ even though
    // both report UNRECOGNIZED.
    if (type_ != other.type_) return false;
    // The cases are compared first, so the switch below only runs when both sides hold the same
    // member.
    if (!getEventCase().equals(other.getEventCase())) return false;
    switch (eventCase_) {
      case 2:
        if (!getActive()
            .equals(other.getActive())) return false;
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, each present field number and its value; a memoized 0 means not
    // computed, so a hash that truly equals 0 is recomputed on each call.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    // Uses the raw number, matching equals.
    hash = (53 * hash) + type_;
    switch (eventCase_) {
      case 2:
        hash = (37 * hash) + ACTIVE_FIELD_NUMBER;
        hash = (53 * hash) + getActive().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands its input to PARSER; input that is not valid protobuf surfaces
   * as InvalidProtocolBufferException.
   */
  public static PhoneEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PhoneEvent parseFrom(
      java.nio.ByteBuffer data,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PhoneEvent parseFrom(
      com.android.tools.idea.protobuf.ByteString data)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PhoneEvent parseFrom(
      com.android.tools.idea.protobuf.ByteString data,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PhoneEvent parseFrom(byte[] data)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PhoneEvent parseFrom(
      byte[] data,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PhoneEvent parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The stream variants go through parseWithIOException so that I/O failures from the stream are
    // rethrown as IOException.
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static PhoneEvent parseFrom(
      java.io.InputStream input,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix before the message, so several messages can be read one after
   * another from a single stream.
   */
  public static PhoneEvent parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static PhoneEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static PhoneEvent parseFrom(
      com.android.tools.idea.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static PhoneEvent parseFrom(
      com.android.tools.idea.protobuf.CodedInputStream input,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance converts to an empty builder, so this is the usual entry point.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PhoneEvent prototype) {
    // Merges the prototype into an empty builder, so only its non-default fields end up set.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Skips the merge for DEFAULT_INSTANCE since it has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes to that parent, which is how nested builders
    // keep an enclosing builder up to date.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   *
   *
   * <pre>
   * Event regarding a call.
   * </pre>
   *
   * Protobuf type {@code android.emulation.control.incubating.PhoneEvent}
   */
  public static final class Builder extends
      com.android.tools.idea.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:android.emulation.control.incubating.PhoneEvent)
      PhoneEventOrBuilder {
    public static final com.android.tools.idea.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ModemService
          .internal_static_android_emulation_control_incubating_PhoneEvent_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ModemService
          .internal_static_android_emulation_control_incubating_PhoneEvent_fieldAccessorTable
          .ensureFieldAccessorsInitialized(PhoneEvent.class, Builder.class);
    }

    // Construct using com.android.emulation.control.incubating.PhoneEvent.newBuilder()
    private Builder() {
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }
    @Override
    public Builder clear() {
      super.clear();
      // Clearing bit 0 makes buildPartial skip the type copy, leaving the result at 0.
      bitField0_ = 0;
      type_ = 0;
      // An existing nested field builder is emptied and kept rather than discarded; the one-of is
      // then marked unset.
      if (activeBuilder_ != null) {
        activeBuilder_.clear();
      }
      eventCase_ = 0;
      event_ = null;
      return this;
    }

    @Override
    public com.android.tools.idea.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return ModemService
          .internal_static_android_emulation_control_incubating_PhoneEvent_descriptor;
    }

    @Override
    public PhoneEvent getDefaultInstanceForType() {
      return PhoneEvent.getDefaultInstance();
    }

    @Override
    public PhoneEvent build() {
      // isInitialized always returns true for this type, so build never throws here and returns
      // the same as buildPartial.
      PhoneEvent result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public PhoneEvent buildPartial() {
      PhoneEvent result = new PhoneEvent(this);
      // When no presence bit is set the copy is skipped and the result keeps type 0 from its
      // constructor.
      if (bitField0_ != 0) { buildPartial0(result); }
      buildPartialOneofs(result);
      onBuilt();
      return result;
    }

    private void buildPartial0(PhoneEvent result) {
      int from_bitField0_ = bitField0_;
      // Bit 0x00000001 records that type was set through a setter or the parser.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.type_ = type_;
      }
    }

    private void buildPartialOneofs(PhoneEvent result) {
      // The case and the stored value are copied first, then replaced by the nested builder's
      // output if one exists, since event_ is null while that builder owns the value.
      result.eventCase_ = eventCase_;
      result.event_ = this.event_;
      if (eventCase_ == 2 &&
          activeBuilder_ != null) {
        result.event_ = activeBuilder_.build();
      }
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.android.tools.idea.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.android.tools.idea.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.android.tools.idea.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.android.tools.idea.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.android.tools.idea.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.android.tools.idea.protobuf.Message other) {
      if (other instanceof PhoneEvent) {
        return mergeFrom((PhoneEvent)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(PhoneEvent other) {
      if (other == PhoneEvent.getDefaultInstance()) return this;
      // Type is merged only when nonzero, so merging in an event with UNKNOWN type keeps this
      // builder's type: this holding 1 and other holding 0 leaves 1.
      if (other.type_ != 0) {
        setTypeValue(other.getTypeValue());
      }
      // For ACTIVE the incoming calls are merged into any existing ones rather than replacing
      // them; EVENT_NOT_SET leaves this builder's one-of untouched.
      switch (other.getEventCase()) {
        case ACTIVE: {
          mergeActive(other.getActive());
          break;
        }
        case EVENT_NOT_SET: {
          break;
        }
      }
      // Unknown fields from both sides are combined rather than replaced.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.android.tools.idea.protobuf.CodedInputStream input,
        com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected up front, even for input that would not need it.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by 3, ORed with the wire type: 8 is field 1 as
          // a varint (1<<3|0), 18 is field 2 length-delimited (2<<3|2), and 0 marks end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // Any varint is accepted and kept raw, including numbers outside the enum.
              type_ = input.readEnum();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 18: {
              // Parsing into the nested builder means a second occurrence of field 2 merges into
              // the first rather than replacing it; getActiveFieldBuilder already selects case 2.
              input.readMessage(
                  getActiveFieldBuilder().getBuilder(),
                  extensionRegistry);
              eventCase_ = 2;
              break;
            } // case 18
            default: {
              // Unrecognized tags are kept as unknown fields; false means an end-group tag, which
              // ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.android.tools.idea.protobuf.InvalidProtocolBufferException e) {
        // If the parse failure wraps an I/O error, that I/O error is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so change listeners also see a partly parsed builder.
        onChanged();
      } // finally
      return this;
    }
    /**
     * The builder's own one-of state, with the same meaning as in the message.
     */
    private int eventCase_ = 0;
    private Object event_;
    public EventCase
        getEventCase() {
      return EventCase.forNumber(
          eventCase_);
    }

    /**
     * Drops the stored value but leaves any nested field builder in place; later reads see the
     * case as unset and return the default.
     */
    public Builder clearEvent() {
      eventCase_ = 0;
      event_ = null;
      onChanged();
      return this;
    }

    /**
     * Presence bits for non-one-of fields; only bit 0, for type, is used.
     */
    private int bitField0_;

    private int type_ = 0;
    /**
     * <code>.android.emulation.control.incubating.PhoneEvent.PhoneEventType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.android.emulation.control.incubating.PhoneEvent.PhoneEventType type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeValue(int value) {
      // Takes any number without checking it against the enum, which is the only way to set a
      // number getType reports as UNRECOGNIZED.
      type_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.android.emulation.control.incubating.PhoneEvent.PhoneEventType type = 1;</code>
     * @return The type.
     */
    @Override
    public PhoneEventType getType() {
      PhoneEventType result = PhoneEventType.forNumber(type_);
      return result == null ? PhoneEventType.UNRECOGNIZED : result;
    }
    /**
     * <code>.android.emulation.control.incubating.PhoneEvent.PhoneEventType type = 1;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(PhoneEventType value) {
      // UNRECOGNIZED cannot be set this way either, since its getNumber throws.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      type_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.android.emulation.control.incubating.PhoneEvent.PhoneEventType type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      // Clears the presence bit as well as the value, so buildPartial leaves the result's type at
      // 0.
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
      onChanged();
      return this;
    }

    /**
     * Created lazily by getActiveFieldBuilder; once it exists it holds the active value instead of
     * event_, so the accessors below branch on whether it exists.
     */
    private com.android.tools.idea.protobuf.SingleFieldBuilderV3<
            ActiveCalls, ActiveCalls.Builder, ActiveCallsOrBuilder>
        activeBuilder_;
    /**
     * <pre>
     * Details of the active calls.
     * </pre>
     *
     * <code>.android.emulation.control.incubating.ActiveCalls active = 2;</code>
     * @return Whether the active field is set.
     */
    @Override
    public boolean hasActive() {
      return eventCase_ == 2;
    }
    /**
     * <pre>
     * Details of the active calls.
     * </pre>
     *
     * <code>.android.emulation.control.incubating.ActiveCalls active = 2;</code>
     * @return The active.
     */
    @Override
    public ActiveCalls getActive() {
      // Without a nested builder the value comes from event_; with one, from the builder; either
      // way an unset case yields the default instance.
      if (activeBuilder_ == null) {
        if (eventCase_ == 2) {
          return (ActiveCalls) event_;
        }
        return ActiveCalls.getDefaultInstance();
      } else {
        if (eventCase_ == 2) {
          return activeBuilder_.getMessage();
        }
        return ActiveCalls.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Details of the active calls.
     * </pre>
     *
     * <code>.android.emulation.control.incubating.ActiveCalls active = 2;</code>
     */
    public Builder setActive(ActiveCalls value) {
      // Replaces rather than merges; eventCase_ switches to 2 on both paths.
      if (activeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        event_ = value;
        onChanged();
      } else {
        activeBuilder_.setMessage(value);
      }
      eventCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * Details of the active calls.
     * </pre>
     *
     * <code>.android.emulation.control.incubating.ActiveCalls active = 2;</code>
     */
    public Builder setActive(
        ActiveCalls.Builder builderForValue) {
      if (activeBuilder_ == null) {
        // The given builder is built now, so later changes to it are not seen here.
        event_ = builderForValue.build();
        onChanged();
      } else {
        activeBuilder_.setMessage(builderForValue.build());
      }
      eventCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * Details of the active calls.
     * </pre>
     *
     * <code>.android.emulation.control.incubating.ActiveCalls active = 2;</code>
     */
    public Builder mergeActive(ActiveCalls value) {
      if (activeBuilder_ == null) {
        // A field-by-field merge runs only when a non-default value is already stored; otherwise
        // the incoming value is stored as is, e.g. with nothing set mergeActive(x) simply stores
        // x.
        if (eventCase_ == 2 &&
            event_ != ActiveCalls.getDefaultInstance()) {
          event_ = ActiveCalls.newBuilder((ActiveCalls) event_)
              .mergeFrom(value).buildPartial();
        } else {
          event_ = value;
        }
        onChanged();
      } else {
        // The nested builder may still hold content from before the one-of was cleared, so it is
        // merged into only when active is the current case and overwritten otherwise.
        if (eventCase_ == 2) {
          activeBuilder_.mergeFrom(value);
        } else {
          activeBuilder_.setMessage(value);
        }
      }
      eventCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * Details of the active calls.
     * </pre>
     *
     * <code>.android.emulation.control.incubating.ActiveCalls active = 2;</code>
     */
    public Builder clearActive() {
      if (activeBuilder_ == null) {
        // Clears only when active is the selected member; nothing changes if the case is unset.
        if (eventCase_ == 2) {
          eventCase_ = 0;
          event_ = null;
          onChanged();
        }
      } else {
        if (eventCase_ == 2) {
          eventCase_ = 0;
          event_ = null;
        }
        // The nested builder is emptied even when the case was already unset.
        activeBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Details of the active calls.
     * </pre>
     *
     * <code>.android.emulation.control.incubating.ActiveCalls active = 2;</code>
     */
    public ActiveCalls.Builder getActiveBuilder() {
      // Has a side effect: it selects active and marks the builder changed, even if the returned
      // builder is never edited.
      return getActiveFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Details of the active calls.
     * </pre>
     *
     * <code>.android.emulation.control.incubating.ActiveCalls active = 2;</code>
     */
    @Override
    public ActiveCallsOrBuilder getActiveOrBuilder() {
      // Returns the live nested builder when one owns the value, so later edits through it show up
      // in the returned view.
      if ((eventCase_ == 2) && (activeBuilder_ != null)) {
        return activeBuilder_.getMessageOrBuilder();
      } else {
        if (eventCase_ == 2) {
          return (ActiveCalls) event_;
        }
        return ActiveCalls.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Details of the active calls.
     * </pre>
     *
     * <code>.android.emulation.control.incubating.ActiveCalls active = 2;</code>
     */
    private com.android.tools.idea.protobuf.SingleFieldBuilderV3<
            ActiveCalls, ActiveCalls.Builder, ActiveCallsOrBuilder>
        getActiveFieldBuilder() {
      // On first use the nested builder is seeded with the current value, or the default when
      // another case was selected, and then takes ownership of it.
      if (activeBuilder_ == null) {
        if (!(eventCase_ == 2)) {
          event_ = ActiveCalls.getDefaultInstance();
        }
        activeBuilder_ = new com.android.tools.idea.protobuf.SingleFieldBuilderV3<
                ActiveCalls, ActiveCalls.Builder, ActiveCallsOrBuilder>(
                (ActiveCalls) event_,
                getParentForChildren(),
                isClean());
        // event_ is cleared because the nested builder now holds the value; buildPartialOneofs
        // reads it from there.
        event_ = null;
      }
      // Calling this always selects active, which is why getActiveBuilder and the parser need no
      // separate case assignment.
      eventCase_ = 2;
      onChanged();
      return activeBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final com.android.tools.idea.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.android.tools.idea.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:android.emulation.control.incubating.PhoneEvent)
  }

  // @@protoc_insertion_point(class_scope:android.emulation.control.incubating.PhoneEvent)
  private static final PhoneEvent DEFAULT_INSTANCE;
  static {
    // Built once in the static initializer; getDefaultInstance returns it and newBuilder starts
    // from it.
    DEFAULT_INSTANCE = new PhoneEvent();
  }

  public static PhoneEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.android.tools.idea.protobuf.Parser<PhoneEvent>
      PARSER = new com.android.tools.idea.protobuf.AbstractParser<PhoneEvent>() {
    @Override
    public PhoneEvent parsePartialFrom(
        com.android.tools.idea.protobuf.CodedInputStream input,
        com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
      // Parsing fills a fresh builder; on any failure the fields read so far are built and
      // attached to the exception.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.android.tools.idea.protobuf.InvalidProtocolBufferException e) {
        // The partly filled builder is built with buildPartial so callers can inspect what was
        // read before the error.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.android.tools.idea.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.android.tools.idea.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check, which for this type always passes anyway.
      return builder.buildPartial();
    }
  };

  /**
   * Exposes the single shared parser that all parseFrom overloads use.
   */
  public static com.android.tools.idea.protobuf.Parser<PhoneEvent> parser() {
    return PARSER;
  }

  @Override
  public com.android.tools.idea.protobuf.Parser<PhoneEvent> getParserForType() {
    return PARSER;
  }

  @Override
  public PhoneEvent getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
