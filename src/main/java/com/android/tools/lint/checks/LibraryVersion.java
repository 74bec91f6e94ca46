/*
 * Holds one version entry of a library as an immutable protocol buffer message with three fields:
 * a version string (field 1), an optional labels submessage (field 2) and a latest-version flag
 * (field 3). Values are assembled in the nested Builder, which records in a bit mask the fields
 * that were set, and buildPartial copies only those into a new message. Parsing goes through
 * PARSER, which runs a Builder's tag loop and builds the result. The message serializes with
 * writeTo and getSerializedSize, skipping default values, and caches its size and hash code.
 */
package com.android.tools.lint.checks;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Represents a single version of an SDK library */
public final class LibraryVersion extends GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:play_console.sdk_exports.index.external.LibraryVersion)
    LibraryVersionOrBuilder {
private static final long serialVersionUID = 0L;
  /**
   * Presence bits for the built message; only 0x1 is used here and it means version labels are
   * present. The builder uses a different layout (0x1 string, 0x2 labels, 0x4 flag), and
   * buildPartial0 remaps builder bit 0x2 to this bit 0x1.
   */
  private int bitField0_;
  // Use LibraryVersion.newBuilder() to construct.
  private LibraryVersion(GeneratedMessageV3.Builder<?> builder) {
    // Fields are not copied here; buildPartial0 fills them in after construction, so a message
    // built with no builder bits set keeps the field initializer defaults.
    super(builder);
  }
  private LibraryVersion() {
    // Used for DEFAULT_INSTANCE and newInstance; the empty string keeps getVersionString from ever
    // seeing null.
    versionString_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh empty message for the protobuf runtime, which then fills it reflectively.
    return new LibraryVersion();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return IndexOuterClass.internal_static_play_console_sdk_exports_index_external_LibraryVersion_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is initialized on first use and is what reflective field access through
    // the descriptor relies on.
    return IndexOuterClass.internal_static_play_console_sdk_exports_index_external_LibraryVersion_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LibraryVersion.class, LibraryVersion.Builder.class);
  }

  public static final int VERSION_STRING_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private volatile Object versionString_ = "";
  /**
   * <code>string version_string = 1;</code>
   * @return The versionString.
   */
  @Override
  public String getVersionString() {
    Object ref = versionString_;
    // A String is returned directly; a ByteString is decoded once and the String is cached back,
    // so later calls skip the decoding.
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      versionString_ = s;
      return s;
    }
  }
  /**
   * <code>string version_string = 1;</code>
   * @return The bytes for versionString.
   */
  @Override
  public ByteString
      getVersionStringBytes() {
    Object ref = versionString_;
    if (ref instanceof String) {
      // The reverse of getVersionString: a String is encoded to UTF-8 once and the bytes replace
      // it, so later byte reads and serialization reuse them.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      versionString_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int VERSION_LABELS_FIELD_NUMBER = 2;
  /**
   * Null when the field is absent; presence is decided by bitField0_, not by this reference.
   */
  private LibraryVersionLabels versionLabels_;
  /**
   * <pre>
   * Additional labels for this version
   * </pre>
   *
   * <code>.play_console.sdk_exports.index.external.LibraryVersionLabels version_labels = 2;</code>
   * @return Whether the versionLabels field is set.
   */
  @Override
  public boolean hasVersionLabels() {
    // Needed because getVersionLabels never returns null, so this is the only way to tell an unset
    // field from one set to an empty labels message.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * Additional labels for this version
   * </pre>
   *
   * <code>.play_console.sdk_exports.index.external.LibraryVersionLabels version_labels = 2;</code>
   * @return The versionLabels.
   */
  @Override
  public LibraryVersionLabels getVersionLabels() {
    // Falls back to the shared default instance, so callers can read sub-fields without a null
    // check.
    return versionLabels_ == null ? LibraryVersionLabels.getDefaultInstance() : versionLabels_;
  }
  /**
   * <pre>
   * Additional labels for this version
   * </pre>
   *
   * <code>.play_console.sdk_exports.index.external.LibraryVersionLabels version_labels = 2;</code>
   */
  @Override
  public LibraryVersionLabelsOrBuilder getVersionLabelsOrBuilder() {
    return versionLabels_ == null ? LibraryVersionLabels.getDefaultInstance() : versionLabels_;
  }

  public static final int IS_LATEST_VERSION_FIELD_NUMBER = 3;
  /**
   * False is the default and is not written on the wire, so an absent flag and an explicit false
   * parse the same.
   */
  private boolean isLatestVersion_ = false;
  /**
   * <pre>
   * If this version is the latest version
   * </pre>
   *
   * <code>bool is_latest_version = 3;</code>
   * @return The isLatestVersion.
   */
  @Override
  public boolean getIsLatestVersion() {
    return isLatestVersion_;
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true. The message has no
   * required fields, so the check below always settles on 1.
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
                      throws IOException {
    // Fields are written in field-number order; an empty string is the default and is left out
    // entirely.
    if (!GeneratedMessageV3.isStringEmpty(versionString_)) {
      GeneratedMessageV3.writeString(output, 1, versionString_);
    }
    // Written whenever the presence bit is set, even if the labels message itself is empty.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(2, getVersionLabels());
    }
    if (isLatestVersion_ != false) {
      output.writeBool(3, isLatestVersion_);
    }
    // Unknown fields kept from parsing are written back, so data from unrecognized field numbers
    // survives a parse and write round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not computed; caching is valid because the field values of a built message do not
    // change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!GeneratedMessageV3.isStringEmpty(versionString_)) {
      // Counts tag, length prefix and UTF-8 bytes: for "1.2.3" that is 1 tag byte + 1 length byte
      // + 5 data bytes = 7.
      size += GeneratedMessageV3.computeStringSize(1, versionString_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream.computeMessageSize(2, getVersionLabels());
    }
    if (isLatestVersion_ != false) {
      // A true flag costs 1 tag byte plus 1 value byte, so 2 bytes; false costs nothing because it
      // is skipped.
      size += CodedOutputStream.computeBoolSize(3, isLatestVersion_);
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
    if (!(obj instanceof LibraryVersion)) {
      // Other types fall back to the superclass comparison instead of returning false outright.
      return super.equals(obj);
    }
    LibraryVersion other = (LibraryVersion) obj;

    // Compares decoded strings, so a String and a ByteString with the same text count as equal.
    if (!getVersionString()
        .equals(other.getVersionString())) return false;
    // Presence is compared first, so unset labels and labels set to an empty message are unequal.
    if (hasVersionLabels() != other.hasVersionLabels()) return false;
    if (hasVersionLabels()) {
      if (!getVersionLabels()
          .equals(other.getVersionLabels())) return false;
    }
    if (getIsLatestVersion()
        != other.getIsLatestVersion()) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed; a hash that really comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field folds in its field number and then its value with different multipliers; labels
    // join only when present, which matches equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + VERSION_STRING_FIELD_NUMBER;
    hash = (53 * hash) + getVersionString().hashCode();
    if (hasVersionLabels()) {
      hash = (37 * hash) + VERSION_LABELS_FIELD_NUMBER;
      hash = (53 * hash) + getVersionLabels().hashCode();
    }
    hash = (37 * hash) + IS_LATEST_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsLatestVersion());
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER, which builds partially; malformed bytes surface
   * as InvalidProtocolBufferException.
   */
  public static LibraryVersion parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LibraryVersion parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LibraryVersion parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LibraryVersion parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LibraryVersion parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LibraryVersion parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream variants go through parseWithIOException so that an I/O failure is thrown as the
   * underlying IOException rather than a protobuf exception.
   */
  public static LibraryVersion parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static LibraryVersion parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from one stream.
   */
  public static LibraryVersion parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static LibraryVersion parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static LibraryVersion parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static LibraryVersion parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Goes through toBuilder on the default instance, which takes the fresh-builder branch and
    // merges nothing.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LibraryVersion prototype) {
    // Only non-default values of the prototype are carried over, following the rules in
    // mergeFrom(LibraryVersion).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Skips the merge for the default instance since it would add nothing.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent notifies that parent when it changes, which is how a nested builder
    // keeps an enclosing one up to date.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Represents a single version of an SDK library
   * </pre>
   *
   * Protobuf type {@code play_console.sdk_exports.index.external.LibraryVersion}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:play_console.sdk_exports.index.external.LibraryVersion)
      LibraryVersionOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IndexOuterClass.internal_static_play_console_sdk_exports_index_external_LibraryVersion_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IndexOuterClass.internal_static_play_console_sdk_exports_index_external_LibraryVersion_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LibraryVersion.class, LibraryVersion.Builder.class);
    }

    // Construct using LibraryVersion.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the runtime flag is on, the labels field builder is created eagerly instead of on
      // first request.
      if (LibraryVersion.alwaysUseFieldBuilders) {
        getVersionLabelsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // The bit mask is reset along with the values; the nested labels builder is disposed and
      // dropped so the next access starts from the plain field.
      bitField0_ = 0;
      versionString_ = "";
      versionLabels_ = null;
      if (versionLabelsBuilder_ != null) {
        versionLabelsBuilder_.dispose();
        versionLabelsBuilder_ = null;
      }
      isLatestVersion_ = false;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return IndexOuterClass.internal_static_play_console_sdk_exports_index_external_LibraryVersion_descriptor;
    }

    @Override
    public LibraryVersion getDefaultInstanceForType() {
      return LibraryVersion.getDefaultInstance();
    }

    @Override
    public LibraryVersion build() {
      // isInitialized on the message always returns true, so this never throws and behaves like
      // buildPartial.
      LibraryVersion result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public LibraryVersion buildPartial() {
      LibraryVersion result = new LibraryVersion(this);
      // With no bits set the copy is skipped and the message keeps its constructor defaults.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(LibraryVersion result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // Copies the reference as it is, String or ByteString, so no conversion happens at build
        // time.
        result.versionString_ = versionString_;
      }
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000002) != 0)) {
        // If a nested builder exists it owns the labels and is built now; otherwise the plain
        // message is taken.
        result.versionLabels_ = versionLabelsBuilder_ == null
            ? versionLabels_
            : versionLabelsBuilder_.build();
        // Remaps builder bit 0x2 to message bit 0x1: builder bits 0b110 (labels and flag set)
        // yield message bits 0b1.
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.isLatestVersion_ = isLatestVersion_;
      }
      // ORs rather than assigns, so bits already on the result are kept.
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Same-type messages take the typed merge; any other message goes through the reflective
      // merge in the superclass.
      if (other instanceof LibraryVersion) {
        return mergeFrom((LibraryVersion)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(LibraryVersion other) {
      // Merging the shared default instance changes nothing, so it returns at once.
      if (other == LibraryVersion.getDefaultInstance()) return this;
      // Only non-default values overwrite: with this builder holding "1.0", merging "" keeps "1.0"
      // while merging "2.0" replaces it. The flag follows the same rule, so a false never clears a
      // true.
      if (!other.getVersionString().isEmpty()) {
        // Copies the raw field so the other message's current form, String or ByteString, is kept
        // without decoding.
        versionString_ = other.versionString_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
      if (other.hasVersionLabels()) {
        // Labels are merged field by field into any existing labels instead of being replaced.
        mergeVersionLabels(other.getVersionLabels());
      }
      if (other.getIsLatestVersion() != false) {
        setIsLatestVersion(other.getIsLatestVersion());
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
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected up front before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input. Each tag is field number shifted left 3 bits
          // ORed with the wire type: 10 is field 1 length-delimited, 18 field 2 length-delimited,
          // 24 field 3 varint.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Input whose string bytes are not valid UTF-8 fails the parse here.
              versionString_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              // Reads into the nested builder, so repeated occurrences of field 2 in the input are
              // merged together rather than the last one replacing the others.
              input.readMessage(
                  getVersionLabelsFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            case 24: {
              isLatestVersion_ = input.readBool();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            default: {
              // Unrecognized tags are kept as unknown fields; a false return means an end-group
              // tag was read, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the protobuf exception wraps an IOException, that underlying exception is rethrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder hears about fields already read.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder presence bits: 0x1 version string, 0x2 labels, 0x4 latest flag. A set bit means the
     * value is copied by buildPartial0, even if that value is the default.
     */
    private int bitField0_;

    private Object versionString_ = "";
    /**
     * <code>string version_string = 1;</code>
     * @return The versionString.
     */
    public String getVersionString() {
      // Same lazy String and ByteString swap as the message getter, without volatile since a
      // builder is used by one thread at a time.
      Object ref = versionString_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        versionString_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string version_string = 1;</code>
     * @return The bytes for versionString.
     */
    public ByteString
        getVersionStringBytes() {
      Object ref = versionString_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        versionString_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string version_string = 1;</code>
     * @param value The versionString to set.
     * @return This builder for chaining.
     */
    public Builder setVersionString(
        String value) {
      // Null is rejected; an empty string is accepted and sets the bit, though it is still not
      // serialized.
      if (value == null) { throw new NullPointerException(); }
      versionString_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>string version_string = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersionString() {
      // Resets to the default instance's empty string and clears the bit, so buildPartial0 will
      // not copy it.
      versionString_ = getDefaultInstance().getVersionString();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <code>string version_string = 1;</code>
     * @param value The bytes for versionString to set.
     * @return This builder for chaining.
     */
    public Builder setVersionStringBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected before they are stored.
      checkByteStringIsUtf8(value);
      versionString_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    /**
     * Labels live in exactly one of two places: this plain message until a nested builder is
     * requested, then versionLabelsBuilder_ owns the value and this reference is set to null.
     * Getters check the builder first.
     */
    private LibraryVersionLabels versionLabels_;
    private SingleFieldBuilderV3<
        LibraryVersionLabels, LibraryVersionLabels.Builder, LibraryVersionLabelsOrBuilder> versionLabelsBuilder_;
    /**
     * <pre>
     * Additional labels for this version
     * </pre>
     *
     * <code>.play_console.sdk_exports.index.external.LibraryVersionLabels version_labels = 2;</code>
     * @return Whether the versionLabels field is set.
     */
    public boolean hasVersionLabels() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * Additional labels for this version
     * </pre>
     *
     * <code>.play_console.sdk_exports.index.external.LibraryVersionLabels version_labels = 2;</code>
     * @return The versionLabels.
     */
    public LibraryVersionLabels getVersionLabels() {
      if (versionLabelsBuilder_ == null) {
        // Unset labels read as the shared default instance, never null.
        return versionLabels_ == null ? LibraryVersionLabels.getDefaultInstance() : versionLabels_;
      } else {
        return versionLabelsBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Additional labels for this version
     * </pre>
     *
     * <code>.play_console.sdk_exports.index.external.LibraryVersionLabels version_labels = 2;</code>
     */
    public Builder setVersionLabels(LibraryVersionLabels value) {
      if (versionLabelsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        versionLabels_ = value;
      } else {
        versionLabelsBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Additional labels for this version
     * </pre>
     *
     * <code>.play_console.sdk_exports.index.external.LibraryVersionLabels version_labels = 2;</code>
     */
    public Builder setVersionLabels(
        LibraryVersionLabels.Builder builderForValue) {
      if (versionLabelsBuilder_ == null) {
        // The passed builder is built immediately, so later changes to it do not reach this
        // builder.
        versionLabels_ = builderForValue.build();
      } else {
        versionLabelsBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Additional labels for this version
     * </pre>
     *
     * <code>.play_console.sdk_exports.index.external.LibraryVersionLabels version_labels = 2;</code>
     */
    public Builder mergeVersionLabels(LibraryVersionLabels value) {
      if (versionLabelsBuilder_ == null) {
        // Merges into the existing value only when one is set and is not the default instance;
        // otherwise the value is stored as it is. With no labels set, merging L stores L; with A
        // already set, L's fields are merged into A through a nested builder.
        if (((bitField0_ & 0x00000002) != 0) &&
          versionLabels_ != null &&
          versionLabels_ != LibraryVersionLabels.getDefaultInstance()) {
          // getVersionLabelsBuilder seeds a field builder with the current labels and sets the
          // presence bit before the merge.
          getVersionLabelsBuilder().mergeFrom(value);
        } else {
          versionLabels_ = value;
        }
      } else {
        versionLabelsBuilder_.mergeFrom(value);
      }
      if (versionLabels_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     * Additional labels for this version
     * </pre>
     *
     * <code>.play_console.sdk_exports.index.external.LibraryVersionLabels version_labels = 2;</code>
     */
    public Builder clearVersionLabels() {
      // The bit is cleared and the nested builder disposed so it can no longer push changes into
      // this builder.
      bitField0_ = (bitField0_ & ~0x00000002);
      versionLabels_ = null;
      if (versionLabelsBuilder_ != null) {
        versionLabelsBuilder_.dispose();
        versionLabelsBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Additional labels for this version
     * </pre>
     *
     * <code>.play_console.sdk_exports.index.external.LibraryVersionLabels version_labels = 2;</code>
     */
    public LibraryVersionLabels.Builder getVersionLabelsBuilder() {
      // Asking for the nested builder marks the field present even if nothing is then changed, so
      // an empty labels message will be built and serialized.
      bitField0_ |= 0x00000002;
      onChanged();
      return getVersionLabelsFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Additional labels for this version
     * </pre>
     *
     * <code>.play_console.sdk_exports.index.external.LibraryVersionLabels version_labels = 2;</code>
     */
    public LibraryVersionLabelsOrBuilder getVersionLabelsOrBuilder() {
      if (versionLabelsBuilder_ != null) {
        // Returns a live read-only view of the nested builder without building a message.
        return versionLabelsBuilder_.getMessageOrBuilder();
      } else {
        return versionLabels_ == null ?
            LibraryVersionLabels.getDefaultInstance() : versionLabels_;
      }
    }
    /**
     * <pre>
     * Additional labels for this version
     * </pre>
     *
     * <code>.play_console.sdk_exports.index.external.LibraryVersionLabels version_labels = 2;</code>
     */
    private SingleFieldBuilderV3<
        LibraryVersionLabels, LibraryVersionLabels.Builder, LibraryVersionLabelsOrBuilder>
        getVersionLabelsFieldBuilder() {
      if (versionLabelsBuilder_ == null) {
        // The field builder is seeded with the current labels and this builder as its parent for
        // change notifications; the plain field is then nulled so the field builder is the single
        // owner.
        versionLabelsBuilder_ = new SingleFieldBuilderV3<
            LibraryVersionLabels, LibraryVersionLabels.Builder, LibraryVersionLabelsOrBuilder>(
                getVersionLabels(),
                getParentForChildren(),
                isClean());
        versionLabels_ = null;
      }
      return versionLabelsBuilder_;
    }

    private boolean isLatestVersion_ ;
    /**
     * <pre>
     * If this version is the latest version
     * </pre>
     *
     * <code>bool is_latest_version = 3;</code>
     * @return The isLatestVersion.
     */
    @Override
    public boolean getIsLatestVersion() {
      return isLatestVersion_;
    }
    /**
     * <pre>
     * If this version is the latest version
     * </pre>
     *
     * <code>bool is_latest_version = 3;</code>
     * @param value The isLatestVersion to set.
     * @return This builder for chaining.
     */
    public Builder setIsLatestVersion(boolean value) {

      isLatestVersion_ = value;
      // The bit is set even for false; buildPartial0 copies it, but writeTo still omits a false
      // flag.
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * If this version is the latest version
     * </pre>
     *
     * <code>bool is_latest_version = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsLatestVersion() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Clears the bit and restores the default false.
      isLatestVersion_ = false;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:play_console.sdk_exports.index.external.LibraryVersion)
  }

  // @@protoc_insertion_point(class_scope:play_console.sdk_exports.index.external.LibraryVersion)
  private static final LibraryVersion DEFAULT_INSTANCE;
  static {
    // Built with all default values; toBuilder and mergeFrom compare against this exact instance
    // to take their shortcut paths.
    DEFAULT_INSTANCE = new LibraryVersion();
  }

  public static LibraryVersion getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<LibraryVersion>
      PARSER = new AbstractParser<LibraryVersion>() {
    @Override
    public LibraryVersion parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parsing fills a fresh builder and returns buildPartial, so no initialization check is made
      // at this point.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure the fields read so far are attached to the exception as an unfinished
        // message, so callers can inspect partial data.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // Converted to an InvalidProtocolBufferException so every failure leaves this method as
        // that one type.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other I/O failure is wrapped the same way, again carrying the partially built
        // message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static Parser<LibraryVersion> parser() {
    return PARSER;
  }

  @Override
  public Parser<LibraryVersion> getParserForType() {
    // Same shared parser as parser(), returned for code that parses through a message instance.
    return PARSER;
  }

  @Override
  public LibraryVersion getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
