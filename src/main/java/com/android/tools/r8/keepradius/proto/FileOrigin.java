/*
 * FileOrigin is an immutable protobuf message with four fields: an int32 id, a UTF-8 filename, an
 * optional MavenCoordinate submessage and a providedByBuildSystem flag. Its nested Builder
 * collects values and records which ones were set in its own bitField0_, and buildPartial copies
 * only those marked fields into a new message. Parsing always goes through PARSER, which makes a
 * Builder, runs its tag loop in mergeFrom(CodedInputStream) and attaches the partial result to any
 * exception. Scalar fields are written only when they differ from their defaults. Only the
 * coordinate carries an explicit presence bit on the message.
 */
package com.android.tools.r8.keepradius.proto;

import com.android.tools.r8.com.google.protobuf.AbstractMessage;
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
import com.android.tools.r8.com.google.protobuf.SingleFieldBuilder;
import com.android.tools.r8.com.google.protobuf.UninitializedMessageException;
import com.android.tools.r8.internal.ll1;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FileOrigin extends GeneratedMessage implements FileOriginOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Bit 1 marks that mavenCoordinate_ is present; only Builder.buildPartial0 sets it,
     * translating the Builder's bit 4.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    public static final int FILENAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString; each getter converts on demand and stores the
     * converted form back, so the field's type follows the last accessor used; volatile makes that
     * cached swap visible across threads.
     */
    private volatile Object filename_;
    public static final int MAVEN_COORDINATE_FIELD_NUMBER = 3;
    /**
     * Null means unset; the getters return MavenCoordinate's default instance instead of null.
     */
    private MavenCoordinate mavenCoordinate_;
    public static final int PROVIDED_BY_BUILD_SYSTEM_FIELD_NUMBER = 4;
    private boolean providedByBuildSystem_;
    /**
     * Memo for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized;
    private static final FileOrigin DEFAULT_INSTANCE;
    private static final Parser<FileOrigin> PARSER;

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_FileOrigin_fieldAccessorTable.ensureFieldAccessorsInitialized(FileOrigin.class, Builder.class);
    }

    @Override
    public int getId() {
        return this.id_;
    }

    @Override
    public String getFilename() {
        // Decodes once and caches the String, so later calls skip UTF-8 decoding until
        // getFilenameBytes swaps the field back to bytes.
        Object ref = this.filename_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.filename_ = s;
        return s;
    }

    @Override
    public ByteString getFilenameBytes() {
        Object ref = this.filename_;
        if (ref instanceof String) {
            // Encodes and caches the ByteString; a later getFilename decodes it again, so
            // alternating the two getters converts each time.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.filename_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasMavenCoordinate() {
        // The message keeps coordinate presence in bit 1, while the Builder uses bit 4 for the
        // same field.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public MavenCoordinate getMavenCoordinate() {
        MavenCoordinate mavenCoordinate = this.mavenCoordinate_;
        return mavenCoordinate == null ? MavenCoordinate.getDefaultInstance() : mavenCoordinate;
    }

    @Override
    public MavenCoordinateOrBuilder getMavenCoordinateOrBuilder() {
        MavenCoordinate mavenCoordinate = this.mavenCoordinate_;
        return mavenCoordinate == null ? MavenCoordinate.getDefaultInstance() : mavenCoordinate;
    }

    @Override
    public boolean getProvidedByBuildSystem() {
        return this.providedByBuildSystem_;
    }

    private FileOrigin(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // -1 leaves isInitialized to be computed on first call.
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Used only to create DEFAULT_INSTANCE: id 0, empty filename, no coordinate, flag false.
     */
    private FileOrigin() {
        this.memoizedIsInitialized = (byte) -1;
        this.id_ = 0;
        this.filename_ = "";
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_FileOrigin_descriptor;
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields in this message, the computed answer is true and is memoized as
        // 1.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Values equal to their defaults (id 0, empty filename, false flag) are omitted, so after
        // a round trip they cannot be told apart from unset; the coordinate is written whenever
        // its bit is set, even if it equals the default.
        if (this.id_ != 0) {
            output.writeInt32(1, this.id_);
        }
        if (!GeneratedMessage.isStringEmpty(this.filename_)) {
            GeneratedMessage.writeString(output, 2, this.filename_);
        }
        if ((this.bitField0_ & 1) != 0) {
            output.writeMessage(3, getMavenCoordinate());
        }
        boolean z = this.providedByBuildSystem_;
        if (z) {
            output.writeBool(4, z);
        }
        // Unknown fields kept from parsing are re-emitted after the known ones.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; the message is immutable, so the cached value
        // stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.id_ != 0) {
            // Example: id 5 costs one tag byte plus one varint byte, 2 bytes; a negative id is
            // sign-extended to a 10-byte varint, 11 bytes in all.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, this.id_);
        }
        if (!GeneratedMessage.isStringEmpty(this.filename_)) {
            size2 += GeneratedMessage.computeStringSize(2, this.filename_);
        }
        if ((this.bitField0_ & 1) != 0) {
            size2 += CodedOutputStream.computeMessageSize(3, getMavenCoordinate());
        }
        boolean z = this.providedByBuildSystem_;
        if (z) {
            size2 += CodedOutputStream.computeBoolSize(4, z);
        }
        // The total, unknown fields included, is cached for later writeTo and size calls.
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileOrigin)) {
            // Objects of other types fall back to the superclass comparison.
            return super.equals(obj);
        }
        FileOrigin other = (FileOrigin) obj;
        // Filenames are compared as decoded strings, so a String-backed and a ByteString-backed
        // instance with the same text are equal.
        if (getId() != other.getId() || !getFilename().equals(other.getFilename()) || hasMavenCoordinate() != other.hasMavenCoordinate()) {
            return false;
        }
        // Coordinates are compared only when both sides have one; two messages without a
        // coordinate match on that field.
        if ((!hasMavenCoordinate() || getMavenCoordinate().equals(other.getMavenCoordinate())) && getProvidedByBuildSystem() == other.getProvidedByBuildSystem() && getUnknownFields().equals(other.getUnknownFields())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0 marks "not computed"; a hash that really evaluates to 0 is recomputed on every call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Each field mixes in 37 times the running hash plus its field number, then 53 times that
        // plus its value, so both number and value matter; the coordinate contributes only when
        // present, consistent with equals.
        int hash2 = 779 + getDescriptor().hashCode();
        int hash3 = (53 * ((37 * hash2) + 1)) + getId();
        int hash4 = (53 * ((37 * hash3) + 2)) + getFilename().hashCode();
        if (hasMavenCoordinate()) {
            hash4 = (53 * ((37 * hash4) + 3)) + getMavenCoordinate().hashCode();
        }
        // The flag is hashed through Internal.hashBoolean, then the result is scaled by 29 and the
        // unknown fields' hash is added.
        int hash5 = (29 * ((53 * ((37 * hash4) + 4)) + Internal.hashBoolean(getProvidedByBuildSystem()))) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash5;
        return hash5;
    }

    /**
     * The ByteBuffer, ByteString and array overloads throw InvalidProtocolBufferException on
     * malformed input.
     */
    public static FileOrigin parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FileOrigin parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FileOrigin parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FileOrigin parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FileOrigin parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FileOrigin parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, so plain I/O failures surface as
     * IOException.
     */
    public static FileOrigin parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static FileOrigin parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so consecutive messages can
     * be read from one stream.
     */
    public static FileOrigin parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static FileOrigin parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static FileOrigin parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static FileOrigin parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Every new Builder starts from the default instance, which makes toBuilder skip the merge
        // step.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(FileOrigin prototype) {
        // Merging copies only the prototype's non-default fields into the fresh builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a plain Builder is enough.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        // A parented builder notifies its parent through onChanged when this message is edited as
        // a nested field.
        Builder builder = new Builder(parent);
        return builder;
    }

    public static FileOrigin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FileOrigin> parser() {
        return PARSER;
    }

    @Override
    public Parser<FileOrigin> getParserForType() {
        return PARSER;
    }

    @Override
    public FileOrigin getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs first at class load and fails initialization if the protobuf runtime is
        // incompatible, before DEFAULT_INSTANCE and PARSER exist.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "FileOrigin");
        DEFAULT_INSTANCE = new FileOrigin();
        PARSER = new AbstractParser<FileOrigin>() {
            @Override
            public FileOrigin parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = FileOrigin.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    // buildPartial skips the initialization check, which this parser leaves to its
                    // callers.
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e3) {
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
    }

    /**
     * Builder bits: 1 id, 2 filename, 4 coordinate, 8 flag. The coordinate lives either in
     * mavenCoordinate_ or inside mavenCoordinateBuilder_; creating the field builder moves it
     * there and nulls the plain field.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements FileOriginOrBuilder {
        private int bitField0_;
        private int id_;
        private Object filename_;
        private MavenCoordinate mavenCoordinate_;
        private SingleFieldBuilder<MavenCoordinate, MavenCoordinate.Builder, MavenCoordinateOrBuilder> mavenCoordinateBuilder_;
        private boolean providedByBuildSystem_;

        public static final Descriptors.Descriptor getDescriptor() {
            return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_FileOrigin_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_FileOrigin_fieldAccessorTable.ensureFieldAccessorsInitialized(FileOrigin.class, Builder.class);
        }

        private Builder() {
            this.filename_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.filename_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the flag is set, the coordinate's field builder is created eagerly instead of
            // on first nested access.
            if (FileOrigin.alwaysUseFieldBuilders) {
                internalGetMavenCoordinateFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // The superclass also resets unknown fields.
            super.clear();
            this.bitField0_ = 0;
            this.id_ = 0;
            this.filename_ = "";
            this.mavenCoordinate_ = null;
            SingleFieldBuilder<MavenCoordinate, MavenCoordinate.Builder, MavenCoordinateOrBuilder> singleFieldBuilder = this.mavenCoordinateBuilder_;
            if (singleFieldBuilder != null) {
                // Disposing detaches the nested builder from this parent before the reference is
                // dropped.
                singleFieldBuilder.dispose();
                this.mavenCoordinateBuilder_ = null;
            }
            this.providedByBuildSystem_ = false;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_FileOrigin_descriptor;
        }

        @Override
        public FileOrigin getDefaultInstanceForType() {
            return FileOrigin.getDefaultInstance();
        }

        @Override
        public FileOrigin build() {
            FileOrigin result = buildPartial();
            // This message has no required fields, so isInitialized returns true and no exception
            // is raised here.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public FileOrigin buildPartial() {
            FileOrigin result = new FileOrigin(this);
            // With no bits set, the per-field copy is skipped entirely.
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(FileOrigin result) {
            int to_bitField0_ = 0;
            int from_bitField0_ = this.bitField0_;
            // Only fields whose bit is set are copied; a cleared field keeps the new message's
            // initial value.
            if ((from_bitField0_ & 1) != 0) {
                result.id_ = this.id_;
            }
            if ((from_bitField0_ & 2) != 0) {
                result.filename_ = this.filename_;
            }
            if ((from_bitField0_ & 4) != 0) {
                SingleFieldBuilder<MavenCoordinate, MavenCoordinate.Builder, MavenCoordinateOrBuilder> singleFieldBuilder = this.mavenCoordinateBuilder_;
                // Builds the nested message from the field builder if one exists, otherwise uses
                // the plain reference.
                result.mavenCoordinate_ = singleFieldBuilder == null ? this.mavenCoordinate_ : singleFieldBuilder.build();
                // Translates the Builder's bit 4 into the message's bit 1, its only presence bit.
                to_bitField0_ = 0 | 1;
            }
            if ((from_bitField0_ & 8) != 0) {
                result.providedByBuildSystem_ = this.providedByBuildSystem_;
            }
            // OR-ed in so any bits already on the result are kept.
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages use the typed merge; other messages go through the superclass's
            // descriptor-based merge.
            if (other instanceof FileOrigin) {
                return mergeFrom((FileOrigin) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(FileOrigin other) {
            // Merging the default instance changes nothing, so it returns early.
            if (other == FileOrigin.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite: if this builder has id 7 and other has id 0, the
            // id stays 7; an empty filename or a false flag is likewise ignored.
            if (other.getId() != 0) {
                setId(other.getId());
            }
            if (!other.getFilename().isEmpty()) {
                // Copies the raw field, String or ByteString, without converting it.
                this.filename_ = other.filename_;
                this.bitField0_ |= 2;
                onChanged();
            }
            if (other.hasMavenCoordinate()) {
                // The coordinate is merged field by field into any existing value rather than
                // replaced.
                mergeMavenCoordinate(other.getMavenCoordinate());
            }
            if (other.getProvidedByBuildSystem()) {
                setProvidedByBuildSystem(other.getProvidedByBuildSystem());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Throws NullPointerException for a null registry before any input is read.
            extensionRegistry.getClass();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // Each tag is (field number << 3) | wire type.
                    switch (tag) {
                        // readTag returns 0 at end of input, which ends the loop.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.id_ = input.readInt32();
                            this.bitField0_ |= 1;
                            break;
                        // 18 is field 2 with wire type 2, length-delimited; bytes that are not
                        // valid UTF-8 throw here.
                        case 18:
                            this.filename_ = input.readStringRequireUtf8();
                            this.bitField0_ |= 2;
                            break;
                        case 26:
                            // Parses into the nested builder, so a second field 3 in the input
                            // merges into the first rather than replacing it.
                            input.readMessage(internalGetMavenCoordinateFieldBuilder().getBuilder(), extensionRegistry);
                            this.bitField0_ |= 4;
                            break;
                        case 32:
                            this.providedByBuildSystem_ = input.readBool();
                            this.bitField0_ |= 8;
                            break;
                        default:
                            // Unrecognised tags are kept as unknown fields; a false return, such
                            // as on an end-group tag, stops the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                                break;
                            } else {
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException when the protobuf exception wraps one.
                throw e.unwrapIOException();
            } finally {
                // In finally so parent builders are notified even when parsing stops midway.
                onChanged();
            }
            return this;
        }

        @Override
        public int getId() {
            return this.id_;
        }

        public Builder setId(int value) {
            this.id_ = value;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        public Builder clearId() {
            // -2 is ~1, clearing only the id bit.
            this.bitField0_ &= -2;
            this.id_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getFilename() {
            Object ref = this.filename_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.filename_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getFilenameBytes() {
            Object ref = this.filename_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.filename_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setFilename(String value) {
            // Fails with NullPointerException on null before any state changes.
            value.getClass();
            this.filename_ = value;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder clearFilename() {
            // Resets to the default instance's filename, the empty string.
            this.filename_ = FileOrigin.getDefaultInstance().getFilename();
            // -3 is ~2, clearing only the filename bit.
            this.bitField0_ &= -3;
            onChanged();
            return this;
        }

        public Builder setFilenameBytes(ByteString value) {
            value.getClass();
            // Rejects bytes that are not valid UTF-8, so a later getFilename can always decode
            // them.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.filename_ = value;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        @Override
        public boolean hasMavenCoordinate() {
            // The Builder tracks coordinate presence in bit 4, unlike the message's bit 1.
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public MavenCoordinate getMavenCoordinate() {
            SingleFieldBuilder<MavenCoordinate, MavenCoordinate.Builder, MavenCoordinateOrBuilder> singleFieldBuilder = this.mavenCoordinateBuilder_;
            if (singleFieldBuilder == null) {
                MavenCoordinate mavenCoordinate = this.mavenCoordinate_;
                return mavenCoordinate == null ? MavenCoordinate.getDefaultInstance() : mavenCoordinate;
            }
            // Once a field builder exists it holds the current value, and mavenCoordinate_ is
            // null.
            return singleFieldBuilder.getMessage();
        }

        public Builder setMavenCoordinate(MavenCoordinate value) {
            SingleFieldBuilder<MavenCoordinate, MavenCoordinate.Builder, MavenCoordinateOrBuilder> singleFieldBuilder = this.mavenCoordinateBuilder_;
            if (singleFieldBuilder == null) {
                // Without a field builder the value is stored directly after a null check.
                value.getClass();
                this.mavenCoordinate_ = value;
            } else {
                singleFieldBuilder.setMessage(value);
            }
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder setMavenCoordinate(MavenCoordinate.Builder builderForValue) {
            SingleFieldBuilder<MavenCoordinate, MavenCoordinate.Builder, MavenCoordinateOrBuilder> singleFieldBuilder = this.mavenCoordinateBuilder_;
            if (singleFieldBuilder == null) {
                // The passed builder is built immediately; later edits to it are not seen by this
                // Builder.
                this.mavenCoordinate_ = builderForValue.build();
            } else {
                singleFieldBuilder.setMessage(builderForValue.build());
            }
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder mergeMavenCoordinate(MavenCoordinate value) {
            SingleFieldBuilder<MavenCoordinate, MavenCoordinate.Builder, MavenCoordinateOrBuilder> singleFieldBuilder = this.mavenCoordinateBuilder_;
            if (singleFieldBuilder == null) {
                // Merges into an existing non-default value through a nested builder; otherwise,
                // as when no coordinate is set yet, the given value is adopted as it is.
                if ((this.bitField0_ & 4) != 0 && this.mavenCoordinate_ != null && this.mavenCoordinate_ != MavenCoordinate.getDefaultInstance()) {
                    // getMavenCoordinateBuilder sets bit 4 and moves the current value into a new
                    // field builder, nulling mavenCoordinate_.
                    getMavenCoordinateBuilder().mergeFrom(value);
                } else {
                    this.mavenCoordinate_ = value;
                }
            } else {
                singleFieldBuilder.mergeFrom(value);
            }
            // On the nested-builder paths mavenCoordinate_ is null here, so this block runs only
            // when the value was stored directly.
            if (this.mavenCoordinate_ != null) {
                this.bitField0_ |= 4;
                onChanged();
            }
            return this;
        }

        public Builder clearMavenCoordinate() {
            // -5 is ~4, clearing only the coordinate bit.
            this.bitField0_ &= -5;
            this.mavenCoordinate_ = null;
            SingleFieldBuilder<MavenCoordinate, MavenCoordinate.Builder, MavenCoordinateOrBuilder> singleFieldBuilder = this.mavenCoordinateBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.mavenCoordinateBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public MavenCoordinate.Builder getMavenCoordinateBuilder() {
            // Merely requesting the nested builder marks the coordinate present, so the built
            // message will carry it even if nothing is edited.
            this.bitField0_ |= 4;
            onChanged();
            return (MavenCoordinate.Builder) internalGetMavenCoordinateFieldBuilder().getBuilder();
        }

        @Override
        public MavenCoordinateOrBuilder getMavenCoordinateOrBuilder() {
            SingleFieldBuilder<MavenCoordinate, MavenCoordinate.Builder, MavenCoordinateOrBuilder> singleFieldBuilder = this.mavenCoordinateBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            MavenCoordinate mavenCoordinate = this.mavenCoordinate_;
            return mavenCoordinate == null ? MavenCoordinate.getDefaultInstance() : mavenCoordinate;
        }

        private SingleFieldBuilder<MavenCoordinate, MavenCoordinate.Builder, MavenCoordinateOrBuilder> internalGetMavenCoordinateFieldBuilder() {
            if (this.mavenCoordinateBuilder_ == null) {
                // Seeds the field builder with the current value or the default and drops the
                // plain reference, so exactly one place holds the coordinate.
                this.mavenCoordinateBuilder_ = new SingleFieldBuilder<>(getMavenCoordinate(), getParentForChildren(), isClean());
                this.mavenCoordinate_ = null;
            }
            return this.mavenCoordinateBuilder_;
        }

        @Override
        public boolean getProvidedByBuildSystem() {
            return this.providedByBuildSystem_;
        }

        public Builder setProvidedByBuildSystem(boolean value) {
            // Setting false still sets bit 8, but writeTo omits a false flag, so it is not
            // serialized.
            this.providedByBuildSystem_ = value;
            this.bitField0_ |= 8;
            onChanged();
            return this;
        }

        public Builder clearProvidedByBuildSystem() {
            // -9 is ~8, clearing only the flag bit.
            this.bitField0_ &= -9;
            this.providedByBuildSystem_ = false;
            onChanged();
            return this;
        }
    }
}
