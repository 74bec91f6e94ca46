/*
 * Defines a protobuf message that carries one string field, snapshot_id (field number 1), plus any
 * unknown fields read from the wire, together with its mutable Builder and a static PARSER.
 * Callers fill a Builder, and build or buildPartial copies the value into a new message that has
 * no setters of its own. The string is stored as either a String or a ByteString and converted on
 * demand, with the converted form cached back into the same field. Parsing runs through PARSER: it
 * creates a builder, merges the coded input into it and returns buildPartial. Serialized size and
 * hash code are memoized after their first computation.
 */
package com.android.emulator.control;

/**
 * Protobuf type {@code android.emulation.control.SnapshotId}
 */
public final class SnapshotId extends com.android.tools.idea.protobuf.GeneratedMessageV3
    implements
    SnapshotIdOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use SnapshotId.newBuilder() to construct.
  private SnapshotId(com.android.tools.idea.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private SnapshotId() {
    // An empty string is the proto3 default, so a message built without a value reads back as ""
    // rather than null.
    snapshotId_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    // Returns a blank message whose snapshot id is the empty string.
    return new SnapshotId();
  }

  public static final com.android.tools.idea.protobuf.Descriptors.Descriptor getDescriptor() {
    return com.android.emulator.control.SnapshotServiceOuterClass
        .internal_static_android_emulation_control_SnapshotId_descriptor;
  }

  @Override
  protected com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is initialized on first use and binds reflective field access to this
    // message class and its Builder.
    return com.android.emulator.control.SnapshotServiceOuterClass
        .internal_static_android_emulation_control_SnapshotId_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.android.emulator.control.SnapshotId.class,
            Builder.class);
  }

  public static final int SNAPSHOT_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The getters swap in whichever form was last requested.
   * Concurrent readers may each convert and store a value, but every stored form encodes the same
   * text.
   */
  private volatile Object snapshotId_ = "";

  /**
   * <code>string snapshot_id = 1;</code>
   *
   * @return The snapshotId.
   */
  @Override
  public String getSnapshotId() {
    // After parsing, the field usually holds a ByteString. The first call decodes it as UTF-8 and
    // replaces the field, so later calls take the String branch with no further decoding.
    Object ref = snapshotId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.android.tools.idea.protobuf.ByteString bs =
          (com.android.tools.idea.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      snapshotId_ = s;
      return s;
    }
  }

  /**
   * <code>string snapshot_id = 1;</code>
   *
   * @return The bytes for snapshotId.
   */
  @Override
  public com.android.tools.idea.protobuf.ByteString getSnapshotIdBytes() {
    // This mirrors getSnapshotId: a String is encoded to UTF-8 once and cached as a ByteString,
    // which serialization can then write directly.
    Object ref = snapshotId_;
    if (ref instanceof String) {
      com.android.tools.idea.protobuf.ByteString b =
          com.android.tools.idea.protobuf.ByteString.copyFromUtf8((String) ref);
      snapshotId_ = b;
      return b;
    } else {
      return (com.android.tools.idea.protobuf.ByteString) ref;
    }
  }

  /**
   * Tri-state cache: -1 means not yet computed, 0 means false and 1 means true. Nothing in this
   * message stores 0.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // The message has no required fields, so the first check records 1 and every later call
    // returns true through the fast path.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.android.tools.idea.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Proto3 omits a string that equals its default, so an empty id writes nothing and an
    // otherwise empty message serializes to zero bytes.
    if (!com.android.tools.idea.protobuf.GeneratedMessageV3.isStringEmpty(snapshotId_)) {
      // Writes tag byte 10 (field 1, length-delimited), then the UTF-8 length as a varint, then
      // the bytes.
      com.android.tools.idea.protobuf.GeneratedMessageV3.writeString(output, 1, snapshotId_);
    }
    // Unknown fields are written back out, so data from a newer schema survives a parse and
    // re-serialize round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. Because the message cannot change after it is built,
    // the cached value stays valid.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!com.android.tools.idea.protobuf.GeneratedMessageV3.isStringEmpty(snapshotId_)) {
      // For the id "abc" this adds 5: one tag byte, one length byte and three payload bytes.
      size += com.android.tools.idea.protobuf.GeneratedMessageV3.computeStringSize(1, snapshotId_);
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
    if (!(obj instanceof com.android.emulator.control.SnapshotId)) {
      // Objects that are not a SnapshotId fall through to the base class comparison.
      return super.equals(obj);
    }
    com.android.emulator.control.SnapshotId other = (com.android.emulator.control.SnapshotId) obj;

    // Compares decoded strings, so two messages are equal whether each stores the id as a String
    // or as a ByteString.
    if (!getSnapshotId().equals(other.getSnapshotId())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero doubles as the "not computed" marker, so a hash that happens to come out as 0 is
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, the field number, the value and the unknown fields with distinct
    // primes. The mixed value matches whenever equals would return true.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SNAPSHOT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getSnapshotId().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.android.emulator.control.SnapshotId parseFrom(
      java.nio.ByteBuffer data)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands its input to PARSER. The stream-based overloads go through
    // parseWithIOException so that plain I/O failures reach the caller as IOException.
    return PARSER.parseFrom(data);
  }

  public static com.android.emulator.control.SnapshotId parseFrom(
      java.nio.ByteBuffer data,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.android.emulator.control.SnapshotId parseFrom(
      com.android.tools.idea.protobuf.ByteString data)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.android.emulator.control.SnapshotId parseFrom(
      com.android.tools.idea.protobuf.ByteString data,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.android.emulator.control.SnapshotId parseFrom(byte[] data)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.android.emulator.control.SnapshotId parseFrom(
      byte[] data,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.android.emulator.control.SnapshotId parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static com.android.emulator.control.SnapshotId parseFrom(
      java.io.InputStream input,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3.parseWithIOException(
        PARSER, input, extensionRegistry);
  }

  public static com.android.emulator.control.SnapshotId parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, then parses exactly that many bytes. This lets several
    // messages share one stream.
    return com.android.tools.idea.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(
        PARSER, input);
  }

  public static com.android.emulator.control.SnapshotId parseDelimitedFrom(
      java.io.InputStream input,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(
        PARSER, input, extensionRegistry);
  }

  public static com.android.emulator.control.SnapshotId parseFrom(
      com.android.tools.idea.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static com.android.emulator.control.SnapshotId parseFrom(
      com.android.tools.idea.protobuf.CodedInputStream input,
      com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.android.tools.idea.protobuf.GeneratedMessageV3.parseWithIOException(
        PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }

  public static Builder newBuilder() {
    // Starts from the default instance, which yields an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(
      com.android.emulator.control.SnapshotId prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance holds nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified of changes when this builder is nested inside another message's
    // builder.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Protobuf type {@code android.emulation.control.SnapshotId}
   */
  public static final class Builder extends
      com.android.tools.idea.protobuf.GeneratedMessageV3.Builder<Builder> implements
      com.android.emulator.control.SnapshotIdOrBuilder {
    public static final com.android.tools.idea.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.android.emulator.control.SnapshotServiceOuterClass
          .internal_static_android_emulation_control_SnapshotId_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.android.emulator.control.SnapshotServiceOuterClass
          .internal_static_android_emulation_control_SnapshotId_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.android.emulator.control.SnapshotId.class,
              Builder.class);
    }

    // Construct using com.android.emulator.control.SnapshotId.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      super.clear();
      // Clearing the presence bit matters: otherwise buildPartial would still copy the stale value
      // into the result.
      bitField0_ = 0;
      snapshotId_ = "";
      return this;
    }

    @Override
    public com.android.tools.idea.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.android.emulator.control.SnapshotServiceOuterClass
          .internal_static_android_emulation_control_SnapshotId_descriptor;
    }

    @Override
    public com.android.emulator.control.SnapshotId getDefaultInstanceForType() {
      return com.android.emulator.control.SnapshotId.getDefaultInstance();
    }

    @Override
    public com.android.emulator.control.SnapshotId build() {
      // Because isInitialized always returns true for this message, this check cannot throw here.
      com.android.emulator.control.SnapshotId result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.android.emulator.control.SnapshotId buildPartial() {
      com.android.emulator.control.SnapshotId result = new com.android.emulator.control.SnapshotId(
          this);
      // The copy runs only when a presence bit is set. Otherwise the new message keeps its field
      // initializer value of "".
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.android.emulator.control.SnapshotId result) {
      int from_bitField0_ = bitField0_;
      // Bit 0x1 records that snapshot_id was set through a setter, a merge or parsing.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.snapshotId_ = snapshotId_;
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
      if (other instanceof com.android.emulator.control.SnapshotId) {
        return mergeFrom((com.android.emulator.control.SnapshotId)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.android.emulator.control.SnapshotId other) {
      // Merging the shared default instance would change nothing, so it returns at once.
      if (other == com.android.emulator.control.SnapshotId.getDefaultInstance()) return this;
      // Proto3 merge semantics: only a non-empty value overwrites. For example, merging other ""
      // into this "a" leaves "a", while merging other "b" gives "b".
      if (!other.getSnapshotId().isEmpty()) {
        // Copies the raw stored form, String or ByteString, so the merge itself does no UTF-8
        // conversion.
        snapshotId_ = other.snapshotId_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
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
      // A null registry is rejected up front rather than failing partway through the stream.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is (1 << 3) | 2, which is field 1 with the length-delimited wire type.
            case 10: {
              // Invalid UTF-8 raises an exception here. If the field appears more than once, the
              // last occurrence wins.
              snapshotId_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            default: {
              // Unrecognized tags are kept as unknown fields. A false result means an end-group
              // tag was reached, which stops this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.android.tools.idea.protobuf.InvalidProtocolBufferException e) {
        // Errors caused by an underlying I/O failure are rethrown as that original IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder still learns that fields may have
        // changed.
        onChanged();
      } // finally
      return this;
    }
    private int bitField0_;

    /**
     * Unlike the message field, this one is not volatile, matching the builder's mutable, unshared
     * use.
     */
    private Object snapshotId_ = "";

    /**
     * <code>string snapshot_id = 1;</code>
     *
     * @return The snapshotId.
     */
    @Override
    public String getSnapshotId() {
      // Same lazy decode-and-cache as the message getter, applied to the builder's own storage.
      Object ref = snapshotId_;
      if (!(ref instanceof String)) {
        com.android.tools.idea.protobuf.ByteString bs =
            (com.android.tools.idea.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        snapshotId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string snapshot_id = 1;</code>
     *
     * @return The bytes for snapshotId.
     */
    @Override
    public com.android.tools.idea.protobuf.ByteString getSnapshotIdBytes() {
      Object ref = snapshotId_;
      if (ref instanceof String) {
        com.android.tools.idea.protobuf.ByteString b =
            com.android.tools.idea.protobuf.ByteString.copyFromUtf8((String) ref);
        snapshotId_ = b;
        return b;
      } else {
        return (com.android.tools.idea.protobuf.ByteString) ref;
      }
    }

    /**
     * <code>string snapshot_id = 1;</code>
     *
     * @param value The snapshotId to set.
     * @return This builder for chaining.
     */
    public Builder setSnapshotId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Stores the String as is; conversion to bytes waits until serialization or
      // getSnapshotIdBytes needs it.
      snapshotId_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    /**
     * <code>string snapshot_id = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearSnapshotId() {
      // Restores the default "" and clears the presence bit, so buildPartial no longer copies this
      // field.
      snapshotId_ = getDefaultInstance().getSnapshotId();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }

    /**
     * <code>string snapshot_id = 1;</code>
     *
     * @param value The bytes for snapshotId to set.
     * @return This builder for chaining.
     */
    public Builder setSnapshotIdBytes(
        com.android.tools.idea.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8 with an exception, so getSnapshotId can decode
      // whatever was stored.
      checkByteStringIsUtf8(value);
      snapshotId_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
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
  }

  private static final com.android.emulator.control.SnapshotId DEFAULT_INSTANCE;
  static {
    // Built in the static initializer with every field at its default. It serves as the shared
    // empty message that newBuilder and the merge shortcut compare against.
    DEFAULT_INSTANCE = new com.android.emulator.control.SnapshotId();
  }

  public static com.android.emulator.control.SnapshotId getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.android.tools.idea.protobuf.Parser<SnapshotId>
      PARSER = new com.android.tools.idea.protobuf.AbstractParser<SnapshotId>() {
    @Override
    public SnapshotId parsePartialFrom(
        com.android.tools.idea.protobuf.CodedInputStream input,
        com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
      // A fresh builder collects the fields as they are read. On failure, whatever it has gathered
      // so far becomes the unfinished message attached to the exception.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.android.tools.idea.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly parsed message, so callers can inspect the fields decoded before the
        // error.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.android.tools.idea.protobuf.UninitializedMessageException e) {
        // Converts a missing-required-field failure into the parser's single exception type,
        // keeping the partial result.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped the same way, so parsePartialFrom only throws
        // InvalidProtocolBufferException.
        throw new com.android.tools.idea.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Uses buildPartial and skips the initialization check, which the message has no required
      // fields to fail anyway.
      return builder.buildPartial();
    }
  };

  public static com.android.tools.idea.protobuf.Parser<SnapshotId> parser() {
    // Exposes the single shared parser instance. The anonymous parser class has no fields, so one
    // instance serves every caller.
    return PARSER;
  }

  @Override
  public com.android.tools.idea.protobuf.Parser<SnapshotId> getParserForType() {
    return PARSER;
  }

  @Override
  public com.android.emulator.control.SnapshotId getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
