package com.android.tools.r8.keepradius.proto;

import com.android.tools.r8.com.google.protobuf.AbstractMessage;
import com.android.tools.r8.com.google.protobuf.AbstractParser;
import com.android.tools.r8.com.google.protobuf.ByteString;
import com.android.tools.r8.com.google.protobuf.CodedInputStream;
import com.android.tools.r8.com.google.protobuf.CodedOutputStream;
import com.android.tools.r8.com.google.protobuf.ExtensionRegistryLite;
import com.android.tools.r8.com.google.protobuf.GeneratedMessage;
import com.android.tools.r8.com.google.protobuf.Internal;
import com.android.tools.r8.com.google.protobuf.InvalidProtocolBufferException;
import com.android.tools.r8.com.google.protobuf.Parser;
import com.android.tools.r8.com.google.protobuf.UninitializedMessageException;
import com.android.tools.r8.internal.ll1;

import java.io.IOException;
import java.util.List;

/**
 * Immutable message with four repeated int32 fields, each written in packed form. Instances come
 * from Builder or PARSER, and unknown fields are kept and written back out.
 */
public final class KeepRadius extends
    GeneratedMessage
    implements KeepRadiusOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    // Checks at class load that the protobuf runtime accepts this message code. A mismatch makes
    // class initialization fail.
    com.android.tools.r8.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.android.tools.r8.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 33,
      /* patch= */ 5,
      /* suffix= */ "",
      "KeepRadius");
  }
  // Use KeepRadius.newBuilder() to construct.
  private KeepRadius(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private KeepRadius() {
    subsumedBy_ = emptyIntList();
    classKeepRadius_ = emptyIntList();
    fieldKeepRadius_ = emptyIntList();
    methodKeepRadius_ = emptyIntList();
  }

  public static final com.android.tools.r8.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeepRadius_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeepRadius_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            KeepRadius.class, KeepRadius.Builder.class);
  }

  public static final int SUBSUMED_BY_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private Internal.IntList subsumedBy_ = emptyIntList();
  /**
   * <code>repeated int32 subsumed_by = 1 [packed = true];</code>
   * @return A list containing the subsumedBy.
   */
  @Override
  public List<Integer>
      getSubsumedByList() {
    // Returns the stored list without a copy. Every list a built message receives is frozen by
    // buildPartial0 or comes from emptyIntList.
    return subsumedBy_;
  }
  /**
   * <code>repeated int32 subsumed_by = 1 [packed = true];</code>
   * @return The count of subsumedBy.
   */
  public int getSubsumedByCount() {
    return subsumedBy_.size();
  }
  /**
   * <code>repeated int32 subsumed_by = 1 [packed = true];</code>
   * @param index The index of the element to return.
   * @return The subsumedBy at the given index.
   */
  public int getSubsumedBy(int index) {
    return subsumedBy_.getInt(index);
  }
  /**
   * Payload byte count of field 1, without key and length prefix. getSerializedSize fills it and
   * writeTo reads it; it stays -1 until then.
   */
  private int subsumedByMemoizedSerializedSize = -1;

  public static final int CLASS_KEEP_RADIUS_FIELD_NUMBER = 2;
  @SuppressWarnings("serial")
  private Internal.IntList classKeepRadius_ = emptyIntList();
  /**
   * <code>repeated int32 class_keep_radius = 2 [packed = true];</code>
   * @return A list containing the classKeepRadius.
   */
  @Override
  public List<Integer>
      getClassKeepRadiusList() {
    return classKeepRadius_;
  }
  /**
   * <code>repeated int32 class_keep_radius = 2 [packed = true];</code>
   * @return The count of classKeepRadius.
   */
  public int getClassKeepRadiusCount() {
    return classKeepRadius_.size();
  }
  /**
   * <code>repeated int32 class_keep_radius = 2 [packed = true];</code>
   * @param index The index of the element to return.
   * @return The classKeepRadius at the given index.
   */
  public int getClassKeepRadius(int index) {
    return classKeepRadius_.getInt(index);
  }
  private int classKeepRadiusMemoizedSerializedSize = -1;

  public static final int FIELD_KEEP_RADIUS_FIELD_NUMBER = 3;
  @SuppressWarnings("serial")
  private Internal.IntList fieldKeepRadius_ = emptyIntList();
  /**
   * <code>repeated int32 field_keep_radius = 3 [packed = true];</code>
   * @return A list containing the fieldKeepRadius.
   */
  @Override
  public List<Integer>
      getFieldKeepRadiusList() {
    return fieldKeepRadius_;
  }
  /**
   * <code>repeated int32 field_keep_radius = 3 [packed = true];</code>
   * @return The count of fieldKeepRadius.
   */
  public int getFieldKeepRadiusCount() {
    return fieldKeepRadius_.size();
  }
  /**
   * <code>repeated int32 field_keep_radius = 3 [packed = true];</code>
   * @param index The index of the element to return.
   * @return The fieldKeepRadius at the given index.
   */
  public int getFieldKeepRadius(int index) {
    return fieldKeepRadius_.getInt(index);
  }
  private int fieldKeepRadiusMemoizedSerializedSize = -1;

  public static final int METHOD_KEEP_RADIUS_FIELD_NUMBER = 4;
  @SuppressWarnings("serial")
  private Internal.IntList methodKeepRadius_ = emptyIntList();
  /**
   * <code>repeated int32 method_keep_radius = 4 [packed = true];</code>
   * @return A list containing the methodKeepRadius.
   */
  @Override
  public List<Integer>
      getMethodKeepRadiusList() {
    return methodKeepRadius_;
  }
  /**
   * <code>repeated int32 method_keep_radius = 4 [packed = true];</code>
   * @return The count of methodKeepRadius.
   */
  public int getMethodKeepRadiusCount() {
    return methodKeepRadius_.size();
  }
  /**
   * <code>repeated int32 method_keep_radius = 4 [packed = true];</code>
   * @param index The index of the element to return.
   * @return The methodKeepRadius at the given index.
   */
  public int getMethodKeepRadius(int index) {
    return methodKeepRadius_.getInt(index);
  }
  private int methodKeepRadiusMemoizedSerializedSize = -1;

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // -1 means not yet checked, 1 means initialized and 0 means not. No field is required, so the
    // check always ends as true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Must run before any bytes are written. It fills the four per-field payload sizes used below
    // as length prefixes, and on a fresh message these are still -1.
    getSerializedSize();
    if (getSubsumedByList().size() > 0) {
      // 10 is the key for field 1 with wire type 2 (1 << 3 | 2), so all values go out as one
      // length-prefixed packed run. An empty list writes neither key nor length, and the loop
      // below then writes nothing.
      output.writeUInt32NoTag(10);
      output.writeUInt32NoTag(subsumedByMemoizedSerializedSize);
    }
    for (int i = 0; i < subsumedBy_.size(); i++) {
      output.writeInt32NoTag(subsumedBy_.getInt(i));
    }
    if (getClassKeepRadiusList().size() > 0) {
      // 18 = 2 << 3 | 2, the packed key for field 2.
      output.writeUInt32NoTag(18);
      output.writeUInt32NoTag(classKeepRadiusMemoizedSerializedSize);
    }
    for (int i = 0; i < classKeepRadius_.size(); i++) {
      output.writeInt32NoTag(classKeepRadius_.getInt(i));
    }
    if (getFieldKeepRadiusList().size() > 0) {
      // 26 = 3 << 3 | 2, the packed key for field 3.
      output.writeUInt32NoTag(26);
      output.writeUInt32NoTag(fieldKeepRadiusMemoizedSerializedSize);
    }
    for (int i = 0; i < fieldKeepRadius_.size(); i++) {
      output.writeInt32NoTag(fieldKeepRadius_.getInt(i));
    }
    if (getMethodKeepRadiusList().size() > 0) {
      // 34 = 4 << 3 | 2, the packed key for field 4.
      output.writeUInt32NoTag(34);
      output.writeUInt32NoTag(methodKeepRadiusMemoizedSerializedSize);
    }
    for (int i = 0; i < methodKeepRadius_.size(); i++) {
      output.writeInt32NoTag(methodKeepRadius_.getInt(i));
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < subsumedBy_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(subsumedBy_.getInt(i));
      }
      size += dataSize;
      if (!getSubsumedByList().isEmpty()) {
        // Adds one byte for the key, since field numbers up to 15 encode in one byte, then the
        // varint length prefix. For values [1, 300] the payload is 1 + 2 = 3 bytes, so the field
        // adds 3 + 1 + 1 = 5 bytes. A negative value costs 10 bytes because int32 is sign-extended
        // to 64 bits.
        size += 1;
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // writeTo reads this as the length prefix. It is set only on the first computation, because
      // later calls return early from memoizedSize.
      subsumedByMemoizedSerializedSize = dataSize;
    }
    {
      int dataSize = 0;
      for (int i = 0; i < classKeepRadius_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(classKeepRadius_.getInt(i));
      }
      size += dataSize;
      if (!getClassKeepRadiusList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      classKeepRadiusMemoizedSerializedSize = dataSize;
    }
    {
      int dataSize = 0;
      for (int i = 0; i < fieldKeepRadius_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(fieldKeepRadius_.getInt(i));
      }
      size += dataSize;
      if (!getFieldKeepRadiusList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      fieldKeepRadiusMemoizedSerializedSize = dataSize;
    }
    {
      int dataSize = 0;
      for (int i = 0; i < methodKeepRadius_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(methodKeepRadius_.getInt(i));
      }
      size += dataSize;
      if (!getMethodKeepRadiusList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      methodKeepRadiusMemoizedSerializedSize = dataSize;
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
    // Objects of another class go to the superclass comparison instead of returning false.
    if (!(obj instanceof KeepRadius)) {
      return super.equals(obj);
    }
    KeepRadius other = (KeepRadius) obj;

    if (!getSubsumedByList()
        .equals(other.getSubsumedByList())) return false;
    if (!getClassKeepRadiusList()
        .equals(other.getClassKeepRadiusList())) return false;
    if (!getFieldKeepRadiusList()
        .equals(other.getFieldKeepRadiusList())) return false;
    if (!getMethodKeepRadiusList()
        .equals(other.getMethodKeepRadiusList())) return false;
    // Unknown fields count as well: messages with the same four lists but different unread data
    // are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 also means "not computed", so a hash that comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each non-empty list mixes in its field number first, so equal values in different fields
    // hash differently. Empty lists add nothing.
    if (getSubsumedByCount() > 0) {
      hash = ll1.a(hash, 37, 1, 53);
      hash = hash + getSubsumedByList().hashCode();
    }
    if (getClassKeepRadiusCount() > 0) {
      hash = ll1.a(hash, 37, 2, 53);
      hash = hash + getClassKeepRadiusList().hashCode();
    }
    if (getFieldKeepRadiusCount() > 0) {
      hash = ll1.a(hash, 37, 3, 53);
      hash = hash + getFieldKeepRadiusList().hashCode();
    }
    if (getMethodKeepRadiusCount() > 0) {
      hash = ll1.a(hash, 37, 4, 53);
      hash = hash + getMethodKeepRadiusList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static KeepRadius parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static KeepRadius parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static KeepRadius parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static KeepRadius parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static KeepRadius parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static KeepRadius parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static KeepRadius parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static KeepRadius parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix before the message, so several messages can follow one another in
   * one stream.
   */
  public static KeepRadius parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static KeepRadius parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static KeepRadius parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static KeepRadius parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // newBuilder goes through DEFAULT_INSTANCE, so it needs the static block that assigns it to
    // have run.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(KeepRadius prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so a bare Builder is enough.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.android.tools.r8.keepradius.proto.KeepRadius}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements KeepRadiusOrBuilder {
    public static final com.android.tools.r8.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeepRadius_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeepRadius_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              KeepRadius.class, KeepRadius.Builder.class);
    }

    // Construct using com.android.tools.r8.keepradius.proto.KeepRadius.newBuilder()
    private Builder() {

    }

    private Builder(
        AbstractMessage.BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      super.clear();
      // With all bits off and fresh empty lists there is nothing to move. Lists already shared
      // with built messages are left as they are.
      bitField0_ = 0;
      subsumedBy_ = emptyIntList();
      classKeepRadius_ = emptyIntList();
      fieldKeepRadius_ = emptyIntList();
      methodKeepRadius_ = emptyIntList();
      return this;
    }

    @Override
    public com.android.tools.r8.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeepRadius_descriptor;
    }

    @Override
    public KeepRadius getDefaultInstanceForType() {
      return KeepRadius.getDefaultInstance();
    }

    @Override
    public KeepRadius build() {
      KeepRadius result = buildPartial();
      // Never throws for this type, because isInitialized always returns true.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public KeepRadius buildPartial() {
      KeepRadius result = new KeepRadius(this);
      // With no bit set, the result keeps the empty lists it started with.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * Only lists whose bit is set replace the result's empty lists. Each is frozen first, so
     * message and builder then hold the same list. A later builder edit goes through the ensure
     * method, which copies it and leaves the built message unchanged.
     */
    private void buildPartial0(KeepRadius result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        subsumedBy_.makeImmutable();
        result.subsumedBy_ = subsumedBy_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        classKeepRadius_.makeImmutable();
        result.classKeepRadius_ = classKeepRadius_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        fieldKeepRadius_.makeImmutable();
        result.fieldKeepRadius_ = fieldKeepRadius_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        methodKeepRadius_.makeImmutable();
        result.methodKeepRadius_ = methodKeepRadius_;
      }
    }

    @Override
    public Builder mergeFrom(com.android.tools.r8.com.google.protobuf.Message other) {
      // Messages of other types go through the superclass field-by-field merge.
      if (other instanceof KeepRadius) {
        return mergeFrom((KeepRadius)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(KeepRadius other) {
      // Merging the default instance changes nothing and sends no change notification.
      if (other == KeepRadius.getDefaultInstance()) return this;
      if (!other.subsumedBy_.isEmpty()) {
        // An empty list here is replaced by the other message's list itself, frozen, not copied.
        // The copy is put off until this builder next changes the list. Otherwise the other's
        // values are appended after the existing ones.
        if (subsumedBy_.isEmpty()) {
          subsumedBy_ = other.subsumedBy_;
          subsumedBy_.makeImmutable();
          bitField0_ |= 0x00000001;
        } else {
          ensureSubsumedByIsMutable();
          subsumedBy_.addAll(other.subsumedBy_);
        }
        onChanged();
      }
      if (!other.classKeepRadius_.isEmpty()) {
        if (classKeepRadius_.isEmpty()) {
          classKeepRadius_ = other.classKeepRadius_;
          classKeepRadius_.makeImmutable();
          bitField0_ |= 0x00000002;
        } else {
          ensureClassKeepRadiusIsMutable();
          classKeepRadius_.addAll(other.classKeepRadius_);
        }
        onChanged();
      }
      if (!other.fieldKeepRadius_.isEmpty()) {
        if (fieldKeepRadius_.isEmpty()) {
          fieldKeepRadius_ = other.fieldKeepRadius_;
          fieldKeepRadius_.makeImmutable();
          bitField0_ |= 0x00000004;
        } else {
          ensureFieldKeepRadiusIsMutable();
          fieldKeepRadius_.addAll(other.fieldKeepRadius_);
        }
        onChanged();
      }
      if (!other.methodKeepRadius_.isEmpty()) {
        if (methodKeepRadius_.isEmpty()) {
          methodKeepRadius_ = other.methodKeepRadius_;
          methodKeepRadius_.makeImmutable();
          bitField0_ |= 0x00000008;
        } else {
          ensureMethodKeepRadiusIsMutable();
          methodKeepRadius_.addAll(other.methodKeepRadius_);
        }
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      // Sent even when the other message only had unknown fields.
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
      // A null registry is rejected up front, even though this message reads no extensions.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input, which ends the loop.
            case 0:
              done = true;
              break;
            // Key 8 (field 1, wire type 0) is the unpacked form, with one value per key. Both
            // forms append to the same list, so a stream may mix them and the values keep their
            // order.
            case 8: {
              int v = input.readInt32();
              ensureSubsumedByIsMutable();
              subsumedBy_.addInt(v);
              break;
            } // case 8
            case 10: {
              // Packed form: a byte length, then values until that many bytes are used. pushLimit
              // stops readInt32 at the end of the run, and popLimit restores the enclosing bound.
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              ensureSubsumedByIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                subsumedBy_.addInt(input.readInt32());
              }
              input.popLimit(limit);
              break;
            } // case 10
            case 16: {
              int v = input.readInt32();
              ensureClassKeepRadiusIsMutable();
              classKeepRadius_.addInt(v);
              break;
            } // case 16
            case 18: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              ensureClassKeepRadiusIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                classKeepRadius_.addInt(input.readInt32());
              }
              input.popLimit(limit);
              break;
            } // case 18
            case 24: {
              int v = input.readInt32();
              ensureFieldKeepRadiusIsMutable();
              fieldKeepRadius_.addInt(v);
              break;
            } // case 24
            case 26: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              ensureFieldKeepRadiusIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                fieldKeepRadius_.addInt(input.readInt32());
              }
              input.popLimit(limit);
              break;
            } // case 26
            case 32: {
              int v = input.readInt32();
              ensureMethodKeepRadiusIsMutable();
              methodKeepRadius_.addInt(v);
              break;
            } // case 32
            case 34: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              ensureMethodKeepRadiusIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                methodKeepRadius_.addInt(input.readInt32());
              }
              input.popLimit(limit);
              break;
            } // case 34
            default: {
              // Keys with other field numbers are kept as unknown fields, so they are written back
              // on serialization. A false result means an end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // An IOException from the underlying stream reaches the caller as itself instead of
        // wrapped.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too. Values read before the error stay in the builder, and PARSER
        // attaches them to the exception.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Bit 0x1 marks subsumed_by, 0x2 class_keep_radius, 0x4 field_keep_radius and 0x8
     * method_keep_radius as holding a list that buildPartial0 must move to the result.
     */
    private int bitField0_;

    private Internal.IntList subsumedBy_ = emptyIntList();
    /**
     * <code>repeated int32 subsumed_by = 1 [packed = true];</code>
     * @return A list containing the subsumedBy.
     */
    public List<Integer>
        getSubsumedByList() {
      // The list is frozen before it is handed out, so a caller cannot change the builder through
      // it. The next set or add here copies it first.
      subsumedBy_.makeImmutable();
      return subsumedBy_;
    }
    /**
     * <code>repeated int32 subsumed_by = 1 [packed = true];</code>
     * @return The count of subsumedBy.
     */
    public int getSubsumedByCount() {
      return subsumedBy_.size();
    }
    /**
     * <code>repeated int32 subsumed_by = 1 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The subsumedBy at the given index.
     */
    public int getSubsumedBy(int index) {
      return subsumedBy_.getInt(index);
    }
    /**
     * <code>repeated int32 subsumed_by = 1 [packed = true];</code>
     * @param index The index to set the value at.
     * @param value The subsumedBy to set.
     * @return This builder for chaining.
     */
    public Builder setSubsumedBy(
        int index, int value) {

      ensureSubsumedByIsMutable();
      subsumedBy_.setInt(index, value);
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 subsumed_by = 1 [packed = true];</code>
     * @param value The subsumedBy to add.
     * @return This builder for chaining.
     */
    public Builder addSubsumedBy(int value) {

      ensureSubsumedByIsMutable();
      subsumedBy_.addInt(value);
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 subsumed_by = 1 [packed = true];</code>
     * @param values The subsumedBy to add.
     * @return This builder for chaining.
     */
    public Builder addAllSubsumedBy(
        Iterable<? extends Integer> values) {
      ensureSubsumedByIsMutable();
      addAll(values, subsumedBy_);
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 subsumed_by = 1 [packed = true];</code>
     * @return This builder for chaining.
     */
    public Builder clearSubsumedBy() {
      // The list is replaced, not cleared in place, because the old one may be shared with a built
      // message.
      subsumedBy_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * Copies only a frozen list, which may be shared with a built message or with a caller. The
     * bit tells buildPartial0 to move the list onto the result.
     */
    private void ensureSubsumedByIsMutable() {
      if (!subsumedBy_.isModifiable()) {
        subsumedBy_ = makeMutableCopy(subsumedBy_);
      }
      bitField0_ |= 0x00000001;
    }

    private Internal.IntList classKeepRadius_ = emptyIntList();
    /**
     * <code>repeated int32 class_keep_radius = 2 [packed = true];</code>
     * @return A list containing the classKeepRadius.
     */
    public List<Integer>
        getClassKeepRadiusList() {
      classKeepRadius_.makeImmutable();
      return classKeepRadius_;
    }
    /**
     * <code>repeated int32 class_keep_radius = 2 [packed = true];</code>
     * @return The count of classKeepRadius.
     */
    public int getClassKeepRadiusCount() {
      return classKeepRadius_.size();
    }
    /**
     * <code>repeated int32 class_keep_radius = 2 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The classKeepRadius at the given index.
     */
    public int getClassKeepRadius(int index) {
      return classKeepRadius_.getInt(index);
    }
    /**
     * <code>repeated int32 class_keep_radius = 2 [packed = true];</code>
     * @param index The index to set the value at.
     * @param value The classKeepRadius to set.
     * @return This builder for chaining.
     */
    public Builder setClassKeepRadius(
        int index, int value) {

      ensureClassKeepRadiusIsMutable();
      classKeepRadius_.setInt(index, value);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 class_keep_radius = 2 [packed = true];</code>
     * @param value The classKeepRadius to add.
     * @return This builder for chaining.
     */
    public Builder addClassKeepRadius(int value) {

      ensureClassKeepRadiusIsMutable();
      classKeepRadius_.addInt(value);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 class_keep_radius = 2 [packed = true];</code>
     * @param values The classKeepRadius to add.
     * @return This builder for chaining.
     */
    public Builder addAllClassKeepRadius(
        Iterable<? extends Integer> values) {
      ensureClassKeepRadiusIsMutable();
      addAll(values, classKeepRadius_);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 class_keep_radius = 2 [packed = true];</code>
     * @return This builder for chaining.
     */
    public Builder clearClassKeepRadius() {
      classKeepRadius_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    private void ensureClassKeepRadiusIsMutable() {
      if (!classKeepRadius_.isModifiable()) {
        classKeepRadius_ = makeMutableCopy(classKeepRadius_);
      }
      bitField0_ |= 0x00000002;
    }

    private Internal.IntList fieldKeepRadius_ = emptyIntList();
    /**
     * <code>repeated int32 field_keep_radius = 3 [packed = true];</code>
     * @return A list containing the fieldKeepRadius.
     */
    public List<Integer>
        getFieldKeepRadiusList() {
      fieldKeepRadius_.makeImmutable();
      return fieldKeepRadius_;
    }
    /**
     * <code>repeated int32 field_keep_radius = 3 [packed = true];</code>
     * @return The count of fieldKeepRadius.
     */
    public int getFieldKeepRadiusCount() {
      return fieldKeepRadius_.size();
    }
    /**
     * <code>repeated int32 field_keep_radius = 3 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The fieldKeepRadius at the given index.
     */
    public int getFieldKeepRadius(int index) {
      return fieldKeepRadius_.getInt(index);
    }
    /**
     * <code>repeated int32 field_keep_radius = 3 [packed = true];</code>
     * @param index The index to set the value at.
     * @param value The fieldKeepRadius to set.
     * @return This builder for chaining.
     */
    public Builder setFieldKeepRadius(
        int index, int value) {

      ensureFieldKeepRadiusIsMutable();
      fieldKeepRadius_.setInt(index, value);
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 field_keep_radius = 3 [packed = true];</code>
     * @param value The fieldKeepRadius to add.
     * @return This builder for chaining.
     */
    public Builder addFieldKeepRadius(int value) {

      ensureFieldKeepRadiusIsMutable();
      fieldKeepRadius_.addInt(value);
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 field_keep_radius = 3 [packed = true];</code>
     * @param values The fieldKeepRadius to add.
     * @return This builder for chaining.
     */
    public Builder addAllFieldKeepRadius(
        Iterable<? extends Integer> values) {
      ensureFieldKeepRadiusIsMutable();
      addAll(values, fieldKeepRadius_);
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 field_keep_radius = 3 [packed = true];</code>
     * @return This builder for chaining.
     */
    public Builder clearFieldKeepRadius() {
      fieldKeepRadius_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
    private void ensureFieldKeepRadiusIsMutable() {
      if (!fieldKeepRadius_.isModifiable()) {
        fieldKeepRadius_ = makeMutableCopy(fieldKeepRadius_);
      }
      bitField0_ |= 0x00000004;
    }

    private Internal.IntList methodKeepRadius_ = emptyIntList();
    /**
     * <code>repeated int32 method_keep_radius = 4 [packed = true];</code>
     * @return A list containing the methodKeepRadius.
     */
    public List<Integer>
        getMethodKeepRadiusList() {
      methodKeepRadius_.makeImmutable();
      return methodKeepRadius_;
    }
    /**
     * <code>repeated int32 method_keep_radius = 4 [packed = true];</code>
     * @return The count of methodKeepRadius.
     */
    public int getMethodKeepRadiusCount() {
      return methodKeepRadius_.size();
    }
    /**
     * <code>repeated int32 method_keep_radius = 4 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The methodKeepRadius at the given index.
     */
    public int getMethodKeepRadius(int index) {
      return methodKeepRadius_.getInt(index);
    }
    /**
     * <code>repeated int32 method_keep_radius = 4 [packed = true];</code>
     * @param index The index to set the value at.
     * @param value The methodKeepRadius to set.
     * @return This builder for chaining.
     */
    public Builder setMethodKeepRadius(
        int index, int value) {

      ensureMethodKeepRadiusIsMutable();
      methodKeepRadius_.setInt(index, value);
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 method_keep_radius = 4 [packed = true];</code>
     * @param value The methodKeepRadius to add.
     * @return This builder for chaining.
     */
    public Builder addMethodKeepRadius(int value) {

      ensureMethodKeepRadiusIsMutable();
      methodKeepRadius_.addInt(value);
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 method_keep_radius = 4 [packed = true];</code>
     * @param values The methodKeepRadius to add.
     * @return This builder for chaining.
     */
    public Builder addAllMethodKeepRadius(
        Iterable<? extends Integer> values) {
      ensureMethodKeepRadiusIsMutable();
      addAll(values, methodKeepRadius_);
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 method_keep_radius = 4 [packed = true];</code>
     * @return This builder for chaining.
     */
    public Builder clearMethodKeepRadius() {
      methodKeepRadius_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000008);
      onChanged();
      return this;
    }
    private void ensureMethodKeepRadiusIsMutable() {
      if (!methodKeepRadius_.isModifiable()) {
        methodKeepRadius_ = makeMutableCopy(methodKeepRadius_);
      }
      bitField0_ |= 0x00000008;
    }
    // @@protoc_insertion_point(builder_scope:com.android.tools.r8.keepradius.proto.KeepRadius)
  }

  // @@protoc_insertion_point(class_scope:com.android.tools.r8.keepradius.proto.KeepRadius)
  private static final KeepRadius DEFAULT_INSTANCE;
  static {
    // This is the only use of the no-argument constructor, and all four lists start empty.
    DEFAULT_INSTANCE = new KeepRadius();
  }

  public static KeepRadius getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<KeepRadius>
      PARSER = new AbstractParser<KeepRadius>() {
    @Override
    public KeepRadius parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // No isInitialized check is made here. Each failure path attaches what was read so far with
      // setUnfinishedMessage, and an IOException from the stream is wrapped as
      // InvalidProtocolBufferException.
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
      return builder.buildPartial();
    }
  };

  public static Parser<KeepRadius> parser() {
    return PARSER;
  }

  @Override
  public Parser<KeepRadius> getParserForType() {
    return PARSER;
  }

  @Override
  public KeepRadius getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
