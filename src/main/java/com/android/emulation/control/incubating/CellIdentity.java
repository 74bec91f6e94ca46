/*
 * Holds a message with two optional StringValue fields, operatorAlphaLong (field 1) and
 * operatorAlphaShort (field 2), and converts it to and from the protocol buffer wire format. Built
 * instances record which fields are present in a bit mask. Serializing, sizing, comparing and
 * hashing look only at present fields, plus any unknown fields kept from parsing. The nested
 * Builder holds each value either as a plain StringValue or in a nested field builder created on
 * demand, and buildPartial copies the present values into a new instance. Parsing runs through the
 * shared PARSER, which feeds input into a fresh Builder's stream mergeFrom and returns its partial
 * build.
 */
package com.android.emulation.control.incubating;

/**
 * Both constructors are private, so instances come only from the Builder, the default instance or
 * parsing. Presence is tracked in bitField0_ rather than by null checks, so a field explicitly set
 * to an empty StringValue still counts as present and is written out.
 */
public final class CellIdentity extends com.android.tools.idea.protobuf.GeneratedMessageV3
    implements
    // @@protoc_insertion_point(message_implements:android.emulation.control.incubating.CellIdentity)
    CellIdentityOrBuilder {
private static final long serialVersionUID = 0L;
  // Use CellIdentity.newBuilder() to construct.
  private CellIdentity(com.android.tools.idea.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Only base state comes from the builder here; field values and presence bits are copied in
    // afterwards by Builder.buildPartial0.
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and newInstance; it leaves both fields null and no presence bits
   * set, so getters return StringValue defaults.
   */
  private CellIdentity() {
  }

  @java.lang.Override
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    // Hook the base class uses to obtain a fresh empty instance; the parameter is never read.
    return new CellIdentity();
  }

  public static final com.android.tools.idea.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor lives in the ModemService holder and is shared by the message and its
    // Builder; hashCode and reflective field access both start from it.
    return com.android.emulation.control.incubating.ModemService.internal_static_android_emulation_control_incubating_CellIdentity_descriptor;
  }

  @java.lang.Override
  protected com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
    // Builder, which is what lets generic calls such as setField and clearField reach the typed
    // fields.
    return com.android.emulation.control.incubating.ModemService.internal_static_android_emulation_control_incubating_CellIdentity_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.android.emulation.control.incubating.CellIdentity.class, com.android.emulation.control.incubating.CellIdentity.Builder.class);
  }

  /**
   * Presence mask: bit 0x1 means operatorAlphaLong was set, bit 0x2 means operatorAlphaShort was
   * set. It is written only in Builder.buildPartial0, before the instance is returned to callers.
   */
  private int bitField0_;
  /**
   * Combined with wire type 2 this gives the tag 10 matched in Builder.mergeFrom (1 << 3 | 2 =
   * 10).
   */
  public static final int OPERATORALPHALONG_FIELD_NUMBER = 1;
  /**
   * Null unless a builder copied a value in; the getters substitute StringValue's default
   * instance, so callers never see null.
   */
  private com.android.tools.idea.protobuf.StringValue operatorAlphaLong_;
  /**
   * <code>.google.protobuf.StringValue operatorAlphaLong = 1;</code>
   * @return Whether the operatorAlphaLong field is set.
   */
  @java.lang.Override
  public boolean hasOperatorAlphaLong() {
    // Presence comes only from the mask, not from the field value, so an explicitly set empty
    // StringValue still reports true.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.google.protobuf.StringValue operatorAlphaLong = 1;</code>
   * @return The operatorAlphaLong.
   */
  @java.lang.Override
  public com.android.tools.idea.protobuf.StringValue getOperatorAlphaLong() {
    // Returns a shared default when unset, so hasOperatorAlphaLong is the only way to tell an
    // unset field from one set to an empty value.
    return operatorAlphaLong_ == null ? com.android.tools.idea.protobuf.StringValue.getDefaultInstance() : operatorAlphaLong_;
  }
  /**
   * <code>.google.protobuf.StringValue operatorAlphaLong = 1;</code>
   */
  @java.lang.Override
  public com.android.tools.idea.protobuf.StringValueOrBuilder getOperatorAlphaLongOrBuilder() {
    // A built message has no nested builder, so the read-only view is the stored message itself.
    return operatorAlphaLong_ == null ? com.android.tools.idea.protobuf.StringValue.getDefaultInstance() : operatorAlphaLong_;
  }

  /**
   * The tag for this field is 18 (2 << 3 | 2).
   */
  public static final int OPERATORALPHASHORT_FIELD_NUMBER = 2;
  private com.android.tools.idea.protobuf.StringValue operatorAlphaShort_;
  /**
   * <code>.google.protobuf.StringValue operatorAlphaShort = 2;</code>
   * @return Whether the operatorAlphaShort field is set.
   */
  @java.lang.Override
  public boolean hasOperatorAlphaShort() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.google.protobuf.StringValue operatorAlphaShort = 2;</code>
   * @return The operatorAlphaShort.
   */
  @java.lang.Override
  public com.android.tools.idea.protobuf.StringValue getOperatorAlphaShort() {
    // Same null-to-default rule as the long field.
    return operatorAlphaShort_ == null ? com.android.tools.idea.protobuf.StringValue.getDefaultInstance() : operatorAlphaShort_;
  }
  /**
   * <code>.google.protobuf.StringValue operatorAlphaShort = 2;</code>
   */
  @java.lang.Override
  public com.android.tools.idea.protobuf.StringValueOrBuilder getOperatorAlphaShortOrBuilder() {
    return operatorAlphaShort_ == null ? com.android.tools.idea.protobuf.StringValue.getDefaultInstance() : operatorAlphaShort_;
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    // Nothing in this class stores 0, because the message has no required fields to check.
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.android.tools.idea.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Only present fields are written, in field-number order, and an unset field costs no bytes.
    // For example, with only operatorAlphaShort set to an empty StringValue the output is the two
    // bytes for tag 18 and length 0, followed by any unknown fields.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(1, getOperatorAlphaLong());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(2, getOperatorAlphaShort());
    }
    // Unknown fields captured while parsing are written back, so unrecognized data survives a
    // parse and reserialize round trip.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. Caching holds because a built message does not
    // change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      // computeMessageSize counts the tag, the length varint and the nested body, so an empty
      // StringValue adds 2 bytes.
      size += com.android.tools.idea.protobuf.CodedOutputStream
        .computeMessageSize(1, getOperatorAlphaLong());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += com.android.tools.idea.protobuf.CodedOutputStream
        .computeMessageSize(2, getOperatorAlphaShort());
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
    if (!(obj instanceof com.android.emulation.control.incubating.CellIdentity)) {
      // Objects of other types fall back to the base comparison instead of returning false
      // directly.
      return super.equals(obj);
    }
    com.android.emulation.control.incubating.CellIdentity other = (com.android.emulation.control.incubating.CellIdentity) obj;

    // Presence is compared before values, so an unset field and a field set to an empty
    // StringValue are unequal even though both getters return an empty value.
    if (hasOperatorAlphaLong() != other.hasOperatorAlphaLong()) return false;
    if (hasOperatorAlphaLong()) {
      if (!getOperatorAlphaLong()
          .equals(other.getOperatorAlphaLong())) return false;
    }
    if (hasOperatorAlphaShort() != other.hasOperatorAlphaShort()) return false;
    if (hasOperatorAlphaShort()) {
      if (!getOperatorAlphaShort()
          .equals(other.getOperatorAlphaShort())) return false;
    }
    // Unknown fields take part in equality, so two messages that differ only in unrecognized data
    // are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // A memoizedHashCode of 0 means the hash has not been computed yet.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each present field's number and value, then the unknown
    // fields, using fixed multipliers. Absent fields add nothing, which matches equals ignoring
    // the value of an absent field.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasOperatorAlphaLong()) {
      hash = (37 * hash) + OPERATORALPHALONG_FIELD_NUMBER;
      hash = (53 * hash) + getOperatorAlphaLong().hashCode();
    }
    if (hasOperatorAlphaShort()) {
      hash = (37 * hash) + OPERATORALPHASHORT_FIELD_NUMBER;
      hash = (53 * hash) + getOperatorAlphaShort().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER. The byte-based ones report malformed data as
   * InvalidProtocolBufferException.
   */
  public static com.android.emulation.control.incubating.CellIdentity parseFrom(
      java.nio.ByteBuffer data)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.android.emulation.control.incubating.CellIdentity parseFrom(
      java.nio.ByteBuffer data,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.android.emulation.control.incubating.CellIdentity parseFrom(
      com.android.tools.idea.protobuf.ByteString data)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.android.emulation.control.incubating.CellIdentity parseFrom(
      com.android.tools.idea.protobuf.ByteString data,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.android.emulation.control.incubating.CellIdentity parseFrom(byte[] data)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.android.emulation.control.incubating.CellIdentity parseFrom(
      byte[] data,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.android.emulation.control.incubating.CellIdentity parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The whole stream is consumed as one message; use parseDelimitedFrom when several messages
    // share one stream.
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.android.emulation.control.incubating.CellIdentity parseFrom(
      java.io.InputStream input,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so length-prefixed messages
   * can be read one at a time from the same stream.
   */
  public static com.android.emulation.control.incubating.CellIdentity parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static com.android.emulation.control.incubating.CellIdentity parseDelimitedFrom(
      java.io.InputStream input,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.android.emulation.control.incubating.CellIdentity parseFrom(
      com.android.tools.idea.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.android.emulation.control.incubating.CellIdentity parseFrom(
      com.android.tools.idea.protobuf.CodedInputStream input,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Every new builder starts from the default instance, which toBuilder turns into an empty
    // Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.android.emulation.control.incubating.CellIdentity prototype) {
    // Copies the prototype's present fields and unknown fields into a fresh builder through
    // mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is handed to the base builder so changes in this nested builder can be reported
    // up to an enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code android.emulation.control.incubating.CellIdentity}
   */
  public static final class Builder extends
      com.android.tools.idea.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:android.emulation.control.incubating.CellIdentity)
      com.android.emulation.control.incubating.CellIdentityOrBuilder {
    public static final com.android.tools.idea.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.android.emulation.control.incubating.ModemService.internal_static_android_emulation_control_incubating_CellIdentity_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.android.emulation.control.incubating.ModemService.internal_static_android_emulation_control_incubating_CellIdentity_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.android.emulation.control.incubating.CellIdentity.class, com.android.emulation.control.incubating.CellIdentity.Builder.class);
    }

    // Construct using com.android.emulation.control.incubating.CellIdentity.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // alwaysUseFieldBuilders is a library-wide flag. When it is on, both nested field builders
      // are created here instead of on first access, and the plain value slots stay null.
      if (com.android.tools.idea.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getOperatorAlphaLongFieldBuilder();
        getOperatorAlphaShortFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      // Resets the inherited state first, then drops the presence bits and both value slots,
      // disposing each nested builder before discarding it.
      super.clear();
      bitField0_ = 0;
      operatorAlphaLong_ = null;
      if (operatorAlphaLongBuilder_ != null) {
        operatorAlphaLongBuilder_.dispose();
        operatorAlphaLongBuilder_ = null;
      }
      operatorAlphaShort_ = null;
      if (operatorAlphaShortBuilder_ != null) {
        operatorAlphaShortBuilder_.dispose();
        operatorAlphaShortBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.android.tools.idea.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.android.emulation.control.incubating.ModemService.internal_static_android_emulation_control_incubating_CellIdentity_descriptor;
    }

    @java.lang.Override
    public com.android.emulation.control.incubating.CellIdentity getDefaultInstanceForType() {
      return com.android.emulation.control.incubating.CellIdentity.getDefaultInstance();
    }

    @java.lang.Override
    public com.android.emulation.control.incubating.CellIdentity build() {
      // Adds the isInitialized check on top of buildPartial; with no required fields the check
      // always passes, so this never throws.
      com.android.emulation.control.incubating.CellIdentity result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.android.emulation.control.incubating.CellIdentity buildPartial() {
      com.android.emulation.control.incubating.CellIdentity result = new com.android.emulation.control.incubating.CellIdentity(this);
      // Skipped when no bit is set, which leaves the result with null fields and a zero mask, so
      // every getter returns a default.
      if (bitField0_ != 0) { buildPartial0(result); }
      // Tells the base builder a message has been built from the current state.
      onBuilt();
      return result;
    }

    private void buildPartial0(com.android.emulation.control.incubating.CellIdentity result) {
      // Copies each present field, taking a snapshot from the nested builder when one exists, and
      // ORs only the copied bits into the result. For example, with bitField0_ = 0x2 only
      // operatorAlphaShort is copied and the result's mask becomes 0x2.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // Once a nested builder exists the plain slot is null, so the value has to come from
        // build().
        result.operatorAlphaLong_ = operatorAlphaLongBuilder_ == null
            ? operatorAlphaLong_
            : operatorAlphaLongBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.operatorAlphaShort_ = operatorAlphaShortBuilder_ == null
            ? operatorAlphaShort_
            : operatorAlphaShortBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.android.tools.idea.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      // Reflective setters resolve the field through the accessor table and then reach the typed
      // members.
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
      // A CellIdentity takes the typed merge. Any other message goes through the base reflective
      // merge, which matches fields by descriptor.
      if (other instanceof com.android.emulation.control.incubating.CellIdentity) {
        return mergeFrom((com.android.emulation.control.incubating.CellIdentity)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.android.emulation.control.incubating.CellIdentity other) {
      // Merging the default instance is skipped, since its fields are all unset.
      if (other == com.android.emulation.control.incubating.CellIdentity.getDefaultInstance()) return this;
      // Only fields present in other are merged; an absent field never clears a value already held
      // here.
      if (other.hasOperatorAlphaLong()) {
        // The value is merged into any non-default value already held here rather than replacing
        // it.
        mergeOperatorAlphaLong(other.getOperatorAlphaLong());
      }
      if (other.hasOperatorAlphaShort()) {
        mergeOperatorAlphaShort(other.getOperatorAlphaShort());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // No required fields, so a builder is always complete.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.android.tools.idea.protobuf.CodedInputStream input,
        com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2. readMessage reads the length prefix and merges
            // the body into the nested builder, so a field that occurs twice in the input is
            // merged, not replaced.
            case 10: {
              input.readMessage(
                  getOperatorAlphaLongFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            // Tag 18 is field 2 with wire type 2.
            case 18: {
              input.readMessage(
                  getOperatorAlphaShortFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            default: {
              // Any other tag is kept as an unknown field. That includes a known field number sent
              // with another wire type, such as tag 8 for field 1 as a varint. A false result
              // means an end-group tag closed this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.android.tools.idea.protobuf.InvalidProtocolBufferException e) {
        // unwrapIOException rethrows an underlying I/O failure as its original IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so fields read before the error still trigger change
        // notification.
        onChanged();
      } // finally
      return this;
    }
    /**
     * The Builder's own presence mask, with the same bit layout as the message. Setters, merges
     * and the getXBuilder methods set its bits; clear and the clearX methods remove them.
     */
    private int bitField0_;

    /**
     * Holds the value only while no nested builder exists. Once getOperatorAlphaLongFieldBuilder
     * runs, the value moves into operatorAlphaLongBuilder_ and this slot is set to null.
     */
    private com.android.tools.idea.protobuf.StringValue operatorAlphaLong_;
    private com.android.tools.idea.protobuf.SingleFieldBuilderV3<
        com.android.tools.idea.protobuf.StringValue, com.android.tools.idea.protobuf.StringValue.Builder, com.android.tools.idea.protobuf.StringValueOrBuilder> operatorAlphaLongBuilder_;
    /**
     * <code>.google.protobuf.StringValue operatorAlphaLong = 1;</code>
     * @return Whether the operatorAlphaLong field is set.
     */
    public boolean hasOperatorAlphaLong() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaLong = 1;</code>
     * @return The operatorAlphaLong.
     */
    public com.android.tools.idea.protobuf.StringValue getOperatorAlphaLong() {
      // Reads from whichever of the two slots currently owns the value.
      if (operatorAlphaLongBuilder_ == null) {
        return operatorAlphaLong_ == null ? com.android.tools.idea.protobuf.StringValue.getDefaultInstance() : operatorAlphaLong_;
      } else {
        return operatorAlphaLongBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaLong = 1;</code>
     */
    public Builder setOperatorAlphaLong(com.android.tools.idea.protobuf.StringValue value) {
      if (operatorAlphaLongBuilder_ == null) {
        // The null check applies only on the plain path; with a nested builder the value goes to
        // setMessage instead.
        if (value == null) {
          throw new NullPointerException();
        }
        operatorAlphaLong_ = value;
      } else {
        operatorAlphaLongBuilder_.setMessage(value);
      }
      // Setting always marks the field present, even for an empty StringValue.
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaLong = 1;</code>
     */
    public Builder setOperatorAlphaLong(
        com.android.tools.idea.protobuf.StringValue.Builder builderForValue) {
      if (operatorAlphaLongBuilder_ == null) {
        // The argument builder is built now, so later changes to it do not reach this field.
        operatorAlphaLong_ = builderForValue.build();
      } else {
        operatorAlphaLongBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaLong = 1;</code>
     */
    public Builder mergeOperatorAlphaLong(com.android.tools.idea.protobuf.StringValue value) {
      if (operatorAlphaLongBuilder_ == null) {
        // Merges field by field only when a non-default value is already present; otherwise the
        // incoming value is stored as it is. Example: with the field unset, merging X stores X;
        // with Y already held, X is merged into Y through a nested builder.
        if (((bitField0_ & 0x00000001) != 0) &&
          operatorAlphaLong_ != null &&
          operatorAlphaLong_ != com.android.tools.idea.protobuf.StringValue.getDefaultInstance()) {
          // getOperatorAlphaLongBuilder sets the presence bit and moves the current value into a
          // nested builder, which leaves operatorAlphaLong_ null.
          getOperatorAlphaLongBuilder().mergeFrom(value);
        } else {
          operatorAlphaLong_ = value;
        }
      } else {
        operatorAlphaLongBuilder_.mergeFrom(value);
      }
      if (operatorAlphaLong_ != null) {
        bitField0_ |= 0x00000001;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaLong = 1;</code>
     */
    public Builder clearOperatorAlphaLong() {
      // Clears the bit and both slots, so the getters fall back to the default instance.
      bitField0_ = (bitField0_ & ~0x00000001);
      operatorAlphaLong_ = null;
      if (operatorAlphaLongBuilder_ != null) {
        operatorAlphaLongBuilder_.dispose();
        operatorAlphaLongBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaLong = 1;</code>
     */
    public com.android.tools.idea.protobuf.StringValue.Builder getOperatorAlphaLongBuilder() {
      // Marks the field present before any edit, so just asking for the builder makes the field
      // serialize, as an empty message if it is never touched.
      bitField0_ |= 0x00000001;
      onChanged();
      return getOperatorAlphaLongFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaLong = 1;</code>
     */
    public com.android.tools.idea.protobuf.StringValueOrBuilder getOperatorAlphaLongOrBuilder() {
      // Gives a read view without building a snapshot when a nested builder exists.
      if (operatorAlphaLongBuilder_ != null) {
        return operatorAlphaLongBuilder_.getMessageOrBuilder();
      } else {
        return operatorAlphaLong_ == null ?
            com.android.tools.idea.protobuf.StringValue.getDefaultInstance() : operatorAlphaLong_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaLong = 1;</code>
     */
    private com.android.tools.idea.protobuf.SingleFieldBuilderV3<
        com.android.tools.idea.protobuf.StringValue, com.android.tools.idea.protobuf.StringValue.Builder, com.android.tools.idea.protobuf.StringValueOrBuilder>
        getOperatorAlphaLongFieldBuilder() {
      // Created on first need from the current value (the default instance if unset), with this
      // builder as its parent, so edits made through it are reported back here.
      if (operatorAlphaLongBuilder_ == null) {
        operatorAlphaLongBuilder_ = new com.android.tools.idea.protobuf.SingleFieldBuilderV3<
            com.android.tools.idea.protobuf.StringValue, com.android.tools.idea.protobuf.StringValue.Builder, com.android.tools.idea.protobuf.StringValueOrBuilder>(
                getOperatorAlphaLong(),
                getParentForChildren(),
                isClean());
        // From here on the nested builder owns the value. Keeping the old reference would let the
        // getters and buildPartial0 read a stale copy.
        operatorAlphaLong_ = null;
      }
      return operatorAlphaLongBuilder_;
    }

    private com.android.tools.idea.protobuf.StringValue operatorAlphaShort_;
    private com.android.tools.idea.protobuf.SingleFieldBuilderV3<
        com.android.tools.idea.protobuf.StringValue, com.android.tools.idea.protobuf.StringValue.Builder, com.android.tools.idea.protobuf.StringValueOrBuilder> operatorAlphaShortBuilder_;
    /**
     * <code>.google.protobuf.StringValue operatorAlphaShort = 2;</code>
     * @return Whether the operatorAlphaShort field is set.
     */
    public boolean hasOperatorAlphaShort() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaShort = 2;</code>
     * @return The operatorAlphaShort.
     */
    public com.android.tools.idea.protobuf.StringValue getOperatorAlphaShort() {
      // Same two-slot lookup as getOperatorAlphaLong.
      if (operatorAlphaShortBuilder_ == null) {
        return operatorAlphaShort_ == null ? com.android.tools.idea.protobuf.StringValue.getDefaultInstance() : operatorAlphaShort_;
      } else {
        return operatorAlphaShortBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaShort = 2;</code>
     */
    public Builder setOperatorAlphaShort(com.android.tools.idea.protobuf.StringValue value) {
      if (operatorAlphaShortBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        operatorAlphaShort_ = value;
      } else {
        operatorAlphaShortBuilder_.setMessage(value);
      }
      // Marks bit 0x2 even when the value is empty.
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaShort = 2;</code>
     */
    public Builder setOperatorAlphaShort(
        com.android.tools.idea.protobuf.StringValue.Builder builderForValue) {
      if (operatorAlphaShortBuilder_ == null) {
        // Takes a snapshot of the argument builder, as for the long field.
        operatorAlphaShort_ = builderForValue.build();
      } else {
        operatorAlphaShortBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaShort = 2;</code>
     */
    public Builder mergeOperatorAlphaShort(com.android.tools.idea.protobuf.StringValue value) {
      if (operatorAlphaShortBuilder_ == null) {
        // Same merge rule as mergeOperatorAlphaLong, using bit 0x2.
        if (((bitField0_ & 0x00000002) != 0) &&
          operatorAlphaShort_ != null &&
          operatorAlphaShort_ != com.android.tools.idea.protobuf.StringValue.getDefaultInstance()) {
          getOperatorAlphaShortBuilder().mergeFrom(value);
        } else {
          operatorAlphaShort_ = value;
        }
      } else {
        operatorAlphaShortBuilder_.mergeFrom(value);
      }
      if (operatorAlphaShort_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaShort = 2;</code>
     */
    public Builder clearOperatorAlphaShort() {
      // Clears only bit 0x2; field 1 and its bit are left untouched.
      bitField0_ = (bitField0_ & ~0x00000002);
      operatorAlphaShort_ = null;
      if (operatorAlphaShortBuilder_ != null) {
        operatorAlphaShortBuilder_.dispose();
        operatorAlphaShortBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaShort = 2;</code>
     */
    public com.android.tools.idea.protobuf.StringValue.Builder getOperatorAlphaShortBuilder() {
      // Marks field 2 present before handing out the nested builder.
      bitField0_ |= 0x00000002;
      onChanged();
      return getOperatorAlphaShortFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaShort = 2;</code>
     */
    public com.android.tools.idea.protobuf.StringValueOrBuilder getOperatorAlphaShortOrBuilder() {
      if (operatorAlphaShortBuilder_ != null) {
        return operatorAlphaShortBuilder_.getMessageOrBuilder();
      } else {
        return operatorAlphaShort_ == null ?
            com.android.tools.idea.protobuf.StringValue.getDefaultInstance() : operatorAlphaShort_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue operatorAlphaShort = 2;</code>
     */
    private com.android.tools.idea.protobuf.SingleFieldBuilderV3<
        com.android.tools.idea.protobuf.StringValue, com.android.tools.idea.protobuf.StringValue.Builder, com.android.tools.idea.protobuf.StringValueOrBuilder>
        getOperatorAlphaShortFieldBuilder() {
      // Same on-demand creation and handoff of ownership as for field 1.
      if (operatorAlphaShortBuilder_ == null) {
        operatorAlphaShortBuilder_ = new com.android.tools.idea.protobuf.SingleFieldBuilderV3<
            com.android.tools.idea.protobuf.StringValue, com.android.tools.idea.protobuf.StringValue.Builder, com.android.tools.idea.protobuf.StringValueOrBuilder>(
                getOperatorAlphaShort(),
                getParentForChildren(),
                isClean());
        operatorAlphaShort_ = null;
      }
      return operatorAlphaShortBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.android.tools.idea.protobuf.UnknownFieldSet unknownFields) {
      // Delegates to the base builder; the override only narrows the return type to this Builder
      // for chaining.
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.android.tools.idea.protobuf.UnknownFieldSet unknownFields) {
      // Merges into, rather than replaces, the unknown fields already held.
      return super.mergeUnknownFields(unknownFields);
    }

      // @@protoc_insertion_point(builder_scope:android.emulation.control.incubating.CellIdentity)
    }

    // @@protoc_insertion_point(class_scope:android.emulation.control.incubating.CellIdentity)
    private static final com.android.emulation.control.incubating.CellIdentity DEFAULT_INSTANCE;
    static {
      // Built once when the class loads, with no fields set. newBuilder, toBuilder and mergeFrom
      // compare against this exact instance by reference.
      DEFAULT_INSTANCE = new com.android.emulation.control.incubating.CellIdentity();
    }

    public static com.android.emulation.control.incubating.CellIdentity getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.android.tools.idea.protobuf.Parser<CellIdentity>
        PARSER = new com.android.tools.idea.protobuf.AbstractParser<CellIdentity>() {
      @java.lang.Override
      public CellIdentity parsePartialFrom(
          com.android.tools.idea.protobuf.CodedInputStream input,
          com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
        // Parses into a fresh builder and returns buildPartial, which skips the initialization
        // check that build performs.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.android.tools.idea.protobuf.InvalidProtocolBufferException e) {
          // Each failure path attaches whatever was read so far as the unfinished message, so
          // callers can still inspect the partial data.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.android.tools.idea.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Plain I/O errors are wrapped so that parsePartialFrom throws only
          // InvalidProtocolBufferException.
          throw new com.android.tools.idea.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static com.android.tools.idea.protobuf.Parser<CellIdentity> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.android.tools.idea.protobuf.Parser<CellIdentity> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.android.emulation.control.incubating.CellIdentity getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
