/*
 * Holds one cellular signal reading as a protobuf message whose oneof carries either a raw rssi
 * integer or a CellSignalLevel, never both. messageCase_ records which field number is set (0 for
 * neither) and message_ keeps the value as a boxed Integer for either member. The Builder keeps
 * the same pair, buildPartial copies it into a new message, and the static PARSER fills a builder
 * from wire bytes and then builds it. Serialized size and hash code are computed on first use and
 * cached, since the message itself exposes no setters.
 */
package com.android.emulation.control.incubating;

/**
 * Protobuf type {@code android.emulation.control.incubating.CellSignalStrength}
 */
public final class CellSignalStrength extends
    com.android.tools.idea.protobuf.GeneratedMessageV3 implements
    CellSignalStrengthOrBuilder {
private static final long serialVersionUID = 0L;
  // Use CellSignalStrength.newBuilder() to construct.
  private CellSignalStrength(com.android.tools.idea.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves messageCase_ at 0, so instances made here, including DEFAULT_INSTANCE and those from
   * newInstance, have neither oneof member set.
   */
  private CellSignalStrength() {
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    return new CellSignalStrength();
  }

  public static final com.android.tools.idea.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return ModemService.internal_static_android_emulation_control_incubating_CellSignalStrength_descriptor;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective accessors used by setField, clearField and similar calls to this class
    // and its Builder; the table is initialized on first use and reused afterwards.
    return ModemService.internal_static_android_emulation_control_incubating_CellSignalStrength_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.android.emulation.control.incubating.CellSignalStrength.class, com.android.emulation.control.incubating.CellSignalStrength.Builder.class);
  }

  /**
   * Protobuf enum {@code android.emulation.control.incubating.CellSignalStrength.CellSignalLevel}
   */
  public enum CellSignalLevel
      implements com.android.tools.idea.protobuf.ProtocolMessageEnum {
    /**
     * <code>SIGNAL_STRENGTH_NONE_OR_UNKNOWN = 0;</code>
     */
    SIGNAL_STRENGTH_NONE_OR_UNKNOWN(0),
    /**
     * <code>SIGNAL_STRENGTH_POOR = 1;</code>
     */
    SIGNAL_STRENGTH_POOR(1),
    /**
     * <code>SIGNAL_STRENGTH_MODERATE = 2;</code>
     */
    SIGNAL_STRENGTH_MODERATE(2),
    /**
     * <code>SIGNAL_STRENGTH_GOOD = 3;</code>
     */
    SIGNAL_STRENGTH_GOOD(3),
    /**
     * <code>SIGNAL_STRENGTH_GREAT = 4;</code>
     */
    SIGNAL_STRENGTH_GREAT(4),
    /**
     * Stands for any wire number with no named constant; getNumber and getValueDescriptor reject
     * it, and getLevel returns it when the stored number is, for example, 9.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SIGNAL_STRENGTH_NONE_OR_UNKNOWN = 0;</code>
     */
    public static final int SIGNAL_STRENGTH_NONE_OR_UNKNOWN_VALUE = 0;
    /**
     * <code>SIGNAL_STRENGTH_POOR = 1;</code>
     */
    public static final int SIGNAL_STRENGTH_POOR_VALUE = 1;
    /**
     * <code>SIGNAL_STRENGTH_MODERATE = 2;</code>
     */
    public static final int SIGNAL_STRENGTH_MODERATE_VALUE = 2;
    /**
     * <code>SIGNAL_STRENGTH_GOOD = 3;</code>
     */
    public static final int SIGNAL_STRENGTH_GOOD_VALUE = 3;
    /**
     * <code>SIGNAL_STRENGTH_GREAT = 4;</code>
     */
    public static final int SIGNAL_STRENGTH_GREAT_VALUE = 4;


    /**
     * Gives the wire number of a known level, such as 3 for SIGNAL_STRENGTH_GOOD; UNRECOGNIZED has
     * no number of its own, so asking for it throws instead of returning -1.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static CellSignalLevel valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps only 0 through 4 to constants and returns null for anything else; callers such as
     * getLevel turn that null into UNRECOGNIZED.
     */
    public static CellSignalLevel forNumber(int value) {
      switch (value) {
        case 0: return SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
        case 1: return SIGNAL_STRENGTH_POOR;
        case 2: return SIGNAL_STRENGTH_MODERATE;
        case 3: return SIGNAL_STRENGTH_GOOD;
        case 4: return SIGNAL_STRENGTH_GREAT;
        default: return null;
      }
    }

    public static com.android.tools.idea.protobuf.Internal.EnumLiteMap<CellSignalLevel>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup object the protobuf runtime uses to resolve enum numbers; it delegates to forNumber,
     * so unknown numbers also yield null here.
     */
    private static final com.android.tools.idea.protobuf.Internal.EnumLiteMap<
        CellSignalLevel> internalValueMap =
          new com.android.tools.idea.protobuf.Internal.EnumLiteMap<CellSignalLevel>() {
            public CellSignalLevel findValueByNumber(int number) {
              return CellSignalLevel.forNumber(number);
            }
          };

    public final com.android.tools.idea.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Indexes the descriptor's values by ordinal, which works because the five named constants
      // are declared in wire order before UNRECOGNIZED, giving ordinals 0 to 4.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.android.tools.idea.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.android.tools.idea.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Takes the first enum type nested in the message descriptor, so this enum must stay the
      // first one declared inside CellSignalStrength.
      return com.android.emulation.control.incubating.CellSignalStrength.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a fresh array on each call; valueOf(desc) indexes it by
     * descriptor position.
     */
    private static final CellSignalLevel[] VALUES = values();

    public static CellSignalLevel valueOf(
        com.android.tools.idea.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Rejects descriptors from other enum types; an index of -1 is treated as an unrecognized
      // value rather than an array position.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private CellSignalLevel(int value) {
      this.value = value;
    }
  }

  /**
   * Field number of the oneof member currently set: 2 for rssi, 3 for level, 0 when neither is
   * set; it decides how message_ is read.
   */
  private int messageCase_ = 0;
  /**
   * Holds the boxed Integer for whichever member messageCase_ names, both the rssi value and the
   * raw level number; it is null when nothing is set.
   */
  private java.lang.Object message_;
  /**
   * Each constant's number equals the field number it stands for, so forNumber(messageCase_) turns
   * the stored case directly into a constant.
   */
  public enum MessageCase
      implements com.android.tools.idea.protobuf.Internal.EnumLite,
      com.android.tools.idea.protobuf.AbstractMessageLite.InternalOneOfEnum {
    RSSI(2),
    LEVEL(3),
    MESSAGE_NOT_SET(0);
    private final int value;
    private MessageCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MessageCase valueOf(int value) {
      return forNumber(value);
    }

    public static MessageCase forNumber(int value) {
      switch (value) {
        case 2: return RSSI;
        case 3: return LEVEL;
        case 0: return MESSAGE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public MessageCase
  getMessageCase() {
    return MessageCase.forNumber(
        messageCase_);
  }

  public static final int RSSI_FIELD_NUMBER = 2;
  /**
   * <code>int32 rssi = 2;</code>
   * @return Whether the rssi field is set.
   */
  @java.lang.Override
  public boolean hasRssi() {
    // Presence is decided only by the oneof case, so an rssi explicitly set to 0 still reports
    // true, while setting level makes this false.
    return messageCase_ == 2;
  }
  /**
   * <code>int32 rssi = 2;</code>
   * @return The rssi.
   */
  @java.lang.Override
  public int getRssi() {
    if (messageCase_ == 2) {
      // The cast holds because message_ is an Integer whenever the case is 2; when level is set
      // instead, 0 is returned.
      return (java.lang.Integer) message_;
    }
    return 0;
  }

  public static final int LEVEL_FIELD_NUMBER = 3;
  /**
   * <code>CellSignalLevel level = 3;</code>
   * @return Whether the level field is set.
   */
  @java.lang.Override
  public boolean hasLevel() {
    return messageCase_ == 3;
  }
  /**
   * <code>CellSignalLevel level = 3;</code>
   * @return The enum numeric value on the wire for level.
   */
  @java.lang.Override public int getLevelValue() {
    // Returns the stored number unchecked, so a level of 9 read from the wire comes back as 9 here
    // even though getLevel reports UNRECOGNIZED.
    if (messageCase_ == 3) {
      return (java.lang.Integer) message_;
    }
    return 0;
  }
  /**
   * <code>CellSignalLevel level = 3;</code>
   * @return The level.
   */
  @java.lang.Override public CellSignalLevel getLevel() {
    if (messageCase_ == 3) {
      CellSignalLevel result = CellSignalLevel.forNumber(
          (java.lang.Integer) message_);
      // Numbers outside 0 to 4 become UNRECOGNIZED rather than null; when rssi or nothing is set,
      // the zero-valued constant is returned instead.
      return result == null ? CellSignalLevel.UNRECOGNIZED : result;
    }
    return CellSignalLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 true, 0 false; with no required fields
   * the check always stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.android.tools.idea.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // At most one of these two branches runs, because messageCase_ holds a single value; level
    // GOOD writes tag byte 24 followed by 3.
    if (messageCase_ == 2) {
      output.writeInt32(
          2, (int)((java.lang.Integer) message_));
    }
    if (messageCase_ == 3) {
      output.writeEnum(3, ((java.lang.Integer) message_));
    }
    // Fields that were not recognized while parsing are written back after the known ones, so
    // round-tripping keeps them.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // memoizedSize starts at -1, meaning not computed; the result is cached after the first call.
    if (size != -1) return size;

    size = 0;
    if (messageCase_ == 2) {
      // Includes the tag byte; a negative rssi such as -70 is sign-extended by int32 varint
      // encoding to ten bytes, so it costs 11 bytes in all.
      size += com.android.tools.idea.protobuf.CodedOutputStream
        .computeInt32Size(
            2, (int)((java.lang.Integer) message_));
    }
    if (messageCase_ == 3) {
      // Level GOOD costs 2 bytes: the one-byte tag 24 and the one-byte value 3.
      size += com.android.tools.idea.protobuf.CodedOutputStream
        .computeEnumSize(3, ((java.lang.Integer) message_));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof com.android.emulation.control.incubating.CellSignalStrength)) {
      // Any other type, including a Builder, falls back to the inherited comparison.
      return super.equals(obj);
    }
    com.android.emulation.control.incubating.CellSignalStrength other = (com.android.emulation.control.incubating.CellSignalStrength) obj;

    // The case must match before values are compared, so rssi 0 and level 0 are unequal even
    // though both store the number 0.
    if (!getMessageCase().equals(other.getMessageCase())) return false;
    switch (messageCase_) {
      case 2:
        if (getRssi()
            != other.getRssi()) return false;
        break;
      case 3:
        if (getLevelValue()
            != other.getLevelValue()) return false;
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // Zero means not yet computed, so a hash that happens to work out to 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    switch (messageCase_) {
      case 2:
        // Mixing in the field number keeps rssi 3 and level 3 apart: after the same starting hash,
        // their results differ by 53.
        hash = (37 * hash) + RSSI_FIELD_NUMBER;
        hash = (53 * hash) + getRssi();
        break;
      case 3:
        hash = (37 * hash) + LEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getLevelValue();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.android.emulation.control.incubating.CellSignalStrength parseFrom(
      java.nio.ByteBuffer data)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands its input to PARSER; the stream-based ones below go through
    // parseWithIOException so underlying IOExceptions reach the caller.
    return PARSER.parseFrom(data);
  }
  public static com.android.emulation.control.incubating.CellSignalStrength parseFrom(
      java.nio.ByteBuffer data,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.android.emulation.control.incubating.CellSignalStrength parseFrom(
      com.android.tools.idea.protobuf.ByteString data)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.android.emulation.control.incubating.CellSignalStrength parseFrom(
      com.android.tools.idea.protobuf.ByteString data,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.android.emulation.control.incubating.CellSignalStrength parseFrom(byte[] data)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.android.emulation.control.incubating.CellSignalStrength parseFrom(
      byte[] data,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.android.emulation.control.incubating.CellSignalStrength parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.android.emulation.control.incubating.CellSignalStrength parseFrom(
      java.io.InputStream input,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.android.emulation.control.incubating.CellSignalStrength parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then only that many bytes, so several messages can be
    // read one after another from one stream.
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static com.android.emulation.control.incubating.CellSignalStrength parseDelimitedFrom(
      java.io.InputStream input,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.android.emulation.control.incubating.CellSignalStrength parseFrom(
      com.android.tools.idea.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.android.emulation.control.incubating.CellSignalStrength parseFrom(
      com.android.tools.idea.protobuf.CodedInputStream input,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Since toBuilder on DEFAULT_INSTANCE skips merging, this returns a fresh, empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.android.emulation.control.incubating.CellSignalStrength prototype) {
    // Copies the prototype's set oneof member and unknown fields into a fresh builder; the
    // prototype is not modified.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // Skips the merge for the default instance because it has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code android.emulation.control.incubating.CellSignalStrength}
   */
  public static final class Builder extends
      com.android.tools.idea.protobuf.GeneratedMessageV3.Builder<Builder> implements
      com.android.emulation.control.incubating.CellSignalStrengthOrBuilder {
    public static final com.android.tools.idea.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ModemService.internal_static_android_emulation_control_incubating_CellSignalStrength_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ModemService.internal_static_android_emulation_control_incubating_CellSignalStrength_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.android.emulation.control.incubating.CellSignalStrength.class, com.android.emulation.control.incubating.CellSignalStrength.Builder.class);
    }

    // Construct using com.android.emulation.control.incubating.CellSignalStrength.newBuilder()
    private Builder() {
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }
    @java.lang.Override
    public Builder clear() {
      // Resets the oneof to unset as well as the inherited state such as unknown fields.
      super.clear();
      bitField0_ = 0;
      messageCase_ = 0;
      message_ = null;
      return this;
    }

    @java.lang.Override
    public com.android.tools.idea.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return ModemService.internal_static_android_emulation_control_incubating_CellSignalStrength_descriptor;
    }

    @java.lang.Override
    public com.android.emulation.control.incubating.CellSignalStrength getDefaultInstanceForType() {
      return com.android.emulation.control.incubating.CellSignalStrength.getDefaultInstance();
    }

    @java.lang.Override
    public com.android.emulation.control.incubating.CellSignalStrength build() {
      com.android.emulation.control.incubating.CellSignalStrength result = buildPartial();
      // isInitialized on the result always returns true here, so this throw is never taken and
      // build returns the same as buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.android.emulation.control.incubating.CellSignalStrength buildPartial() {
      com.android.emulation.control.incubating.CellSignalStrength result = new com.android.emulation.control.incubating.CellSignalStrength(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      // The oneof pair is copied on every build, independent of bitField0_.
      buildPartialOneofs(result);
      onBuilt();
      return result;
    }

    private void buildPartial0(com.android.emulation.control.incubating.CellSignalStrength result) {
      int from_bitField0_ = bitField0_;
    }

    private void buildPartialOneofs(com.android.emulation.control.incubating.CellSignalStrength result) {
      result.messageCase_ = messageCase_;
      // The result gets the same boxed Integer the builder holds; Integer cannot change, so later
      // builder edits do not affect the built message.
      result.message_ = this.message_;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.android.tools.idea.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.android.tools.idea.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.android.tools.idea.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.android.tools.idea.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.android.tools.idea.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.android.tools.idea.protobuf.Message other) {
      if (other instanceof com.android.emulation.control.incubating.CellSignalStrength) {
        // Routes same-type messages to the typed merge; other messages go through the reflective
        // merge of the superclass.
        return mergeFrom((com.android.emulation.control.incubating.CellSignalStrength)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.android.emulation.control.incubating.CellSignalStrength other) {
      // Identity check against the shared default instance, which has nothing set, so the merge
      // can return at once.
      if (other == com.android.emulation.control.incubating.CellSignalStrength.getDefaultInstance()) return this;
      switch (other.getMessageCase()) {
        case RSSI: {
          // Setting a member replaces whatever the builder held, so merging a message with rssi
          // set into a builder holding a level leaves only rssi.
          setRssi(other.getRssi());
          break;
        }
        case LEVEL: {
          // Copies the raw number rather than the enum, so unknown level numbers survive the merge
          // instead of being lost.
          setLevelValue(other.getLevelValue());
          break;
        }
        case MESSAGE_NOT_SET: {
          break;
        }
      }
      // Unknown fields from both sides are combined; nothing is discarded.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.android.tools.idea.protobuf.CodedInputStream input,
        com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected up front rather than when the first unknown field is reached.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input has ended, which ends the loop.
            case 0:
              done = true;
              break;
            // Tag 16 is field 2 with varint wire type; a later oneof field replaces an earlier
            // one, so rssi then level leaves only level.
            case 16: {
              message_ = input.readInt32();
              messageCase_ = 2;
              break;
            } // case 16
            case 24: {
              // The enum number is stored without checking it against CellSignalLevel, so values
              // such as 9 are kept and later read as UNRECOGNIZED.
              int rawValue = input.readEnum();
                messageCase_ = 3;
                message_ = rawValue;
              break;
            } // case 24
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                // parseUnknownField returns false on an end-group tag, which also ends this
                // message.
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.android.tools.idea.protobuf.InvalidProtocolBufferException e) {
        // When the protobuf exception wraps an IOException, the original IOException is thrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so fields already read into the builder are flagged as
        // changed.
        onChanged();
      } // finally
      return this;
    }
    private int messageCase_ = 0;
    private java.lang.Object message_;
    public MessageCase
        getMessageCase() {
      return MessageCase.forNumber(
          messageCase_);
    }

    public Builder clearMessage() {
      // Clears whichever member is set, unlike clearRssi and clearLevel which only act on their
      // own member.
      messageCase_ = 0;
      message_ = null;
      onChanged();
      return this;
    }

    private int bitField0_;

    /**
     * <code>int32 rssi = 2;</code>
     * @return Whether the rssi field is set.
     */
    public boolean hasRssi() {
      return messageCase_ == 2;
    }
    /**
     * <code>int32 rssi = 2;</code>
     * @return The rssi.
     */
    public int getRssi() {
      if (messageCase_ == 2) {
        return (java.lang.Integer) message_;
      }
      return 0;
    }
    /**
     * <code>int32 rssi = 2;</code>
     * @param value The rssi to set.
     * @return This builder for chaining.
     */
    public Builder setRssi(int value) {

      // Switches the oneof to rssi, discarding any level held before.
      messageCase_ = 2;
      message_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 rssi = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRssi() {
      // Does nothing when level or nothing is set, so calling it cannot clear a level.
      if (messageCase_ == 2) {
        messageCase_ = 0;
        message_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * <code>CellSignalLevel level = 3;</code>
     * @return Whether the level field is set.
     */
    @java.lang.Override
    public boolean hasLevel() {
      return messageCase_ == 3;
    }
    /**
     * <code>CellSignalLevel level = 3;</code>
     * @return The enum numeric value on the wire for level.
     */
    @java.lang.Override
    public int getLevelValue() {
      if (messageCase_ == 3) {
        return (java.lang.Integer) message_;
      }
      return 0;
    }
    /**
     * <code>CellSignalLevel level = 3;</code>
     * @param value The enum numeric value on the wire for level to set.
     * @return This builder for chaining.
     */
    public Builder setLevelValue(int value) {
      // Accepts any int, including numbers with no constant; getLevel then reports UNRECOGNIZED
      // while getLevelValue returns the number.
      messageCase_ = 3;
      message_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>CellSignalLevel level = 3;</code>
     * @return The level.
     */
    @java.lang.Override
    public CellSignalLevel getLevel() {
      if (messageCase_ == 3) {
        CellSignalLevel result = CellSignalLevel.forNumber(
            (java.lang.Integer) message_);
        return result == null ? CellSignalLevel.UNRECOGNIZED : result;
      }
      return CellSignalLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
    }
    /**
     * <code>CellSignalLevel level = 3;</code>
     * @param value The level to set.
     * @return This builder for chaining.
     */
    public Builder setLevel(CellSignalLevel value) {
      // Passing UNRECOGNIZED gets past this check, but its getNumber call below throws
      // IllegalArgumentException.
      if (value == null) {
        throw new NullPointerException();
      }
      messageCase_ = 3;
      message_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>CellSignalLevel level = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearLevel() {
      // Only clears when level is the set member; an rssi value is left in place.
      if (messageCase_ == 3) {
        messageCase_ = 0;
        message_ = null;
        onChanged();
      }
      return this;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.android.tools.idea.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.android.tools.idea.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  private static final com.android.emulation.control.incubating.CellSignalStrength DEFAULT_INSTANCE;
  static {
    // Built once in the static initializer; getDefaultInstance hands out this same object, and
    // mergeFrom compares against it by identity.
    DEFAULT_INSTANCE = new com.android.emulation.control.incubating.CellSignalStrength();
  }

  public static com.android.emulation.control.incubating.CellSignalStrength getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.android.tools.idea.protobuf.Parser<CellSignalStrength>
      PARSER = new com.android.tools.idea.protobuf.AbstractParser<CellSignalStrength>() {
    @java.lang.Override
    public CellSignalStrength parsePartialFrom(
        com.android.tools.idea.protobuf.CodedInputStream input,
        com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
      // Parses into a builder and returns buildPartial, so the result is never checked with
      // isInitialized.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.android.tools.idea.protobuf.InvalidProtocolBufferException e) {
        // On failure the exception carries whatever was parsed so far as its unfinished message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.android.tools.idea.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Plain IOExceptions are wrapped so every failure leaves as InvalidProtocolBufferException
        // with the partial message attached.
        throw new com.android.tools.idea.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static com.android.tools.idea.protobuf.Parser<CellSignalStrength> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.android.tools.idea.protobuf.Parser<CellSignalStrength> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.android.emulation.control.incubating.CellSignalStrength getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
