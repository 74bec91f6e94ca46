/*
 * Holds an SMS record for the emulator's modem API as an immutable protobuf message: a string
 * `number` (field 1) plus a one-of `message` that holds either `text` (field 2) or
 * `encodedMessage` (field 3), never both. The nested Builder collects values; buildPartial copies
 * `number` only when its presence bit is set and always copies the one-of case and value. Parsing
 * runs through PARSER, which makes a fresh Builder, feeds it tags from a CodedInputStream in
 * mergeFrom, and then calls buildPartial. Serialization writes a non-empty number, the active
 * one-of member and any unknown fields, and caches the size and hash. Every string field is stored
 * as an Object holding either a String or a ByteString, and the getters convert between the two on
 * demand and cache the result.
 */
package com.android.emulation.control.incubating;

import com.android.tools.idea.protobuf.Descriptors;
import com.android.tools.idea.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code android.emulation.control.incubating.SmsMessage}
 */
public final class SmsMessage extends com.android.tools.idea.protobuf.GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:android.emulation.control.incubating.SmsMessage)
        SmsMessageOrBuilder {

    private static final long serialVersionUID = 0L;

    // Use SmsMessage.newBuilder() to construct.
    private SmsMessage(com.android.tools.idea.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Only hands the builder to the base class; the field values are filled in afterwards by
        // buildPartial0 and buildPartialOneofs, so until then number_ keeps its "" initializer and
        // the one-of stays unset.
        super(builder);
    }

    /**
     * Makes an empty message. It backs DEFAULT_INSTANCE and newInstance, and setting number_ to ""
     * means getNumber never sees null.
     */
    private SmsMessage() {
        number_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
        // The base library calls this when it needs a fresh empty instance of this type, for
        // example during reflective operations.
        return new SmsMessage();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor lives in a static field of ModemService and is shared with
        // Builder.getDescriptor and getDescriptorForType, so the message and its builder describe
        // the same schema.
        return ModemService.internal_static_android_emulation_control_incubating_SmsMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // On first use this binds the reflective field accessors to the SmsMessage and Builder
        // classes; descriptor-based getField and setField calls go through this table.
        return ModemService.internal_static_android_emulation_control_incubating_SmsMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SmsMessage.class, SmsMessage.Builder.class);
    }

    /**
     * Protobuf enum {@code android.emulation.control.incubating.SmsMessage.MessageCase}
     */
    public enum MessageCase
            implements com.android.tools.idea.protobuf.Internal.EnumLite, com.android.tools.idea.protobuf.AbstractMessageLite.InternalOneOfEnum {
        /**
         * Each constant's value equals the field number of the one-of member it names, so
         * messageCase_ can store the field number directly; 0 means no member is set.
         */
        TEXT(2),
        ENCODEDMESSAGE(3),
        MESSAGE_NOT_SET(0);
        private final int value;

        private MessageCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MessageCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a raw case number back to a constant and returns null for any number other than 0,
         * 2 or 3. In this class messageCase_ is only ever assigned 0, 2 or 3, so getMessageCase
         * does not return null.
         */
        public static MessageCase forNumber(int value) {
            switch (value) {
                case 2:
                    return TEXT;
                case 3:
                    return ENCODEDMESSAGE;
                case 0:
                    return MESSAGE_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Holds the field number of the active one-of member (2 for text, 3 for encodedMessage) or 0
     * when neither is set, and it decides how every accessor below reads message_.
     */
    private int messageCase_ = 0;
    /**
     * Holds the value of whichever member messageCase_ names, as either a String or a ByteString;
     * it is null only while no member is set.
     */
    private Object message_;

    @Override
    public MessageCase
    getMessageCase() {
        return MessageCase.forNumber(
                messageCase_);
    }

    public static final int NUMBER_FIELD_NUMBER = 1;
    /**
     * Starts as a String, or as a ByteString when copied from a builder that stored bytes. The
     * getters swap it for the other form and cache that, and volatile lets a cached conversion
     * made on one thread be seen by others.
     */
    private volatile Object number_ = "";

    /**
     * <code>string number = 1;</code>
     *
     * @return The number.
     */
    @Override
    public String getNumber() {
        // A String is returned as is; otherwise the UTF-8 bytes are decoded once and the String
        // replaces the ByteString, so the next call skips decoding.
        Object ref = number_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.android.tools.idea.protobuf.ByteString bs = (com.android.tools.idea.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            number_ = s;
            return s;
        }
    }

    /**
     * <code>string number = 1;</code>
     *
     * @return The bytes for number.
     */
    @Override
    public com.android.tools.idea.protobuf.ByteString
    getNumberBytes() {
        // The reverse of getNumber: a stored String is encoded to UTF-8 and the ByteString is
        // cached in its place. For example, "5551234" becomes 7 bytes on the first call, and later
        // calls return those same bytes.
        Object ref = number_;
        if (ref instanceof String) {
            com.android.tools.idea.protobuf.ByteString b =
                    com.android.tools.idea.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            number_ = b;
            return b;
        } else {
            return (com.android.tools.idea.protobuf.ByteString) ref;
        }
    }

    public static final int TEXT_FIELD_NUMBER = 2;

    /**
     * <pre>
     * The message is text
     * </pre>
     *
     * <code>string text = 2;</code>
     *
     * @return Whether the text field is set.
     */
    @Override
    public boolean hasText() {
        // Presence is read only from the case number, so text that was set to "" still reports
        // true while it is the active member.
        return messageCase_ == 2;
    }

    /**
     * <pre>
     * The message is text
     * </pre>
     *
     * <code>string text = 2;</code>
     *
     * @return The text.
     */
    @Override
    public String getText() {
        // Starts from "" so that when text is not the active member the result is "" and never the
        // other member's value. For example, with messageCase_ 3 and message_ "abc", getText
        // returns "".
        Object ref = "";
        if (messageCase_ == 2) {
            ref = message_;
        }
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.android.tools.idea.protobuf.ByteString bs =
                    (com.android.tools.idea.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            // The cache write is guarded by the same case check so that decoding for an inactive
            // member can never overwrite the value of the member that is set.
            if (messageCase_ == 2) {
                message_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * The message is text
     * </pre>
     *
     * <code>string text = 2;</code>
     *
     * @return The bytes for text.
     */
    @Override
    public com.android.tools.idea.protobuf.ByteString
    getTextBytes() {
        // When text is inactive, ref stays "" and copyFromUtf8("") yields an empty ByteString,
        // which is returned but not stored.
        Object ref = "";
        if (messageCase_ == 2) {
            ref = message_;
        }
        if (ref instanceof String) {
            com.android.tools.idea.protobuf.ByteString b =
                    com.android.tools.idea.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            if (messageCase_ == 2) {
                message_ = b;
            }
            return b;
        } else {
            return (com.android.tools.idea.protobuf.ByteString) ref;
        }
    }

    public static final int ENCODEDMESSAGE_FIELD_NUMBER = 3;

    /**
     * <code>string encodedMessage = 3;</code>
     *
     * @return Whether the encodedMessage field is set.
     */
    @Override
    public boolean hasEncodedMessage() {
        // Same rule as hasText, keyed on case 3.
        return messageCase_ == 3;
    }

    /**
     * <code>string encodedMessage = 3;</code>
     *
     * @return The encodedMessage.
     */
    @Override
    public String getEncodedMessage() {
        // Mirrors getText for case 3: it yields "" unless encodedMessage is the active member, and
        // it caches the decoded String only in that case.
        Object ref = "";
        if (messageCase_ == 3) {
            ref = message_;
        }
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.android.tools.idea.protobuf.ByteString bs =
                    (com.android.tools.idea.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (messageCase_ == 3) {
                message_ = s;
            }
            return s;
        }
    }

    /**
     * <code>string encodedMessage = 3;</code>
     *
     * @return The bytes for encodedMessage.
     */
    @Override
    public com.android.tools.idea.protobuf.ByteString
    getEncodedMessageBytes() {
        // Mirrors getTextBytes for case 3; when another member is active, the empty ByteString it
        // builds is not stored into message_.
        Object ref = "";
        if (messageCase_ == 3) {
            ref = message_;
        }
        if (ref instanceof String) {
            com.android.tools.idea.protobuf.ByteString b =
                    com.android.tools.idea.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            if (messageCase_ == 3) {
                message_ = b;
            }
            return b;
        } else {
            return (com.android.tools.idea.protobuf.ByteString) ref;
        }
    }

    /**
     * Caches the initialization check: -1 means not yet checked, 1 means initialized and 0 means
     * not. This class only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the first check records 1 and every later call
        // returns at the first test.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.android.tools.idea.protobuf.CodedOutputStream output)
            throws IOException {
        // An empty number is skipped, so a message with number "" writes no field 1 at all;
        // parsing that output gives "" back through the field initializer.
        if (!com.android.tools.idea.protobuf.GeneratedMessageV3.isStringEmpty(number_)) {
            com.android.tools.idea.protobuf.GeneratedMessageV3.writeString(output, 1, number_);
        }
        // At most one of these two branches can run, because messageCase_ holds a single value;
        // when no member is set neither field 2 nor field 3 is written.
        if (messageCase_ == 2) {
            com.android.tools.idea.protobuf.GeneratedMessageV3.writeString(output, 2, message_);
        }
        if (messageCase_ == 3) {
            com.android.tools.idea.protobuf.GeneratedMessageV3.writeString(output, 3, message_);
        }
        // Fields the parser did not recognize are written back after the known fields, so a parse
        // followed by a write keeps them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize comes from the base class and -1 means it has not been computed yet; the
        // message does not change after build, so the first result is reused.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!com.android.tools.idea.protobuf.GeneratedMessageV3.isStringEmpty(number_)) {
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. For
            // example, number "123" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
            size += com.android.tools.idea.protobuf.GeneratedMessageV3.computeStringSize(1, number_);
        }
        if (messageCase_ == 2) {
            size += com.android.tools.idea.protobuf.GeneratedMessageV3.computeStringSize(2, message_);
        }
        if (messageCase_ == 3) {
            size += com.android.tools.idea.protobuf.GeneratedMessageV3.computeStringSize(3, message_);
        }
        // The unknown fields are counted too, so this size matches exactly the bytes writeTo
        // produces.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SmsMessage)) {
            // Anything that is not an SmsMessage goes to the base class comparison, which works
            // from descriptors and field values.
            return super.equals(obj);
        }
        SmsMessage other = (SmsMessage) obj;

        if (!getNumber()
                .equals(other.getNumber())) return false;
        // The cases are compared before the values, so the switch below compares only the member
        // both messages have active. A text "x" and an encodedMessage "x" are therefore unequal.
        if (!getMessageCase().equals(other.getMessageCase())) return false;
        switch (messageCase_) {
            case 2:
                if (!getText()
                        .equals(other.getText())) return false;
                break;
            case 3:
                if (!getEncodedMessage()
                        .equals(other.getEncodedMessage())) return false;
                break;
            case 0:
            default:
        }
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognized data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 stands for "not yet computed", so a hash that happens to come out as 0 is recomputed
        // on every call; any other value is computed once.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The seed, the descriptor, each field number and each value are mixed in with different
        // multipliers, and an unset one-of adds nothing. Messages that equals treats as equal
        // share number, case, value and unknown fields, so they also hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + NUMBER_FIELD_NUMBER;
        hash = (53 * hash) + getNumber().hashCode();
        switch (messageCase_) {
            case 2:
                hash = (37 * hash) + TEXT_FIELD_NUMBER;
                hash = (53 * hash) + getText().hashCode();
                break;
            case 3:
                hash = (37 * hash) + ENCODEDMESSAGE_FIELD_NUMBER;
                hash = (53 * hash) + getEncodedMessage().hashCode();
                break;
            case 0:
            default:
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All of the parseFrom overloads delegate to PARSER, which throws
     * InvalidProtocolBufferException on malformed input and attaches whatever was read before the
     * error.
     */
    public static SmsMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SmsMessage parseFrom(
            java.nio.ByteBuffer data,
            com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SmsMessage parseFrom(
            com.android.tools.idea.protobuf.ByteString data)
            throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SmsMessage parseFrom(
            com.android.tools.idea.protobuf.ByteString data,
            com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SmsMessage parseFrom(byte[] data)
            throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SmsMessage parseFrom(
            byte[] data,
            com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException so that a failure in the stream itself
     * reaches the caller as an IOException rather than as a protocol exception.
     */
    public static SmsMessage parseFrom(InputStream input)
            throws IOException {
        return com.android.tools.idea.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SmsMessage parseFrom(
            InputStream input,
            com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.android.tools.idea.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, which allows
     * several messages to be read one after another from a single stream.
     */
    public static SmsMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return com.android.tools.idea.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static SmsMessage parseDelimitedFrom(
            InputStream input,
            com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.android.tools.idea.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SmsMessage parseFrom(
            com.android.tools.idea.protobuf.CodedInputStream input)
            throws IOException {
        return com.android.tools.idea.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SmsMessage parseFrom(
            com.android.tools.idea.protobuf.CodedInputStream input,
            com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.android.tools.idea.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Because DEFAULT_INSTANCE is the receiver, toBuilder returns a plain new Builder with
        // nothing merged in.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SmsMessage prototype) {
        // Starts from an empty builder and merges the prototype, so the prototype's empty number
        // and unset one-of leave the builder's defaults as they are.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance is skipped because merging it would change nothing; any other
        // message is copied into a new builder through mergeFrom(SmsMessage).
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent reports its changes to that parent through onChanged, which lets
        // it be edited as part of an enclosing message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code android.emulation.control.incubating.SmsMessage}
     */
    public static final class Builder extends
            com.android.tools.idea.protobuf.GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:android.emulation.control.incubating.SmsMessage)
            SmsMessageOrBuilder {

        public static final Descriptors.Descriptor getDescriptor() {
            return ModemService.internal_static_android_emulation_control_incubating_SmsMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ModemService.internal_static_android_emulation_control_incubating_SmsMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SmsMessage.class, Builder.class);
        }

        // Construct using SmsMessage.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        @Override
        public Builder clear() {
            super.clear();
            // Clearing the presence bit keeps buildPartial0 from copying number; the one-of goes
            // back to "not set" with a null value.
            bitField0_ = 0;
            number_ = "";
            messageCase_ = 0;
            message_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ModemService.internal_static_android_emulation_control_incubating_SmsMessage_descriptor;
        }

        @Override
        public SmsMessage getDefaultInstanceForType() {
            return SmsMessage.getDefaultInstance();
        }

        @Override
        public SmsMessage build() {
            // isInitialized always returns true for this type, so build never throws here and
            // produces the same result as buildPartial.
            SmsMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SmsMessage buildPartial() {
            SmsMessage result = new SmsMessage(this);
            // No bits set means number was never assigned, so the result keeps its "" default and
            // the copy is skipped.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // The one-of is always copied, even when it is unset, so the result's case and value
            // match the builder exactly.
            buildPartialOneofs(result);
            onBuilt();
            return result;
        }

        private void buildPartial0(SmsMessage result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // Bit 0x1 is the only bit used and marks that number has been assigned in this
                // builder.
                result.number_ = number_;
            }
        }

        private void buildPartialOneofs(SmsMessage result) {
            // The reference is copied as is, whether it holds a String or a ByteString; the
            // message's getters convert it later if needed.
            result.messageCase_ = messageCase_;
            result.message_ = this.message_;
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
        public Builder mergeFrom(com.android.tools.idea.protobuf.Message other) {
            // A typed SmsMessage takes the direct field-by-field path; any other Message goes
            // through the base class's reflective merge.
            if (other instanceof SmsMessage) {
                return mergeFrom((SmsMessage) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(SmsMessage other) {
            // Merging the shared default instance cannot change anything, so it returns at once.
            if (other == SmsMessage.getDefaultInstance()) return this;
            // Only a non-empty number overwrites. For example, a builder holding "555" merged with
            // a message whose number is "" keeps "555", while merging a message with number "777"
            // replaces it.
            if (!other.getNumber()
                    .isEmpty()) {
                number_ = other.number_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            // A member set in `other` replaces whatever this builder holds, even a member of the
            // other case. For example, a builder with text "hi" merged with encodedMessage "X"
            // ends with case 3 and value "X"; an unset one-of in `other` leaves the builder
            // unchanged.
            switch (other.getMessageCase()) {
                case TEXT: {
                    messageCase_ = 2;
                    message_ = other.message_;
                    onChanged();
                    break;
                }
                case ENCODEDMESSAGE: {
                    messageCase_ = 3;
                    message_ = other.message_;
                    onChanged();
                    break;
                }
                case MESSAGE_NOT_SET: {
                    break;
                }
            }
            // Unknown fields are combined with the builder's own rather than replacing them.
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
                throws IOException {
            // The registry is checked up front, so a null argument fails before any input is
            // consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type: 10 is field 1, 18 is field 2 and
                    // 26 is field 3, each length-delimited. readTag returns 0 at the end of input,
                    // which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8, so only valid text reaches number_.
                            number_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            // If fields 2 and 3 both appear, the one read last wins. For example,
                            // text "a" followed by encodedMessage "b" leaves case 3 with "b", and
                            // a repeated field 2 keeps its final value.
                            messageCase_ = 2;
                            message_ = s;
                            break;
                        } // case 18
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            messageCase_ = 3;
                            message_ = s;
                            break;
                        } // case 26
                        default: {
                            // Tags that are not recognized are kept in the unknown field set;
                            // parseUnknownField returns false only for an end-group tag, which
                            // also ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.android.tools.idea.protobuf.InvalidProtocolBufferException e) {
                // If the protocol exception wraps an underlying IOException, that exception is
                // rethrown so the caller sees the stream failure itself.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder is told about fields that were
                // already read.
                onChanged();
            } // finally
            return this;
        }

        private int messageCase_ = 0;
        private Object message_;

        @Override
        public MessageCase
        getMessageCase() {
            return MessageCase.forNumber(
                    messageCase_);
        }

        /**
         * Resets the one-of no matter which member is active, unlike clearText and
         * clearEncodedMessage, which act only on their own case.
         */
        public Builder clearMessage() {
            messageCase_ = 0;
            message_ = null;
            onChanged();
            return this;
        }

        /**
         * Bit 0x1 is set by setNumber, setNumberBytes, mergeFrom and parsing, and cleared by clear
         * and clearNumber; buildPartial0 reads it.
         */
        private int bitField0_;

        /**
         * Holds a String or a ByteString in the same way as the message's field, converted and
         * cached by the getters below, but without volatile.
         */
        private Object number_ = "";

        /**
         * <code>string number = 1;</code>
         *
         * @return The number.
         */
        @Override
        public String getNumber() {
            Object ref = number_;
            // If the value is bytes, it is decoded once and the String is cached; a stored String
            // is returned directly.
            if (!(ref instanceof String)) {
                com.android.tools.idea.protobuf.ByteString bs = (com.android.tools.idea.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                number_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string number = 1;</code>
         *
         * @return The bytes for number.
         */
        @Override
        public com.android.tools.idea.protobuf.ByteString
        getNumberBytes() {
            // Encodes a stored String to UTF-8 once and caches the ByteString, so later byte reads
            // reuse it.
            Object ref = number_;
            if (ref instanceof String) {
                com.android.tools.idea.protobuf.ByteString b =
                        com.android.tools.idea.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                number_ = b;
                return b;
            } else {
                return (com.android.tools.idea.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string number = 1;</code>
         *
         * @param value The number to set.
         * @return This builder for chaining.
         */
        public Builder setNumber(
                String value) {
            // null is rejected; to reset the field, use clearNumber.
            if (value == null) {
                throw new NullPointerException();
            }
            number_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>string number = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNumber() {
            // Restores "" and clears the presence bit, so buildPartial leaves the result's number
            // at its "" default.
            number_ = getDefaultInstance().getNumber();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * <code>string number = 1;</code>
         *
         * @param value The bytes for number to set.
         * @return This builder for chaining.
         */
        public Builder setNumberBytes(
                com.android.tools.idea.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, before they are stored, so the
            // string getters can always decode what was set.
            checkByteStringIsUtf8(value);

            number_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * The message is text
         * </pre>
         *
         * <code>string text = 2;</code>
         *
         * @return Whether the text field is set.
         */
        @Override
        public boolean hasText() {
            // As in the message, presence depends only on the case number.
            return messageCase_ == 2;
        }

        /**
         * <pre>
         * The message is text
         * </pre>
         *
         * <code>string text = 2;</code>
         *
         * @return The text.
         */
        @Override
        public String getText() {
            // Returns "" when text is not the active member and caches a decoded String only while
            // case 2 holds.
            Object ref = "";
            if (messageCase_ == 2) {
                ref = message_;
            }
            if (!(ref instanceof String)) {
                com.android.tools.idea.protobuf.ByteString bs =
                        (com.android.tools.idea.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (messageCase_ == 2) {
                    message_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * The message is text
         * </pre>
         *
         * <code>string text = 2;</code>
         *
         * @return The bytes for text.
         */
        @Override
        public com.android.tools.idea.protobuf.ByteString
        getTextBytes() {
            // An inactive member yields an empty ByteString that is not written back, so
            // encodedMessage's value is left intact.
            Object ref = "";
            if (messageCase_ == 2) {
                ref = message_;
            }
            if (ref instanceof String) {
                com.android.tools.idea.protobuf.ByteString b =
                        com.android.tools.idea.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                if (messageCase_ == 2) {
                    message_ = b;
                }
                return b;
            } else {
                return (com.android.tools.idea.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * The message is text
         * </pre>
         *
         * <code>string text = 2;</code>
         *
         * @param value The text to set.
         * @return This builder for chaining.
         */
        public Builder setText(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Switching the case to 2 drops any encodedMessage value, since the two members share
            // message_.
            messageCase_ = 2;
            message_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * The message is text
         * </pre>
         *
         * <code>string text = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearText() {
            // Does nothing unless text is the active member, so calling it cannot erase a set
            // encodedMessage.
            if (messageCase_ == 2) {
                messageCase_ = 0;
                message_ = null;
                onChanged();
            }
            return this;
        }

        /**
         * <pre>
         * The message is text
         * </pre>
         *
         * <code>string text = 2;</code>
         *
         * @param value The bytes for text to set.
         * @return This builder for chaining.
         */
        public Builder setTextBytes(
                com.android.tools.idea.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected before the case is switched, so a failed call leaves the
            // builder's one-of as it was.
            checkByteStringIsUtf8(value);
            messageCase_ = 2;
            message_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string encodedMessage = 3;</code>
         *
         * @return Whether the encodedMessage field is set.
         */
        @Override
        public boolean hasEncodedMessage() {
            // Presence is again read only from the case number.
            return messageCase_ == 3;
        }

        /**
         * <code>string encodedMessage = 3;</code>
         *
         * @return The encodedMessage.
         */
        @Override
        public String getEncodedMessage() {
            // Mirrors getText for case 3: it returns "" when encodedMessage is inactive and caches
            // the decoded String only while case 3 holds.
            Object ref = "";
            if (messageCase_ == 3) {
                ref = message_;
            }
            if (!(ref instanceof String)) {
                com.android.tools.idea.protobuf.ByteString bs =
                        (com.android.tools.idea.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (messageCase_ == 3) {
                    message_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string encodedMessage = 3;</code>
         *
         * @return The bytes for encodedMessage.
         */
        @Override
        public com.android.tools.idea.protobuf.ByteString
        getEncodedMessageBytes() {
            // Mirrors getTextBytes for case 3; the empty bytes built for an inactive member are
            // never stored.
            Object ref = "";
            if (messageCase_ == 3) {
                ref = message_;
            }
            if (ref instanceof String) {
                com.android.tools.idea.protobuf.ByteString b =
                        com.android.tools.idea.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                if (messageCase_ == 3) {
                    message_ = b;
                }
                return b;
            } else {
                return (com.android.tools.idea.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string encodedMessage = 3;</code>
         *
         * @param value The encodedMessage to set.
         * @return This builder for chaining.
         */
        public Builder setEncodedMessage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Setting this member switches the case to 3 and discards any text value held in
            // message_.
            messageCase_ = 3;
            message_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string encodedMessage = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEncodedMessage() {
            // Acts only when encodedMessage is the active member, leaving a set text untouched.
            if (messageCase_ == 3) {
                messageCase_ = 0;
                message_ = null;
                onChanged();
            }
            return this;
        }

        /**
         * <code>string encodedMessage = 3;</code>
         *
         * @param value The bytes for encodedMessage to set.
         * @return This builder for chaining.
         */
        public Builder setEncodedMessageBytes(
                com.android.tools.idea.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The UTF-8 check runs before any state changes, so on failure the builder keeps its
            // previous member.
            checkByteStringIsUtf8(value);
            messageCase_ = 3;
            message_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden only to narrow the return type to this Builder for chaining, and marked
            // final.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:android.emulation.control.incubating.SmsMessage)
    }

    // @@protoc_insertion_point(class_scope:android.emulation.control.incubating.SmsMessage)
    private static final SmsMessage DEFAULT_INSTANCE;

    static {
        // The shared empty message: number "", no one-of member. getDefaultInstance, newBuilder,
        // toBuilder and mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new SmsMessage();
    }

    public static SmsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final com.android.tools.idea.protobuf.Parser<SmsMessage>
            PARSER = new com.android.tools.idea.protobuf.AbstractParser<SmsMessage>() {
        // Builds into a fresh builder and does not check initialization; the public parse methods
        // inherited from the library's AbstractParser perform that check after this returns.
        @Override
        public SmsMessage parsePartialFrom(
                com.android.tools.idea.protobuf.CodedInputStream input,
                com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.android.tools.idea.protobuf.InvalidProtocolBufferException e) {
                // On a protocol error, the fields read so far are built and attached to the
                // exception, so callers can inspect the partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.android.tools.idea.protobuf.UninitializedMessageException e) {
                // Turns an initialization failure into a protocol exception that carries the
                // partial message, so callers handle a single exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped in the same exception type, again with the
                // partial message attached.
                throw new com.android.tools.idea.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Returns the same shared PARSER that parseFrom, parseDelimitedFrom and getParserForType use.
     */
    public static com.android.tools.idea.protobuf.Parser<SmsMessage> parser() {
        return PARSER;
    }

    @Override
    public com.android.tools.idea.protobuf.Parser<SmsMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public SmsMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
