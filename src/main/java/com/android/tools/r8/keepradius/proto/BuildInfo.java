/*
 * Holds six int32 counts as an immutable protobuf message: classes, fields and methods, plus the
 * live ones of each. A nested Builder collects the values, and a shared PARSER decodes wire bytes.
 * Parsing runs through PARSER, which creates a Builder and lets
 * Builder.mergeFrom(CodedInputStream, ...) read tags into builder fields and presence bits.
 * buildPartial then copies the flagged fields into a new message. Output goes the other way:
 * writeTo and getSerializedSize emit only the non-zero counts, followed by any unknown fields kept
 * from input. Size and hash are cached in inherited memo fields, which works because no method of
 * a built message changes its counts.
 */
package com.android.tools.r8.keepradius.proto;

import com.android.tools.r8.com.google.protobuf.AbstractParser;
import com.android.tools.r8.com.google.protobuf.ByteString;
import com.android.tools.r8.com.google.protobuf.CodedInputStream;
import com.android.tools.r8.com.google.protobuf.CodedOutputStream;
import com.android.tools.r8.com.google.protobuf.Descriptors;
import com.android.tools.r8.com.google.protobuf.ExtensionRegistryLite;
import com.android.tools.r8.com.google.protobuf.GeneratedMessage;
import com.android.tools.r8.com.google.protobuf.InvalidProtocolBufferException;
import com.android.tools.r8.com.google.protobuf.Message;
import com.android.tools.r8.com.google.protobuf.Parser;
import com.android.tools.r8.com.google.protobuf.RuntimeVersion;
import com.android.tools.r8.com.google.protobuf.UninitializedMessageException;

import java.nio.ByteBuffer;

public final class BuildInfo extends GeneratedMessage implements BuildInfoOrBuilder {

    static {
        // Runs when the class loads and checks that the protobuf runtime accepts this message's
        // code version; a mismatch throws before any BuildInfo can be used.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "BuildInfo");
    }

    /**
     * Only buildPartial calls this; the counts stay at 0 here until buildPartial0 copies the
     * flagged ones in.
     */
    private BuildInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used once, to create the all-zero DEFAULT_INSTANCE.
     */
    private BuildInfo() {}

    public static final Descriptors.Descriptor getDescriptor() {
        return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_BuildInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds reflective accessors to both BuildInfo and Builder
        // on first use; later calls reuse the same table.
        return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_BuildInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(BuildInfo.class, Builder.class);
    }

    private static final long serialVersionUID = 0L;

    public static final int CLASS_COUNT_FIELD_NUMBER = 1;
    /**
     * Each count starts at the proto3 default 0, and a 0 is never written to the wire, so after a
     * round trip a zero count and an absent field look the same.
     */
    private int classCount_ = 0;

    @Override
    public int getClassCount() {
        return classCount_;
    }

    public static final int FIELD_COUNT_FIELD_NUMBER = 2;
    private int fieldCount_ = 0;

    @Override
    public int getFieldCount() {
        return fieldCount_;
    }

    public static final int METHOD_COUNT_FIELD_NUMBER = 3;
    private int methodCount_ = 0;

    @Override
    public int getMethodCount() {
        return methodCount_;
    }

    public static final int LIVE_CLASS_COUNT_FIELD_NUMBER = 4;
    private int liveClassCount_ = 0;

    @Override
    public int getLiveClassCount() {
        return liveClassCount_;
    }

    public static final int LIVE_FIELD_COUNT_FIELD_NUMBER = 5;
    private int liveFieldCount_ = 0;

    @Override
    public int getLiveFieldCount() {
        return liveFieldCount_;
    }

    public static final int LIVE_METHOD_COUNT_FIELD_NUMBER = 6;
    private int liveMethodCount_ = 0;

    @Override
    public int getLiveMethodCount() {
        return liveMethodCount_;
    }

    /**
     * Tri-state cache: -1 means not yet checked, 0 means false, 1 means true.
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

        // The message has no required fields, so the check always passes and is cached as 1; the 0
        // branch is never taken by this class.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        // Fields go out in ascending field-number order, each as tag (number << 3) followed by a
        // varint; for example classCount_ 5 becomes bytes 0x08 0x05. Zero values are skipped to
        // match proto3 defaults.
        if (classCount_ != 0) {
            output.writeInt32(1, classCount_);
        }
        if (fieldCount_ != 0) {
            output.writeInt32(2, fieldCount_);
        }
        if (methodCount_ != 0) {
            output.writeInt32(3, methodCount_);
        }
        if (liveClassCount_ != 0) {
            output.writeInt32(4, liveClassCount_);
        }
        if (liveFieldCount_ != 0) {
            output.writeInt32(5, liveFieldCount_);
        }
        if (liveMethodCount_ != 0) {
            output.writeInt32(6, liveMethodCount_);
        }
        // Unknown fields kept from parsing are written last, so data this schema does not
        // recognise survives a round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; the result must match the bytes writeTo produces, so both
        // methods must skip exactly the same zero fields.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (classCount_ != 0) {
            // computeInt32Size counts the tag plus the varint. A negative int32 is sign-extended
            // to 10 bytes, so classCount_ = -1 costs 11 bytes.
            size += CodedOutputStream.computeInt32Size(1, classCount_);
        }
        if (fieldCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, fieldCount_);
        }
        if (methodCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, methodCount_);
        }
        if (liveClassCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, liveClassCount_);
        }
        if (liveFieldCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, liveFieldCount_);
        }
        if (liveMethodCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, liveMethodCount_);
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
        if (!(obj instanceof BuildInfo)) {
            // Objects of another type fall back to the parent's comparison instead of returning
            // false directly.
            return super.equals(obj);
        }
        BuildInfo other = (BuildInfo) obj;

        if (getClassCount() != other.getClassCount()) return false;
        if (getFieldCount() != other.getFieldCount()) return false;
        if (getMethodCount() != other.getMethodCount()) return false;
        if (getLiveClassCount() != other.getLiveClassCount()) return false;
        if (getLiveFieldCount() != other.getLiveFieldCount()) return false;
        if (getLiveMethodCount() != other.getLiveMethodCount()) return false;
        // Unknown fields take part in equality, so two messages with equal counts but different
        // unrecognised data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A value of 0 means not yet computed; a hash that happens to be 0 is recomputed on each
        // call but is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field number and value using fixed primes, then the
        // unknown fields. Folding in the field numbers makes the same value in different fields
        // hash differently. Equal messages hash equally because these are the same values equals
        // compares.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CLASS_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getClassCount();
        hash = (37 * hash) + FIELD_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getFieldCount();
        hash = (37 * hash) + METHOD_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getMethodCount();
        hash = (37 * hash) + LIVE_CLASS_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getLiveClassCount();
        hash = (37 * hash) + LIVE_FIELD_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getLiveFieldCount();
        hash = (37 * hash) + LIVE_METHOD_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getLiveMethodCount();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each byte-based parseFrom hands its input to PARSER and throws
     * InvalidProtocolBufferException on malformed data.
     */
    public static BuildInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BuildInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BuildInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BuildInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BuildInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BuildInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream forms may also throw a plain IOException that comes from the stream itself.
     */
    public static BuildInfo parseFrom(java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static BuildInfo parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can follow one another in a stream.
     */
    public static BuildInfo parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static BuildInfo parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BuildInfo parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static BuildInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    public static Builder newBuilder() {
        // Every builder starts from the default instance; toBuilder on it yields an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BuildInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance, because merging all-zero values would change
        // nothing.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        // The parent receives change notices through onChanged, so a builder nested in another
        // builder marks its owner as modified.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.android.tools.r8.keepradius.proto.BuildInfo}
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements
        BuildInfoOrBuilder {

        /**
         * Builder keeps its own copy of each count plus bitField0_, a presence bit per field: bit
         * 0x01 for classCount through 0x20 for liveMethodCount.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_BuildInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_BuildInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(BuildInfo.class, Builder.class);
        }

        private Builder() {}

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Presence bits are reset together with the values, so a buildPartial after clear
            // copies nothing.
            bitField0_ = 0;
            classCount_ = 0;
            fieldCount_ = 0;
            methodCount_ = 0;
            liveClassCount_ = 0;
            liveFieldCount_ = 0;
            liveMethodCount_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_BuildInfo_descriptor;
        }

        @Override
        public BuildInfo getDefaultInstanceForType() {
            return BuildInfo.getDefaultInstance();
        }

        @Override
        public BuildInfo build() {
            // isInitialized is always true for this type, so build never throws here and gives the
            // same result as buildPartial.
            BuildInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BuildInfo buildPartial() {
            BuildInfo result = new BuildInfo(this);
            // When no field was set or parsed, the copy is skipped and every count of the result
            // stays 0.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(BuildInfo result) {
            int from_bitField0_ = bitField0_;
            // Only flagged fields are copied; for example bitField0_ = 0x05 copies classCount_ and
            // methodCount_ and leaves the other four at 0.
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.classCount_ = classCount_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.fieldCount_ = fieldCount_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.methodCount_ = methodCount_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.liveClassCount_ = liveClassCount_;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.liveFieldCount_ = liveFieldCount_;
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                result.liveMethodCount_ = liveMethodCount_;
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of this exact type take the typed path below; any other Message goes
            // through the parent's reflective merge.
            if (other instanceof BuildInfo) {
                return mergeFrom((BuildInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BuildInfo other) {
            // An identity check against the shared default skips all work, including onChanged.
            if (other == BuildInfo.getDefaultInstance()) return this;
            // Proto3 merge rules: a non-zero count overwrites and a zero keeps this builder's
            // value. Merging {classCount 3} into {classCount 7, fieldCount 2} gives classCount 3
            // and fieldCount 2.
            if (other.getClassCount() != 0) {
                setClassCount(other.getClassCount());
            }
            if (other.getFieldCount() != 0) {
                setFieldCount(other.getFieldCount());
            }
            if (other.getMethodCount() != 0) {
                setMethodCount(other.getMethodCount());
            }
            if (other.getLiveClassCount() != 0) {
                setLiveClassCount(other.getLiveClassCount());
            }
            if (other.getLiveFieldCount() != 0) {
                setLiveFieldCount(other.getLiveFieldCount());
            }
            if (other.getLiveMethodCount() != 0) {
                setLiveMethodCount(other.getLiveMethodCount());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            // A null registry fails at once instead of partway through parsing.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input. Tags are (field number << 3) | wire type
                    // 0, so 8, 16, 24, 32, 40 and 48 are fields 1 to 6 encoded as varints.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // If a field number appears twice, the later value overwrites the
                            // earlier one, as proto3 requires.
                            classCount_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            fieldCount_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 24: {
                            methodCount_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        case 32: {
                            liveClassCount_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 32
                        case 40: {
                            liveFieldCount_ = input.readInt32();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 40
                        case 48: {
                            liveMethodCount_ = input.readInt32();
                            bitField0_ |= 0x00000020;
                            break;
                        } // case 48
                        default: {
                            // Any other tag is kept as an unknown field, including a known number
                            // sent with another wire type; a false result means an end-group tag
                            // has closed this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the wrapped IOException if the parse error carries one, and otherwise
                // the parse error itself.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so fields already read stay flagged and the parent
                // is still notified.
                onChanged();
            } // finally
            return this;
        }
        private int bitField0_;

        private int classCount_ ;
        @Override
        public int getClassCount() {
            return classCount_;
        }

        /**
         * Sets the presence bit even for 0, so buildPartial copies the value; writeTo still omits
         * it.
         */
        public Builder setClassCount(int value) {

            classCount_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder clearClassCount() {
            // Clearing the bit makes buildPartial leave the result's count at 0.
            bitField0_ = (bitField0_ & ~0x00000001);
            classCount_ = 0;
            onChanged();
            return this;
        }

        private int fieldCount_ ;
        @Override
        public int getFieldCount() {
            return fieldCount_;
        }

        public Builder setFieldCount(int value) {

            fieldCount_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder clearFieldCount() {
            bitField0_ = (bitField0_ & ~0x00000002);
            fieldCount_ = 0;
            onChanged();
            return this;
        }

        private int methodCount_ ;
        @Override
        public int getMethodCount() {
            return methodCount_;
        }

        public Builder setMethodCount(int value) {

            methodCount_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        public Builder clearMethodCount() {
            bitField0_ = (bitField0_ & ~0x00000004);
            methodCount_ = 0;
            onChanged();
            return this;
        }

        private int liveClassCount_ ;
        @Override
        public int getLiveClassCount() {
            return liveClassCount_;
        }

        public Builder setLiveClassCount(int value) {

            liveClassCount_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        public Builder clearLiveClassCount() {
            bitField0_ = (bitField0_ & ~0x00000008);
            liveClassCount_ = 0;
            onChanged();
            return this;
        }

        private int liveFieldCount_ ;
        @Override
        public int getLiveFieldCount() {
            return liveFieldCount_;
        }

        public Builder setLiveFieldCount(int value) {

            liveFieldCount_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        public Builder clearLiveFieldCount() {
            bitField0_ = (bitField0_ & ~0x00000010);
            liveFieldCount_ = 0;
            onChanged();
            return this;
        }

        private int liveMethodCount_ ;
        @Override
        public int getLiveMethodCount() {
            return liveMethodCount_;
        }

        /**
         * Same pattern as the other setters: store the value, set bit 0x20, notify the parent, and
         * return this for chaining.
         */
        public Builder setLiveMethodCount(int value) {

            liveMethodCount_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * Bit 0x20 is the last one in use; together with the other five clear methods, every bit
         * in 0x3F is covered.
         */
        public Builder clearLiveMethodCount() {
            bitField0_ = (bitField0_ & ~0x00000020);
            liveMethodCount_ = 0;
            onChanged();
            return this;
        }

    }

    /**
     * The shared all-zero instance; newBuilder, toBuilder and mergeFrom compare against it by
     * identity.
     */
    private static final BuildInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BuildInfo();
    }

    /**
     * Always returns the same object, so callers may test it with ==.
     */
    public static BuildInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BuildInfo>
        PARSER = new AbstractParser<BuildInfo>() {
        @Override
        public BuildInfo parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Parsing into a Builder lets a failure still report what was read before the error.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Each failure path becomes an InvalidProtocolBufferException that carries a
                // partial message built from the fields read so far, so callers can inspect it.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(builder.buildPartial());
            }
            // Uses buildPartial, so this method itself runs no initialization check.
            return builder.buildPartial();
        }
    };

    /**
     * The same PARSER instance serves both static and instance access.
     */
    public static Parser<BuildInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<BuildInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public BuildInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
