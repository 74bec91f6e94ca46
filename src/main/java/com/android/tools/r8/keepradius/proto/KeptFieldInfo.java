/*
 * Holds one record of a kept field as a protocol buffers message: three int32 ids (fields 1 to 3)
 * and a repeated int32 list `kept_by` (field 4), with a Builder that fills values and presence
 * bits in `bitField0_` before `buildPartial0` copies them into a new message. Reading runs through
 * `PARSER`, which drives `Builder.mergeFrom(CodedInputStream, ...)`; writing runs through
 * `getSerializedSize`, which must run before `writeTo` because it caches the packed list length.
 * Zero ids and an empty list are left off the wire, so they read back as defaults.
 */
package com.android.tools.r8.keepradius.proto;

import com.android.tools.r8.com.google.protobuf.AbstractMessageLite;
import com.android.tools.r8.com.google.protobuf.AbstractParser;
import com.android.tools.r8.com.google.protobuf.ByteString;
import com.android.tools.r8.com.google.protobuf.CodedInputStream;
import com.android.tools.r8.com.google.protobuf.CodedOutputStream;
import com.android.tools.r8.com.google.protobuf.Descriptors;
import com.android.tools.r8.com.google.protobuf.ExtensionRegistryLite;
import com.android.tools.r8.com.google.protobuf.GeneratedMessage;
import com.android.tools.r8.com.google.protobuf.Internal;
import com.android.tools.r8.com.google.protobuf.InvalidProtocolBufferException;
import com.android.tools.r8.com.google.protobuf.Message;
import com.android.tools.r8.com.google.protobuf.Parser;
import com.android.tools.r8.com.google.protobuf.RuntimeVersion;
import com.android.tools.r8.com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.util.List;

/**
 * Information about a kept field.
 * <p>
 * Protobuf type {@code com.android.tools.r8.keepradius.proto.KeptFieldInfo}
 */
public final class KeptFieldInfo extends GeneratedMessage implements KeptFieldInfoOrBuilder {
  private static final long serialVersionUID = 0L;

  static {
    // Verify that the version of protobuf being used is compatible with the version of protoc used
    // to generate this class.
    RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 33,
            /* patch= */ 5,
            /* suffix= */ "",
            "KeptFieldInfo");
  }

  // Use KeptFieldInfo.newBuilder() to construct.
  private KeptFieldInfo(GeneratedMessage.Builder<?> builder) {
    // Sets only base-class state; the field values are copied in afterwards by
    // `Builder.buildPartial0`, so any field the builder never marked keeps its zero or empty
    // default.
    super(builder);
  }

  /**
   * Used only to create `DEFAULT_INSTANCE`; every scalar stays 0 and `keptBy_` gets the shared
   * empty list.
   */
  private KeptFieldInfo() {
    keptBy_ = emptyIntList();
  }

  /**
   * The same descriptor is mixed into `hashCode`, so instances of other message types with equal
   * field values still hash differently.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeptFieldInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // The accessor table is initialised lazily on first reflective access and then reused.
    return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeptFieldInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    KeptFieldInfo.class, KeptFieldInfo.Builder.class);
  }

  public static final int ID_FIELD_NUMBER = 1;
  /**
   * 0 stands for "not set": `writeTo` and `getSerializedSize` skip it, and `Builder.mergeFrom`
   * never copies a 0 over an existing value.
   */
  private int id_ = 0;

  /**
   * The id of the field
   * 
   * int32 id = 1;
   * @return The id.
   */
  @Override
  public int getId() {
    return id_;
  }

  public static final int FIELD_REFERENCE_ID_FIELD_NUMBER = 2;
  private int fieldReferenceId_ = 0;

  /**
   * The id of the field reference
   * 
   * int32 field_reference_id = 2;
   * @return The fieldReferenceId.
   */
  @Override
  public int getFieldReferenceId() {
    return fieldReferenceId_;
  }

  public static final int FILE_ORIGIN_ID_FIELD_NUMBER = 3;
  private int fileOriginId_ = 0;

  /**
   * The id of the file where the field is defined
   * 
   * int32 file_origin_id = 3;
   * @return The fileOriginId.
   */
  @Override
  public int getFileOriginId() {
    return fileOriginId_;
  }

  public static final int KEPT_BY_FIELD_NUMBER = 4;
  /**
   * In a built message this is either the shared empty list or a list frozen by `buildPartial0`,
   * so it never changes after construction.
   */
  private Internal.IntList keptBy_ = emptyIntList();

  /**
   * The rule
   * 
   * repeated int32 kept_by = 4;
   * @return A list containing the keptBy.
   */
  @Override
  public List<Integer>
      getKeptByList() {
    // Returns the internal list itself rather than a copy; because it is immutable, callers cannot
    // change the message through it.
    return keptBy_;
  }

  /**
   * The rule
   * 
   * repeated int32 kept_by = 4;
   * @return The count of keptBy.
   */
  @Override
  public int getKeptByCount() {
    return keptBy_.size();
  }

  /**
   * The rule
   * 
   * repeated int32 kept_by = 4;
   * @param index The index of the element to return.
   * @return The keptBy at the given index.
   */
  @Override
  public int getKeptBy(int index) {
    // `index` must lie in 0 to `getKeptByCount() - 1`; any other value makes `getInt` throw.
    return keptBy_.getInt(index);
  }

  /**
   * Byte length of the packed `kept_by` payload without its tag and length prefix;
   * `getSerializedSize` sets it and `writeTo` writes it as the length prefix. It stays -1 until
   * the first size computation.
   */
  private int keptByMemoizedSerializedSize = -1;

  /**
   * Caches the result as 1 (true), 0 (false) or -1 (not yet checked).
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the check always succeeds and is cached as true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called for its side effect: it fills `keptByMemoizedSerializedSize`, which the length prefix
    // below depends on.
    getSerializedSize();
    if (id_ != 0) {
      output.writeInt32(1, id_);
    }
    if (fieldReferenceId_ != 0) {
      output.writeInt32(2, fieldReferenceId_);
    }
    if (fileOriginId_ != 0) {
      output.writeInt32(3, fileOriginId_);
    }
    if (getKeptByList().size() > 0) {
      // 34 is the key for field 4 with wire type 2, that is (4 << 3) | 2, so the list is written
      // packed. For example, [1, 300] writes 34, then length 3, then 0x01 and 0xAC 0x02.
      output.writeUInt32NoTag(34);
      output.writeUInt32NoTag(keptByMemoizedSerializedSize);
    }
    for (int i = 0; i < keptBy_.size(); i++) {
      output.writeInt32NoTag(keptBy_.getInt(i));
    }
    // Fields that were read during parsing but have no accessor here are written back out
    // unchanged.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed; after that the cached size is reused, which is valid
    // because a built message does not change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0) {
      // `computeInt32Size` counts the one-byte key plus the varint value; for example, `id_` = 5
      // adds 2 bytes. A negative value takes 10 bytes because it is sign-extended.
      size += CodedOutputStream.computeInt32Size(1, id_);
    }
    if (fieldReferenceId_ != 0) {
      size += CodedOutputStream.computeInt32Size(2, fieldReferenceId_);
    }
    if (fileOriginId_ != 0) {
      size += CodedOutputStream.computeInt32Size(3, fileOriginId_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < keptBy_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(keptBy_.getInt(i));
      }
      // The element bytes are always added. With an empty list `dataSize` is 0, so nothing
      // changes.
      size += dataSize;
      if (!getKeptByList().isEmpty()) {
        // One byte for the key 34, then the varint length of the payload. For [1, 300] the total
        // is 3 + 1 + 1 = 5 bytes.
        size += 1;
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // Stored even when the list is empty (as 0), so `writeTo` never reads the -1 sentinel after
      // this runs.
      keptByMemoizedSerializedSize = dataSize;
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
    if (!(obj instanceof KeptFieldInfo)) {
      // An object of another type is handed to the base class comparison instead of returning
      // false here.
      return super.equals(obj);
    }
    KeptFieldInfo other = (KeptFieldInfo) obj;

    if (getId()
        != other.getId()) return false;
    if (getFieldReferenceId()
        != other.getFieldReferenceId()) return false;
    if (getFileOriginId()
        != other.getFileOriginId()) return false;
    if (!getKeptByList()
        .equals(other.getKeptByList())) return false;
    // Unparsed unknown fields count too: two records with equal known fields but different unknown
    // bytes are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet cached. If a hash happens to come out as 0, it is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId();
    hash = (37 * hash) + FIELD_REFERENCE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getFieldReferenceId();
    hash = (37 * hash) + FILE_ORIGIN_ID_FIELD_NUMBER;
    hash = (53 * hash) + getFileOriginId();
    // An empty list adds nothing to the hash. Empty lists also compare equal in `equals`, so the
    // two methods stay consistent.
    if (getKeptByCount() > 0) {
      hash = (37 * hash) + KEPT_BY_FIELD_NUMBER;
      hash = (53 * hash) + getKeptByList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every `parseFrom` overload delegates to `PARSER`. The byte-based overloads throw
   * `InvalidProtocolBufferException` on bad input; the stream-based ones throw `IOException`.
   */
  public static KeptFieldInfo parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static KeptFieldInfo parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static KeptFieldInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static KeptFieldInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static KeptFieldInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static KeptFieldInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static KeptFieldInfo parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static KeptFieldInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Expects a varint byte length before the message bytes, so several records can be read one
   * after another from the same stream.
   */
  public static KeptFieldInfo parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static KeptFieldInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static KeptFieldInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static KeptFieldInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // `toBuilder` on `DEFAULT_INSTANCE` skips the merge and returns an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(KeptFieldInfo prototype) {
    // Only the non-zero ids and a non-empty list of `prototype` end up in the new builder; see
    // `Builder.mergeFrom(KeptFieldInfo)`.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so that case just creates an empty
    // builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is passed to the base class, so changes to a nested builder can be reported to it
    // through `onChanged`.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Information about a kept field.
   * <p>
   * Protobuf type {@code com.android.tools.r8.keepradius.proto.KeptFieldInfo}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      KeptFieldInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeptFieldInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeptFieldInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              KeptFieldInfo.class, KeptFieldInfo.Builder.class);
    }

    // Construct using com.android.tools.r8.keepradius.proto.KeptFieldInfo.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      // Resets every presence bit and value. The list is replaced rather than cleared in place, so
      // any message already built from the old list is unaffected.
      super.clear();
      bitField0_ = 0;
      id_ = 0;
      fieldReferenceId_ = 0;
      fileOriginId_ = 0;
      keptBy_ = emptyIntList();
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeptFieldInfo_descriptor;
    }

    @Override
    public KeptFieldInfo getDefaultInstanceForType() {
      return KeptFieldInfo.getDefaultInstance();
    }

    @Override
    public KeptFieldInfo build() {
      // `isInitialized` always returns true for this type, so `build` behaves like `buildPartial`
      // and does not throw here.
      KeptFieldInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public KeptFieldInfo buildPartial() {
      KeptFieldInfo result = new KeptFieldInfo(this);
      // When no bit is set the copy is skipped entirely, and the result keeps all defaults.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(KeptFieldInfo result) {
      // The bits map as follows: 0x1 is `id`, 0x2 is `fieldReferenceId`, 0x4 is `fileOriginId` and
      // 0x8 is `keptBy`. Only marked fields are copied.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.id_ = id_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.fieldReferenceId_ = fieldReferenceId_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.fileOriginId_ = fileOriginId_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        // The list is frozen before it is shared with the message. A later builder edit goes
        // through `ensureKeptByIsMutable`, which copies it first, so the built message never sees
        // that edit.
        keptBy_.makeImmutable();
        result.keptBy_ = keptBy_;
      }
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Messages of this type take the typed merge below; any other message goes through the
      // reflective base merge.
      if (other instanceof KeptFieldInfo) {
        return mergeFrom((KeptFieldInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(KeptFieldInfo other) {
      // Merging the default instance is a no-op, and returning early also skips the `onChanged`
      // calls.
      if (other == KeptFieldInfo.getDefaultInstance()) return this;
      // Non-zero scalars overwrite, while a zero in `other` never clears a value here. For
      // example, with our `id` at 7, an incoming 0 leaves 7 and an incoming 9 gives 9.
      if (other.getId() != 0) {
        setId(other.getId());
      }
      if (other.getFieldReferenceId() != 0) {
        setFieldReferenceId(other.getFieldReferenceId());
      }
      if (other.getFileOriginId() != 0) {
        setFileOriginId(other.getFileOriginId());
      }
      // Lists are appended: [1, 2] merged with [3] gives [1, 2, 3]. When our list is empty,
      // `other`'s list is adopted by reference and frozen, so it is copied only on a later edit.
      if (!other.keptBy_.isEmpty()) {
        if (keptBy_.isEmpty()) {
          keptBy_ = other.keptBy_;
          keptBy_.makeImmutable();
          bitField0_ |= 0x00000008;
        } else {
          ensureKeptByIsMutable();
          keptBy_.addAll(other.keptBy_);
        }
        onChanged();
      }
      // Unknown fields from `other` are combined with ours, so they survive into the next
      // `writeTo`.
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
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A registry is required even though this message has no extensions.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // `readTag` returns 0 at the end of input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Each tag is (field number << 3) | wire type: 8, 16 and 24 are fields 1 to 3 as
            // varints.
            case 8: {
              id_ = input.readInt32();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              fieldReferenceId_ = input.readInt32();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              fileOriginId_ = input.readInt32();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            // Tag 32 carries one unpacked element and tag 34 a packed run. Both are accepted and
            // appended in the order they are read, so mixed input merges into one list.
            case 32: {
              int v = input.readInt32();
              ensureKeptByIsMutable();
              keptBy_.addInt(v);
              break;
            } // case 32
            case 34: {
              int length = input.readRawVarint32();
              // `pushLimit` confines reads to the packed payload, so the loop stops at its end.
              // `popLimit` then restores the outer limit for the remaining tags.
              int limit = input.pushLimit(length);
              ensureKeptByIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                keptBy_.addInt(input.readInt32());
              }
              input.popLimit(limit);
              break;
            } // case 34
            default: {
              // Unrecognised tags are kept as unknown fields. A false result means an end-group
              // tag was read, and parsing stops there.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // An I/O failure that was wrapped during parsing is thrown as its original `IOException`.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder is still told about the fields already
        // read.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Presence bits that tell `buildPartial0` which values to copy; they are set by the setters,
     * by parsing and by merging.
     */
    private int bitField0_;

    private int id_ ;
    /**
     * The id of the field
     * 
     * int32 id = 1;
     * @return The id.
     */
    @Override
    public int getId() {
      return id_;
    }
    /**
     * The id of the field
     * 
     * int32 id = 1;
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(int value) {

      id_ = value;
      // The bit is set even when `value` is 0. That only makes `buildPartial0` copy a 0, which
      // matches the default.
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * The id of the field
     * 
     * int32 id = 1;
     * @return This builder for chaining.
     */
    public Builder clearId() {
      // Clearing the bit means `buildPartial0` skips this field, so the message keeps its default
      // of 0.
      bitField0_ = (bitField0_ & ~0x00000001);
      id_ = 0;
      onChanged();
      return this;
    }

    private int fieldReferenceId_ ;
    /**
     * The id of the field reference
     * 
     * int32 field_reference_id = 2;
     * @return The fieldReferenceId.
     */
    @Override
    public int getFieldReferenceId() {
      return fieldReferenceId_;
    }
    /**
     * The id of the field reference
     * 
     * int32 field_reference_id = 2;
     * @param value The fieldReferenceId to set.
     * @return This builder for chaining.
     */
    public Builder setFieldReferenceId(int value) {

      fieldReferenceId_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * The id of the field reference
     * 
     * int32 field_reference_id = 2;
     * @return This builder for chaining.
     */
    public Builder clearFieldReferenceId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      fieldReferenceId_ = 0;
      onChanged();
      return this;
    }

    private int fileOriginId_ ;
    /**
     * The id of the file where the field is defined
     * 
     * int32 file_origin_id = 3;
     * @return The fileOriginId.
     */
    @Override
    public int getFileOriginId() {
      return fileOriginId_;
    }
    /**
     * The id of the file where the field is defined
     * 
     * int32 file_origin_id = 3;
     * @param value The fileOriginId to set.
     * @return This builder for chaining.
     */
    public Builder setFileOriginId(int value) {

      fileOriginId_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * The id of the file where the field is defined
     * 
     * int32 file_origin_id = 3;
     * @return This builder for chaining.
     */
    public Builder clearFileOriginId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      fileOriginId_ = 0;
      onChanged();
      return this;
    }

    private Internal.IntList keptBy_ = emptyIntList();

    /**
     * Copies the list only when it is frozen (shared with a built message, with `other` after a
     * merge, or after `getKeptByList`). It always marks bit 0x8, because every caller is about to
     * write to the list.
     */
    private void ensureKeptByIsMutable() {
      if (!keptBy_.isModifiable()) {
        keptBy_ = makeMutableCopy(keptBy_);
      }
      bitField0_ |= 0x00000008;
    }

    /**
     * The rule
     * 
     * repeated int32 kept_by = 4;
     * @return A list containing the keptBy.
     */
    @Override
    public List<Integer>
        getKeptByList() {
      // Freezes the builder's own list so the returned view cannot change underneath the caller;
      // the next edit then works on a fresh copy.
      keptBy_.makeImmutable();
      return keptBy_;
    }
    /**
     * The rule
     * 
     * repeated int32 kept_by = 4;
     * @return The count of keptBy.
     */
    @Override
    public int getKeptByCount() {
      return keptBy_.size();
    }
    /**
     * The rule
     * 
     * repeated int32 kept_by = 4;
     * @param index The index of the element to return.
     * @return The keptBy at the given index.
     */
    @Override
    public int getKeptBy(int index) {
      return keptBy_.getInt(index);
    }
    /**
     * The rule
     * 
     * repeated int32 kept_by = 4;
     * @param index The index to set the value at.
     * @param value The keptBy to set.
     * @return This builder for chaining.
     */
    public Builder setKeptBy(
        int index, int value) {

      ensureKeptByIsMutable();
      // `index` must already exist (0 to `getKeptByCount() - 1`). This replaces an element and
      // never grows the list.
      keptBy_.setInt(index, value);
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * The rule
     * 
     * repeated int32 kept_by = 4;
     * @param value The keptBy to add.
     * @return This builder for chaining.
     */
    public Builder addKeptBy(int value) {

      ensureKeptByIsMutable();
      keptBy_.addInt(value);
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * The rule
     * 
     * repeated int32 kept_by = 4;
     * @param values The keptBy to add.
     * @return This builder for chaining.
     */
    public Builder addAllKeptBy(
        Iterable<? extends Integer> values) {
      ensureKeptByIsMutable();
      // Appends every element of `values` in iteration order after the current contents.
      AbstractMessageLite.Builder.addAll(
          values, keptBy_);
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * The rule
     * 
     * repeated int32 kept_by = 4;
     * @return This builder for chaining.
     */
    public Builder clearKeptBy() {
      // Points at the shared empty list instead of clearing the current one, which may still
      // belong to a built message.
      keptBy_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000008);
      onChanged();
      return this;
    }

  }

  /**
   * A message with all ids 0 and an empty list. `newBuilder` starts from it, and `mergeFrom`
   * compares against it by identity.
   */
  private static final KeptFieldInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new KeptFieldInfo();
  }

  public static KeptFieldInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<KeptFieldInfo>
      PARSER = new AbstractParser<KeptFieldInfo>() {
    @Override
    public KeptFieldInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parses through a fresh builder. On any failure the values read so far are attached to the
      // exception as the unfinished message.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Uses `buildPartial`, since there are no required fields to check.
      return builder.buildPartial();
    }
  };

  /**
   * Returns the same single parser that all the static `parseFrom` methods use.
   */
  public static Parser<KeptFieldInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<KeptFieldInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public KeptFieldInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
