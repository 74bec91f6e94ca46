/*
 * Carries a snapshot id string plus an optional logical name and an optional description, each
 * wrapped in StringValue so that an absent value differs from an empty one. Instances are
 * immutable: the nested Builder collects values and presence bits, and buildPartial copies them
 * into a new instance. Parsing runs through PARSER, which feeds a fresh Builder's stream mergeFrom
 * and then builds the result. writeTo and getSerializedSize walk the same three fields in
 * field-number order. The Builder tracks presence with three bits and the message with two, so
 * buildPartial0 remaps between them.
 */
package com.android.emulator.control;

import com.android.tools.idea.protobuf.AbstractParser;
import com.android.tools.idea.protobuf.ByteString;
import com.android.tools.idea.protobuf.CodedInputStream;
import com.android.tools.idea.protobuf.CodedOutputStream;
import com.android.tools.idea.protobuf.Descriptors;
import com.android.tools.idea.protobuf.ExtensionRegistryLite;
import com.android.tools.idea.protobuf.GeneratedMessageV3;
import com.android.tools.idea.protobuf.InvalidProtocolBufferException;
import com.android.tools.idea.protobuf.Message;
import com.android.tools.idea.protobuf.Parser;
import com.android.tools.idea.protobuf.SingleFieldBuilderV3;
import com.android.tools.idea.protobuf.StringValue;
import com.android.tools.idea.protobuf.StringValueOrBuilder;
import com.android.tools.idea.protobuf.UninitializedMessageException;
import com.android.tools.idea.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code android.emulation.control.SnapshotUpdateDescription}
 */
public final class SnapshotUpdateDescription extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:android.emulation.control.SnapshotUpdateDescription)
            SnapshotUpdateDescriptionOrBuilder
{
  private static final long serialVersionUID = 0L;
  // Use SnapshotUpdateDescription.newBuilder() to construct.
  private SnapshotUpdateDescription(GeneratedMessageV3.Builder<?> builder) {
    // The superclass constructor takes the builder's unknown fields; field values and presence
    // bits are copied in afterwards by Builder.buildPartial0.
    super(builder);
  }
  private SnapshotUpdateDescription() {
    // Called only for DEFAULT_INSTANCE and newInstance; the empty string is the proto3 default for
    // string fields, so getSnapshotId never returns null.
    snapshotId_ = "";
  }

  @SuppressWarnings({"unused"})
  @Override
  protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused)
  {
    // Gives the protobuf runtime an empty instance with no presence bits set.
    return new SnapshotUpdateDescription();
  }
  public static final Descriptors.Descriptor
  getDescriptor()
  {
    // The descriptor lives in SnapshotServiceOuterClass, and both the message and its Builder
    // return the same object, so reflective access sees one schema.
    return SnapshotServiceOuterClass.internal_static_android_emulation_control_SnapshotUpdateDescription_descriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable()
  {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
    // on first use, which is what the descriptor-based getField and setField rely on.
    return SnapshotServiceOuterClass.internal_static_android_emulation_control_SnapshotUpdateDescription_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    SnapshotUpdateDescription.class, SnapshotUpdateDescription.Builder.class);
  }

  /**
   * Presence bits of the built message: 0x1 means logical_name was set and 0x2 means description
   * was set. snapshot_id has no bit because an empty string counts as unset.
   */
  private int bitField0_;
  public static final int SNAPSHOT_ID_FIELD_NUMBER = 1;
  /**
   * The field holds either a String or a UTF-8 ByteString, and each getter converts on demand and
   * caches the converted form. volatile makes that cached swap visible across threads, and the
   * suppression is needed because Object is not Serializable.
   */
  @SuppressWarnings("serial")
  private volatile Object snapshotId_ = "";
  /**
   * <pre>
   * id/display name of the snapshot.
   * </pre>
   *
   * <code>string snapshot_id = 1;</code>
   * @return The snapshotId.
   */
  @Override
  public String getSnapshotId() {
    // A value set as bytes through the Builder arrives here as a ByteString. It is decoded on
    // first read and replaced by its String, so later calls skip decoding.
    Object ref = snapshotId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      snapshotId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * id/display name of the snapshot.
   * </pre>
   *
   * <code>string snapshot_id = 1;</code>
   * @return The bytes for snapshotId.
   */
  @Override
  public ByteString
  getSnapshotIdBytes() {
    // This works like getSnapshotId in the other direction: a String is encoded once and the
    // ByteString replaces it, so repeated calls reuse the same bytes.
    Object ref = snapshotId_;
    if (ref instanceof String) {
      ByteString b =
              ByteString.copyFromUtf8(
                      (String) ref);
      snapshotId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LOGICAL_NAME_FIELD_NUMBER = 2;
  /**
   * This stays null unless the Builder set the field. Getters substitute StringValue's default
   * instance, so callers never receive null.
   */
  private StringValue logicalName_;
  /**
   * <pre>
   * New logical name for the snapshot.
   * </pre>
   *
   * <code>.google.protobuf.StringValue logical_name = 2;</code>
   * @return Whether the logicalName field is set.
   */
  @Override
  public boolean hasLogicalName() {
    // Reads the presence bit rather than the value, so an explicitly set empty StringValue still
    // reports true.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * New logical name for the snapshot.
   * </pre>
   *
   * <code>.google.protobuf.StringValue logical_name = 2;</code>
   * @return The logicalName.
   */
  @Override
  public StringValue getLogicalName() {
    return logicalName_ == null ? StringValue.getDefaultInstance() : logicalName_;
  }
  /**
   * <pre>
   * New logical name for the snapshot.
   * </pre>
   *
   * <code>.google.protobuf.StringValue logical_name = 2;</code>
   */
  @Override
  public StringValueOrBuilder getLogicalNameOrBuilder() {
    return logicalName_ == null ? StringValue.getDefaultInstance() : logicalName_;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private StringValue description_;
  /**
   * <pre>
   * New description for the snapshot.
   * </pre>
   *
   * <code>.google.protobuf.StringValue description = 3;</code>
   * @return Whether the description field is set.
   */
  @Override
  public boolean hasDescription() {
    // Message bit 0x2 corresponds to builder bit 0x4.
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * New description for the snapshot.
   * </pre>
   *
   * <code>.google.protobuf.StringValue description = 3;</code>
   * @return The description.
   */
  @Override
  public StringValue getDescription() {
    return description_ == null ? StringValue.getDefaultInstance() : description_;
  }
  /**
   * <pre>
   * New description for the snapshot.
   * </pre>
   *
   * <code>.google.protobuf.StringValue description = 3;</code>
   */
  @Override
  public StringValueOrBuilder getDescriptionOrBuilder() {
    return description_ == null ? StringValue.getDefaultInstance() : description_;
  }

  /**
   * -1 means not yet computed, 1 means true and 0 means false. This type has no required fields,
   * so only 1 is ever stored.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException
  {
    // Field 1 is skipped when empty, so an empty id and an unset id serialize identically and both
    // parse back as "".
    if (!GeneratedMessageV3.isStringEmpty(snapshotId_)) {
      GeneratedMessageV3.writeString(output, 1, snapshotId_);
    }
    // The wrappers are written whenever their bit is set, even when empty, so a receiver can tell
    // an empty StringValue from an absent one.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(2, getLogicalName());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(3, getDescription());
    }
    // Unknown fields kept from parsing are written back unchanged after the known ones.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; caching is valid because the instance never
    // changes.
    int size = memoizedSize;
    if (size != -1) return size;

    // Uses the same conditions as writeTo, so the computed size matches the bytes written.
    // Changing one without the other breaks length-prefixed output.
    size = 0;
    if (!GeneratedMessageV3.isStringEmpty(snapshotId_)) {
      size += GeneratedMessageV3.computeStringSize(1, snapshotId_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream.computeMessageSize(2, getLogicalName());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream.computeMessageSize(3, getDescription());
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
    // Any other kind of object falls back to the superclass comparison.
    if (!(obj instanceof SnapshotUpdateDescription)) {
      return super.equals(obj);
    }
    SnapshotUpdateDescription other = (SnapshotUpdateDescription) obj;

    // Compared by value, so an id held as a ByteString in one instance and as a String in the
    // other still matches.
    if (!getSnapshotId()
            .equals(other.getSnapshotId())) return false;
    // Presence must match first. A set-but-empty logical_name is not equal to an unset one, even
    // though both getters return an empty StringValue.
    if (hasLogicalName() != other.hasLogicalName()) return false;
    if (hasLogicalName()) {
      if (!getLogicalName()
              .equals(other.getLogicalName())) return false;
    }
    if (hasDescription() != other.hasDescription()) return false;
    if (hasDescription()) {
      if (!getDescription()
              .equals(other.getDescription())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed. A hash that itself comes out as 0 is recomputed on
    // each call but stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor, then each present field's number and value with fixed multipliers,
    // so the same value in a different field hashes differently. snapshot_id is always included,
    // even when empty, which agrees with equals.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SNAPSHOT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getSnapshotId().hashCode();
    if (hasLogicalName()) {
      hash = (37 * hash) + LOGICAL_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getLogicalName().hashCode();
    }
    if (hasDescription()) {
      hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
      hash = (53 * hash) + getDescription().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static SnapshotUpdateDescription parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    // Every parseFrom overload delegates to PARSER. Malformed input throws
    // InvalidProtocolBufferException with whatever was read attached as the unfinished message.
    return PARSER.parseFrom(data);
  }
  public static SnapshotUpdateDescription parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SnapshotUpdateDescription parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SnapshotUpdateDescription parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SnapshotUpdateDescription parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SnapshotUpdateDescription parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SnapshotUpdateDescription parseFrom(InputStream input)
          throws IOException {
    // parseWithIOException lets stream failures reach the caller as IOException instead of
    // wrapping them as a parse error.
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static SnapshotUpdateDescription parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static SnapshotUpdateDescription parseDelimitedFrom(InputStream input)
          throws IOException {
    // A varint length prefix is read first, so several messages can be read one after another from
    // one stream.
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
  }

  public static SnapshotUpdateDescription parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static SnapshotUpdateDescription parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static SnapshotUpdateDescription parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public SnapshotUpdateDescription.Builder newBuilderForType() { return newBuilder(); }
  public static SnapshotUpdateDescription.Builder newBuilder() {
    // Starts from the default instance, which toBuilder turns into an empty Builder without a
    // merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static SnapshotUpdateDescription.Builder newBuilder(SnapshotUpdateDescription prototype) {
    // Copies the prototype through the typed mergeFrom: its empty id is not copied, and the
    // wrappers are copied only if their bits are set.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public SnapshotUpdateDescription.Builder toBuilder() {
    return this == DEFAULT_INSTANCE
            ? new SnapshotUpdateDescription.Builder() : new SnapshotUpdateDescription.Builder().mergeFrom(this);
  }

  @Override
  protected SnapshotUpdateDescription.Builder newBuilderForType(
          BuilderParent parent) {
    // A parent-linked builder reports its changes to the parent, which keeps this message in sync
    // when it is nested inside another builder.
    SnapshotUpdateDescription.Builder builder = new SnapshotUpdateDescription.Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code android.emulation.control.SnapshotUpdateDescription}
   */
  public static final class Builder extends
          GeneratedMessageV3.Builder<SnapshotUpdateDescription.Builder> implements
          // @@protoc_insertion_point(builder_implements:android.emulation.control.SnapshotUpdateDescription)
                  SnapshotUpdateDescriptionOrBuilder
  {
    public static final Descriptors.Descriptor
    getDescriptor()
    {
      return SnapshotServiceOuterClass.internal_static_android_emulation_control_SnapshotUpdateDescription_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable()
    {
      return SnapshotServiceOuterClass.internal_static_android_emulation_control_SnapshotUpdateDescription_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      SnapshotUpdateDescription.class, SnapshotUpdateDescription.Builder.class);
    }

    // Construct using com.android.emulator.control.SnapshotUpdateDescription.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
            BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library's alwaysUseFieldBuilders flag is on, both nested field builders are
      // created up front instead of on first use.
      if (SnapshotUpdateDescription.alwaysUseFieldBuilders) {
        getLogicalNameFieldBuilder();
        getDescriptionFieldBuilder();
      }
    }
    @Override
    public SnapshotUpdateDescription.Builder clear() {
      super.clear();
      // Resets all three presence bits and values. Nested field builders are disposed so they stop
      // reporting to this builder.
      bitField0_ = 0;
      snapshotId_ = "";
      logicalName_ = null;
      if (logicalNameBuilder_ != null) {
        logicalNameBuilder_.dispose();
        logicalNameBuilder_ = null;
      }
      description_ = null;
      if (descriptionBuilder_ != null) {
        descriptionBuilder_.dispose();
        descriptionBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return SnapshotServiceOuterClass.internal_static_android_emulation_control_SnapshotUpdateDescription_descriptor;
    }

    @Override
    public SnapshotUpdateDescription getDefaultInstanceForType() {
      return SnapshotUpdateDescription.getDefaultInstance();
    }

    @Override
    public SnapshotUpdateDescription build() {
      // isInitialized is always true for this type, so build never throws and returns the same
      // result as buildPartial.
      SnapshotUpdateDescription result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public SnapshotUpdateDescription buildPartial() {
      // The constructor carries over the unknown fields. Field values are copied only when some
      // bit is set, because an all-zero mask leaves the defaults in place.
      SnapshotUpdateDescription result = new SnapshotUpdateDescription(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(SnapshotUpdateDescription result) {
      // Builder bits are 0x1 for the id, 0x2 for the logical name and 0x4 for the description. The
      // message has no id bit, so the other two shift down one place. For example, builder bits
      // 0b110 (6) become message bits 0b011 (3), while 0b001 copies only the id and leaves the
      // message mask at 0.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // The String-or-ByteString object is shared as it is, with no conversion.
        result.snapshotId_ = snapshotId_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        // If a field builder exists, it owns the current value and logicalName_ is null, so the
        // value must come from the field builder's build.
        result.logicalName_ = logicalNameBuilder_ == null
                ? logicalName_
                : logicalNameBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.description_ = descriptionBuilder_ == null
                ? description_
                : descriptionBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      // The bits are ORed into the new result's mask, which starts at 0.
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public SnapshotUpdateDescription.Builder clone() {
      // These overrides only narrow the return type to this Builder, so calls chain without casts.
      return super.clone();
    }
    @Override
    public SnapshotUpdateDescription.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
      return super.setField(field, value);
    }
    @Override
    public SnapshotUpdateDescription.Builder clearField(
            Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public SnapshotUpdateDescription.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public SnapshotUpdateDescription.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public SnapshotUpdateDescription.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public SnapshotUpdateDescription.Builder mergeFrom(Message other) {
      // A message of this exact type takes the typed merge; any other Message goes through the
      // superclass's descriptor-based merge.
      if (other instanceof SnapshotUpdateDescription) {
        return mergeFrom((SnapshotUpdateDescription)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public SnapshotUpdateDescription.Builder mergeFrom(SnapshotUpdateDescription other) {
      // Merging the default instance would change nothing, so the method returns before any change
      // notification.
      if (other == SnapshotUpdateDescription.getDefaultInstance()) return this;
      // Only a non-empty id overwrites, so a merge can never clear an id. When several merges
      // carry ids, the last non-empty one wins.
      if (!other.getSnapshotId().isEmpty()) {
        snapshotId_ = other.snapshotId_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
      // Present wrappers are merged into any existing value rather than replacing it.
      if (other.hasLogicalName()) {
        mergeLogicalName(other.getLogicalName());
      }
      if (other.hasDescription()) {
        mergeDescription(other.getDescription());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so any builder state can be built.
      return true;
    }

    @Override
    public SnapshotUpdateDescription.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      // A null registry fails here, before any bytes are consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as number << 3 | type, and 0 is returned at
          // end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Field 1, length-delimited: (1 << 3) | 2 = 10. A repeated occurrence replaces the
            // earlier id, and bytes that are not valid UTF-8 throw.
            case 10: {
              snapshotId_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            // Field 2: (2 << 3) | 2 = 18. readMessage merges into the nested builder, so a second
            // occurrence merges with the first instead of replacing it.
            case 18: {
              input.readMessage(
                      getLogicalNameFieldBuilder().getBuilder(),
                      extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            // Field 3: (3 << 3) | 2 = 26. It is handled like field 2 but sets bit 0x4.
            case 26: {
              input.readMessage(
                      getDescriptionFieldBuilder().getBuilder(),
                      extensionRegistry);
              bitField0_ |= 0x00000004;
              break;
            } // case 26
            default: {
              // Unrecognized tags are kept in the unknown field set so they survive
              // reserialization. A false return means an end-group tag closed this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // unwrapIOException hands back an IOException that was wrapped during parsing, so stream
        // failures reach the caller as their own type.
        throw e.unwrapIOException();
      } finally {
        // This runs even when parsing fails, so the fields already read are reported as a change.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder presence bits: 0x1 for snapshot_id, 0x2 for logical_name and 0x4 for description.
     * Unlike the message, the id has a bit here, which is how buildPartial0 knows whether to copy
     * it.
     */
    private int bitField0_;

    private Object snapshotId_ = "";
    /**
     * <pre>
     * id/display name of the snapshot.
     * </pre>
     *
     * <code>string snapshot_id = 1;</code>
     * @return The snapshotId.
     */
    public String getSnapshotId() {
      Object ref = snapshotId_;
      // Applies the same lazy UTF-8 decode and caching as the message getter.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        snapshotId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * id/display name of the snapshot.
     * </pre>
     *
     * <code>string snapshot_id = 1;</code>
     * @return The bytes for snapshotId.
     */
    public ByteString
    getSnapshotIdBytes() {
      Object ref = snapshotId_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        snapshotId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * id/display name of the snapshot.
     * </pre>
     *
     * <code>string snapshot_id = 1;</code>
     * @param value The snapshotId to set.
     * @return This builder for chaining.
     */
    public SnapshotUpdateDescription.Builder setSnapshotId(
            String value) {
      // Null is rejected because a proto3 string has no null state; clearSnapshotId is the way to
      // unset the id.
      if (value == null) { throw new NullPointerException(); }
      snapshotId_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * id/display name of the snapshot.
     * </pre>
     *
     * <code>string snapshot_id = 1;</code>
     * @return This builder for chaining.
     */
    public SnapshotUpdateDescription.Builder clearSnapshotId() {
      // Restores the default's empty string and drops bit 0x1, so buildPartial0 skips the field.
      snapshotId_ = getDefaultInstance().getSnapshotId();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * id/display name of the snapshot.
     * </pre>
     *
     * <code>string snapshot_id = 1;</code>
     * @param value The bytes for snapshotId to set.
     * @return This builder for chaining.
     */
    public SnapshotUpdateDescription.Builder setSnapshotIdBytes(
            ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Throws if the bytes are not valid UTF-8. The bytes are stored as they are and decoded on
      // the first getSnapshotId call.
      checkByteStringIsUtf8(value);
      snapshotId_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    /**
     * This holds the value only while logicalNameBuilder_ is null. Once the field builder exists
     * it owns the value and this field is null, which is why every accessor checks the builder
     * first.
     */
    private StringValue logicalName_;
    private SingleFieldBuilderV3<
                    StringValue, StringValue.Builder, StringValueOrBuilder> logicalNameBuilder_;
    /**
     * <pre>
     * New logical name for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue logical_name = 2;</code>
     * @return Whether the logicalName field is set.
     */
    public boolean hasLogicalName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * New logical name for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue logical_name = 2;</code>
     * @return The logicalName.
     */
    public StringValue getLogicalName() {
      if (logicalNameBuilder_ == null) {
        return logicalName_ == null ? StringValue.getDefaultInstance() : logicalName_;
      } else {
        return logicalNameBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * New logical name for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue logical_name = 2;</code>
     */
    public SnapshotUpdateDescription.Builder setLogicalName(StringValue value) {
      // Null is checked here only when no field builder exists; otherwise the check is left to
      // setMessage.
      if (logicalNameBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        logicalName_ = value;
      } else {
        logicalNameBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * New logical name for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue logical_name = 2;</code>
     */
    public SnapshotUpdateDescription.Builder setLogicalName(
            StringValue.Builder builderForValue) {
      if (logicalNameBuilder_ == null) {
        // The passed builder is built at call time, so later edits to it do not reach this field.
        logicalName_ = builderForValue.build();
      } else {
        logicalNameBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * New logical name for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue logical_name = 2;</code>
     */
    public SnapshotUpdateDescription.Builder mergeLogicalName(StringValue value) {
      if (logicalNameBuilder_ == null) {
        // The value is merged into the existing one only when the field is set and holds something
        // other than the shared default; otherwise it becomes the field without a copy. For
        // example, with the field unset, merging a StringValue of "a" stores that object. With "b"
        // already set, the merge goes through a nested builder and the non-empty "a" overwrites
        // "b".
        if (((bitField0_ & 0x00000002) != 0) &&
                logicalName_ != null &&
                logicalName_ != StringValue.getDefaultInstance()) {
          getLogicalNameBuilder().mergeFrom(value);
        } else {
          logicalName_ = value;
        }
      } else {
        logicalNameBuilder_.mergeFrom(value);
      }
      if (logicalName_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     * New logical name for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue logical_name = 2;</code>
     */
    public SnapshotUpdateDescription.Builder clearLogicalName() {
      // Drops presence and disposes the field builder, so it stops relaying changes to this
      // builder.
      bitField0_ = (bitField0_ & ~0x00000002);
      logicalName_ = null;
      if (logicalNameBuilder_ != null) {
        logicalNameBuilder_.dispose();
        logicalNameBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <pre>
     * New logical name for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue logical_name = 2;</code>
     */
    public StringValue.Builder getLogicalNameBuilder() {
      // Marks the field present before returning the nested builder, so merely asking for it makes
      // logical_name appear in the built message, even if it is left empty.
      bitField0_ |= 0x00000002;
      onChanged();
      return getLogicalNameFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * New logical name for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue logical_name = 2;</code>
     */
    public StringValueOrBuilder getLogicalNameOrBuilder() {
      if (logicalNameBuilder_ != null) {
        return logicalNameBuilder_.getMessageOrBuilder();
      } else {
        return logicalName_ == null ?
                StringValue.getDefaultInstance() : logicalName_;
      }
    }
    /**
     * <pre>
     * New logical name for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue logical_name = 2;</code>
     */
    private SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>
    getLogicalNameFieldBuilder() {
      if (logicalNameBuilder_ == null) {
        // Created on first need and seeded with the current value and this builder's clean state.
        // logicalName_ is then nulled because the field builder now holds the value.
        logicalNameBuilder_ = new SingleFieldBuilderV3<>(
                getLogicalName(), getParentForChildren(), isClean());
        logicalName_ = null;
      }
      return logicalNameBuilder_;
    }

    private StringValue description_;
    private SingleFieldBuilderV3<
                    StringValue, StringValue.Builder, StringValueOrBuilder> descriptionBuilder_;
    /**
     * <pre>
     * New description for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue description = 3;</code>
     * @return Whether the description field is set.
     */
    public boolean hasDescription() {
      // Builder bit 0x4 becomes bit 0x2 in the built message.
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * New description for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue description = 3;</code>
     * @return The description.
     */
    public StringValue getDescription() {
      if (descriptionBuilder_ == null) {
        return description_ == null ? StringValue.getDefaultInstance() : description_;
      } else {
        return descriptionBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * New description for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue description = 3;</code>
     */
    public SnapshotUpdateDescription.Builder setDescription(StringValue value) {
      // As with the logical name, null is checked here only when no field builder exists.
      if (descriptionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        description_ = value;
      } else {
        descriptionBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * New description for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue description = 3;</code>
     */
    public SnapshotUpdateDescription.Builder setDescription(
            StringValue.Builder builderForValue) {
      if (descriptionBuilder_ == null) {
        description_ = builderForValue.build();
      } else {
        descriptionBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * New description for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue description = 3;</code>
     */
    public SnapshotUpdateDescription.Builder mergeDescription(StringValue value) {
      if (descriptionBuilder_ == null) {
        // Follows the same merge-or-replace rule as mergeLogicalName: the value is merged only
        // into a set, non-default value and otherwise replaces it.
        if (((bitField0_ & 0x00000004) != 0) &&
                description_ != null &&
                description_ != StringValue.getDefaultInstance()) {
          getDescriptionBuilder().mergeFrom(value);
        } else {
          description_ = value;
        }
      } else {
        descriptionBuilder_.mergeFrom(value);
      }
      if (description_ != null) {
        bitField0_ |= 0x00000004;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     * New description for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue description = 3;</code>
     */
    public SnapshotUpdateDescription.Builder clearDescription() {
      bitField0_ = (bitField0_ & ~0x00000004);
      description_ = null;
      if (descriptionBuilder_ != null) {
        descriptionBuilder_.dispose();
        descriptionBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <pre>
     * New description for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue description = 3;</code>
     */
    public StringValue.Builder getDescriptionBuilder() {
      // As with getLogicalNameBuilder, just asking for this builder marks description as present.
      bitField0_ |= 0x00000004;
      onChanged();
      return getDescriptionFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * New description for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue description = 3;</code>
     */
    public StringValueOrBuilder getDescriptionOrBuilder() {
      if (descriptionBuilder_ != null) {
        return descriptionBuilder_.getMessageOrBuilder();
      } else {
        return description_ == null ?
                StringValue.getDefaultInstance() : description_;
      }
    }
    /**
     * <pre>
     * New description for the snapshot.
     * </pre>
     *
     * <code>.google.protobuf.StringValue description = 3;</code>
     */
    private SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>
    getDescriptionFieldBuilder() {
      if (descriptionBuilder_ == null) {
        // Follows the same ownership handoff as getLogicalNameFieldBuilder: the field builder
        // takes the value and description_ becomes null.
        descriptionBuilder_ = new SingleFieldBuilderV3<>(
                getDescription(), getParentForChildren(), isClean());
        description_ = null;
      }
      return descriptionBuilder_;
    }
    @Override
    public final SnapshotUpdateDescription.Builder setUnknownFields(
            final UnknownFieldSet unknownFields)
    {
      // Overridden only to narrow the return type for chaining.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final SnapshotUpdateDescription.Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields)
    {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:android.emulation.control.SnapshotUpdateDescription)
  }

  // @@protoc_insertion_point(class_scope:android.emulation.control.SnapshotUpdateDescription)
  private static final SnapshotUpdateDescription DEFAULT_INSTANCE;
  static {
    // Created with the private no-argument constructor, so it has an empty id and no presence
    // bits. mergeFrom and toBuilder recognize it by identity.
    DEFAULT_INSTANCE = new SnapshotUpdateDescription();
  }

  public static SnapshotUpdateDescription getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<SnapshotUpdateDescription>
          PARSER = new AbstractParser<SnapshotUpdateDescription>() {
    @Override
    public SnapshotUpdateDescription parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Each parse gets a fresh Builder, so no state carries over between calls.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure the partially read fields are attached to the exception, so callers can
        // inspect what arrived before the error.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // Converted to a parse exception, so every failure reaches the caller in one form, with
        // the partial message attached.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other IOException is wrapped the same way.
        throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check; for this type it gives the same result as
      // build.
      return builder.buildPartial();
    }
  };

  public static Parser<SnapshotUpdateDescription> parser() {
    // One shared parser instance, which keeps no state between parses.
    return PARSER;
  }

  @Override
  public Parser<SnapshotUpdateDescription> getParserForType() {
    return PARSER;
  }

  @Override
  public SnapshotUpdateDescription getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
