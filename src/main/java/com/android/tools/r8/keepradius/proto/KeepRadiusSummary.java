/*
 * Holds one keep-radius summary as a protobuf message: a name and a link string, five int32
 * counts, three optional nested KeepInfoCollectionSummary messages, and two repeated lists of
 * per-rule and global-rule summaries. The immutable outer class serializes, sizes, compares and
 * hashes itself from these fields. The nested Builder collects values, merges other messages or
 * wire bytes, and produces instances through buildPartial. PARSER, the static parseFrom methods
 * and newBuilder all go through Builder, so parsing amounts to Builder.mergeFrom followed by
 * buildPartial. Presence is tracked in a bitField0_ int in each class, and the bit layouts of the
 * two differ.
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
import com.android.tools.r8.com.google.protobuf.InvalidProtocolBufferException;
import com.android.tools.r8.com.google.protobuf.Message;
import com.android.tools.r8.com.google.protobuf.Parser;
import com.android.tools.r8.com.google.protobuf.RepeatedFieldBuilder;
import com.android.tools.r8.com.google.protobuf.RuntimeVersion;
import com.android.tools.r8.com.google.protobuf.SingleFieldBuilder;
import com.android.tools.r8.com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * After buildPartial fills an instance, its field values do not change. The one exception is name_
 * and link_, which may switch between their String and ByteString forms when the accessors cache a
 * conversion. This is why memoizedSize and memoizedHashCode can be computed once and reused.
 */
public final class KeepRadiusSummary extends GeneratedMessage implements KeepRadiusSummaryOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Presence bits for the three nested messages only: 1 is kept classes, 2 is kept fields, 4 is
     * kept methods. Strings and counts have no bit, so an empty string or a zero count is treated
     * as unset everywhere in this class.
     */
    private int bitField0_;
    /**
     * Each *_FIELD_NUMBER is the number written on the wire. A field's tag is its number shifted
     * left three bits, combined with the wire type. For field 1, a length-delimited string, that
     * gives 1*8+2 = 10, which is the case label Builder.mergeFrom matches.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getters convert between the two and cache the
     * result. The field is volatile so that a conversion written by one thread is seen by others,
     * and any thread racing to convert stores an equal value.
     */
    private volatile Object name_ = "";
    public static final int LINK_FIELD_NUMBER = 2;
    private volatile Object link_ = "";
    public static final int LIVE_CLASS_COUNT_FIELD_NUMBER = 3;
    private int liveClassCount_ = 0;
    public static final int LIVE_FIELD_COUNT_FIELD_NUMBER = 4;
    private int liveFieldCount_ = 0;
    public static final int LIVE_METHOD_COUNT_FIELD_NUMBER = 5;
    private int liveMethodCount_ = 0;
    public static final int KEEP_RULE_COUNT_FIELD_NUMBER = 6;
    private int keepRuleCount_ = 0;
    public static final int KEEP_RULE_PACKAGE_WIDE_COUNT_FIELD_NUMBER = 7;
    private int keepRulePackageWideCount_ = 0;
    public static final int KEPT_CLASSES_FIELD_NUMBER = 8;
    /**
     * Null means the nested message is absent. In that case hasKeptClasses returns false and
     * getKeptClasses returns the shared default instance instead of null.
     */
    private KeepInfoCollectionSummary keptClasses_;
    public static final int KEPT_FIELDS_FIELD_NUMBER = 9;
    private KeepInfoCollectionSummary keptFields_;
    public static final int KEPT_METHODS_FIELD_NUMBER = 10;
    private KeepInfoCollectionSummary keptMethods_;
    public static final int KEEP_RULE_KEEP_RADIUS_FIELD_NUMBER = 11;
    /**
     * Built from Builder.buildPartialRepeatedFields or set in the private constructor, and
     * returned to callers directly without copying. This class never modifies the list after
     * construction.
     */
    private List<KeepRuleKeepRadiusSummary> keepRuleKeepRadius_;
    public static final int GLOBAL_KEEP_RULE_KEEP_RADIUS_FIELD_NUMBER = 12;
    private List<GlobalKeepRuleKeepRadiusSummary> globalKeepRuleKeepRadius_;
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized. No code in this
     * class stores 0.
     */
    private byte memoizedIsInitialized = -1;
    private static final KeepRadiusSummary DEFAULT_INSTANCE;
    private static final Parser<KeepRadiusSummary> PARSER;

    static {
        // Runs first in the static initializer. It checks that the protobuf runtime on the
        // classpath accepts the version numbers this class declares, before any instance or parser
        // is created.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "KeepRadiusSummary");
        // Built with the private no-argument constructor, so it has empty strings, zero counts, no
        // nested messages and empty lists. newBuilder, toBuilder and mergeFrom compare against
        // this exact object to take shortcuts.
        DEFAULT_INSTANCE = new KeepRadiusSummary();
        PARSER = new AbstractParser<KeepRadiusSummary>() {
            // Fills a fresh Builder from the stream and returns buildPartial. The library's
            // parseFrom entry points call this method, then check initialization on the result.
            public KeepRadiusSummary parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = KeepRadiusSummary.newBuilder();

                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Each failure path attaches whatever the builder had read so far. A caller
                    // that catches the exception can then inspect the partially parsed message
                    // through getUnfinishedMessage.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted so that every failure leaving this parser is an
                    // InvalidProtocolBufferException, whatever the builder threw.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Any other I/O error is wrapped in the same exception type and carries the
                    // same partial message.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }

                // buildPartial is used here rather than build; the initialization check is left to
                // the library's calling parse method.
                return builder.buildPartial();
            }
        };
    }

    /**
     * Used only by Builder.buildPartial. The superclass takes state such as unknown fields from
     * the builder. This class's own fields start at their initializer defaults, and buildPartial0
     * and buildPartialRepeatedFields then overwrite those the builder has set.
     */
    private KeepRadiusSummary(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Produces the all-default state used for DEFAULT_INSTANCE. The lists start as the shared
     * immutable empty list rather than null, so size and get work without null checks.
     */
    private KeepRadiusSummary() {
        this.name_ = "";
        this.link_ = "";
        this.keepRuleKeepRadius_ = Collections.emptyList();
        this.globalKeepRuleKeepRadius_ = Collections.emptyList();
    }

    /**
     * Returns the message descriptor registered in KeepRadiusSummaryProtos. Protobuf reflection,
     * the text format and hashCode all rely on it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return KeepRadiusSummaryProtos.internal_static_com_android_tools_r8_keepradius_proto_KeepRadiusSummary_descriptor;
    }

    /**
     * Binds the reflective field accessors to this class and Builder the first time they are
     * needed. Later calls return the already prepared table.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KeepRadiusSummaryProtos.internal_static_com_android_tools_r8_keepradius_proto_KeepRadiusSummary_fieldAccessorTable.ensureFieldAccessorsInitialized(KeepRadiusSummary.class, KeepRadiusSummary.Builder.class);
    }

    /**
     * When name_ holds a ByteString, it decodes it as UTF-8 once and stores the String back, so
     * later calls return it without decoding again. Alternating getName and getNameBytes calls
     * redo the conversion each time, because each call replaces the cached form.
     */
    public String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // No UTF-8 check is made here. Bytes can only reach this field through
            // Builder.setNameBytes, which validates them, or through parsing, which stores a
            // String.
            String s = ((ByteString) ref).toStringUtf8();
            this.name_ = s;
            return s;
        }
    }

    /**
     * The mirror of getName: it encodes a String to UTF-8 once and caches the ByteString for later
     * serialization or byte access.
     */
    public ByteString getNameBytes() {
        Object ref = this.name_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.name_ = bytes;
            return bytes;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same lazy String/ByteString caching as getName, applied to link_.
     */
    public String getLink() {
        Object ref = this.link_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            String s = ((ByteString) ref).toStringUtf8();
            this.link_ = s;
            return s;
        }
    }

    public ByteString getLinkBytes() {
        Object ref = this.link_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.link_ = bytes;
            return bytes;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Returns the raw int32, which is 0 when the field was never set or was written as 0; the two
     * cases cannot be told apart.
     */
    public int getLiveClassCount() {
        return this.liveClassCount_;
    }

    public int getLiveFieldCount() {
        return this.liveFieldCount_;
    }

    public int getLiveMethodCount() {
        return this.liveMethodCount_;
    }

    public int getKeepRuleCount() {
        return this.keepRuleCount_;
    }

    public int getKeepRulePackageWideCount() {
        return this.keepRulePackageWideCount_;
    }

    /**
     * Reads message bit 1, which buildPartial0 sets from the builder's bit 128. It reports true
     * even when the stored message equals the default instance.
     */
    public boolean hasKeptClasses() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * Never returns null: an absent message reads as KeepInfoCollectionSummary's default instance,
     * so callers must use hasKeptClasses to tell absent from empty.
     */
    public KeepInfoCollectionSummary getKeptClasses() {
        return this.keptClasses_ == null ? KeepInfoCollectionSummary.getDefaultInstance() : this.keptClasses_;
    }

    /**
     * The message is immutable, so the OrBuilder view is the same object that getKeptClasses
     * returns.
     */
    public KeepInfoCollectionSummaryOrBuilder getKeptClassesOrBuilder() {
        return this.keptClasses_ == null ? KeepInfoCollectionSummary.getDefaultInstance() : this.keptClasses_;
    }

    /**
     * Presence bit 2 of the message. It follows the same rules as hasKeptClasses.
     */
    public boolean hasKeptFields() {
        return (this.bitField0_ & 2) != 0;
    }

    public KeepInfoCollectionSummary getKeptFields() {
        return this.keptFields_ == null ? KeepInfoCollectionSummary.getDefaultInstance() : this.keptFields_;
    }

    public KeepInfoCollectionSummaryOrBuilder getKeptFieldsOrBuilder() {
        return this.keptFields_ == null ? KeepInfoCollectionSummary.getDefaultInstance() : this.keptFields_;
    }

    /**
     * Presence bit 4 of the message. It follows the same rules as hasKeptClasses.
     */
    public boolean hasKeptMethods() {
        return (this.bitField0_ & 4) != 0;
    }

    public KeepInfoCollectionSummary getKeptMethods() {
        return this.keptMethods_ == null ? KeepInfoCollectionSummary.getDefaultInstance() : this.keptMethods_;
    }

    public KeepInfoCollectionSummaryOrBuilder getKeptMethodsOrBuilder() {
        return this.keptMethods_ == null ? KeepInfoCollectionSummary.getDefaultInstance() : this.keptMethods_;
    }

    /**
     * Returns the stored list itself. It is empty rather than null when no entries were added.
     */
    public List<KeepRuleKeepRadiusSummary> getKeepRuleKeepRadiusList() {
        return this.keepRuleKeepRadius_;
    }

    public List<? extends KeepRuleKeepRadiusSummaryOrBuilder> getKeepRuleKeepRadiusOrBuilderList() {
        return this.keepRuleKeepRadius_;
    }

    public int getKeepRuleKeepRadiusCount() {
        return this.keepRuleKeepRadius_.size();
    }

    /**
     * Delegates to List.get, so an index outside 0 to count-1 throws IndexOutOfBoundsException.
     */
    public KeepRuleKeepRadiusSummary getKeepRuleKeepRadius(int index) {
        return this.keepRuleKeepRadius_.get(index);
    }

    public KeepRuleKeepRadiusSummaryOrBuilder getKeepRuleKeepRadiusOrBuilder(int index) {
        return this.keepRuleKeepRadius_.get(index);
    }

    /**
     * Returns the stored global-rule list itself, or an empty list when none were added.
     */
    public List<GlobalKeepRuleKeepRadiusSummary> getGlobalKeepRuleKeepRadiusList() {
        return this.globalKeepRuleKeepRadius_;
    }

    public List<? extends GlobalKeepRuleKeepRadiusSummaryOrBuilder> getGlobalKeepRuleKeepRadiusOrBuilderList() {
        return this.globalKeepRuleKeepRadius_;
    }

    public int getGlobalKeepRuleKeepRadiusCount() {
        return this.globalKeepRuleKeepRadius_.size();
    }

    public GlobalKeepRuleKeepRadiusSummary getGlobalKeepRuleKeepRadius(int index) {
        return this.globalKeepRuleKeepRadius_.get(index);
    }

    public GlobalKeepRuleKeepRadiusSummaryOrBuilder getGlobalKeepRuleKeepRadiusOrBuilder(int index) {
        return this.globalKeepRuleKeepRadius_.get(index);
    }

    /**
     * This message has no required fields, so the first call just records 1 and returns true; the
     * byte cache only skips the branch on later calls.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes fields in ascending field-number order. Strings and counts are skipped at their
     * defaults, while nested messages are written whenever their presence bit is set. Each
     * repeated element becomes its own entry, and unknown fields come last. getSerializedSize must
     * skip exactly the same fields, or the lengths written for enclosing messages will not match
     * these bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // isStringEmpty accepts either cached form of the field, so the String/ByteString state
        // does not affect what gets written.
        if (!GeneratedMessage.isStringEmpty(this.name_)) {
            GeneratedMessage.writeString(output, 1, this.name_);
        }

        if (!GeneratedMessage.isStringEmpty(this.link_)) {
            GeneratedMessage.writeString(output, 2, this.link_);
        }

        // Zero counts are not written. A reader therefore gets 0 back through the default, and a
        // round trip of 0 produces no bytes for this field.
        if (this.liveClassCount_ != 0) {
            output.writeInt32(3, this.liveClassCount_);
        }

        if (this.liveFieldCount_ != 0) {
            output.writeInt32(4, this.liveFieldCount_);
        }

        if (this.liveMethodCount_ != 0) {
            output.writeInt32(5, this.liveMethodCount_);
        }

        if (this.keepRuleCount_ != 0) {
            output.writeInt32(6, this.keepRuleCount_);
        }

        if (this.keepRulePackageWideCount_ != 0) {
            output.writeInt32(7, this.keepRulePackageWideCount_);
        }

        if ((this.bitField0_ & 1) != 0) {
            // Written whenever the bit is set, even for a default-valued nested message. That
            // message is then emitted as field 8 with length 0, so presence survives a round trip.
            output.writeMessage(8, this.getKeptClasses());
        }

        if ((this.bitField0_ & 2) != 0) {
            output.writeMessage(9, this.getKeptFields());
        }

        if ((this.bitField0_ & 4) != 0) {
            output.writeMessage(10, this.getKeptMethods());
        }

        // Each entry is written as a separate field-11 record in list order. Parsing appends them
        // back in the same order.
        for (int i = 0; i < this.keepRuleKeepRadius_.size(); ++i) {
            output.writeMessage(11, this.keepRuleKeepRadius_.get(i));
        }

        for (int i = 0; i < this.globalKeepRuleKeepRadius_.size(); ++i) {
            output.writeMessage(12, this.globalKeepRuleKeepRadius_.get(i));
        }

        // Fields this class did not recognise when parsing are written back unchanged. Data with
        // newer field numbers therefore passes through intact.
        this.getUnknownFields().writeTo(output);
    }

    /**
     * The value is cached in memoizedSize, where -1 means not yet computed. It can be cached
     * because the fields do not change after build.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!GeneratedMessage.isStringEmpty(this.name_)) {
                // This is the first term added, so plain assignment to the zero start value gives
                // the same result as adding.
                size = GeneratedMessage.computeStringSize(1, this.name_);
            }

            if (!GeneratedMessage.isStringEmpty(this.link_)) {
                size += GeneratedMessage.computeStringSize(2, this.link_);
            }

            if (this.liveClassCount_ != 0) {
                // computeInt32Size counts the tag plus the varint. For example, count 5 in field 3
                // costs 1 tag byte + 1 value byte = 2 bytes, while a negative count is
                // sign-extended and takes 10 value bytes.
                size += CodedOutputStream.computeInt32Size(3, this.liveClassCount_);
            }

            if (this.liveFieldCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.liveFieldCount_);
            }

            if (this.liveMethodCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, this.liveMethodCount_);
            }

            if (this.keepRuleCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, this.keepRuleCount_);
            }

            if (this.keepRulePackageWideCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, this.keepRulePackageWideCount_);
            }

            if ((this.bitField0_ & 1) != 0) {
                // The nested size includes the tag, a length prefix and the nested message's own
                // serialized size. A present but empty message still costs 2 bytes.
                size += CodedOutputStream.computeMessageSize(8, this.getKeptClasses());
            }

            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeMessageSize(9, this.getKeptFields());
            }

            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeMessageSize(10, this.getKeptMethods());
            }

            // Each element adds its own tag and length, matching the per-element records in
            // writeTo.
            for (int i = 0; i < this.keepRuleKeepRadius_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(11, this.keepRuleKeepRadius_.get(i));
            }

            for (int i = 0; i < this.globalKeepRuleKeepRadius_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(12, this.globalKeepRuleKeepRadius_.get(i));
            }

            size += this.getUnknownFields().getSerializedSize();
            // Stored before returning, so a later writeTo of an enclosing message reuses this
            // number instead of walking the fields again.
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares field by field in field-number order and returns false at the first difference. The
     * checks use the getters, so a String name and a ByteString name with the same text compare
     * equal.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof KeepRadiusSummary)) {
            // For objects of any other type, the superclass decides equality.
            return super.equals(obj);
        } else {
            KeepRadiusSummary other = (KeepRadiusSummary) obj;
            if (!this.getName().equals(other.getName())) {
                return false;
            } else if (!this.getLink().equals(other.getLink())) {
                return false;
            } else if (this.getLiveClassCount() != other.getLiveClassCount()) {
                return false;
            } else if (this.getLiveFieldCount() != other.getLiveFieldCount()) {
                return false;
            } else if (this.getLiveMethodCount() != other.getLiveMethodCount()) {
                return false;
            } else if (this.getKeepRuleCount() != other.getKeepRuleCount()) {
                return false;
            } else if (this.getKeepRulePackageWideCount() != other.getKeepRulePackageWideCount()) {
                return false;
            } else if (this.hasKeptClasses() != other.hasKeptClasses()) {
                return false;
            } else if (this.hasKeptClasses() && !this.getKeptClasses().equals(other.getKeptClasses())) {
                return false;
            } else if (this.hasKeptFields() != other.hasKeptFields()) {
                return false;
            } else if (this.hasKeptFields() && !this.getKeptFields().equals(other.getKeptFields())) {
                return false;
            } else if (this.hasKeptMethods() != other.hasKeptMethods()) {
                return false;
            } else if (this.hasKeptMethods() && !this.getKeptMethods().equals(other.getKeptMethods())) {
                return false;
            } else if (!this.getKeepRuleKeepRadiusList().equals(other.getKeepRuleKeepRadiusList())) {
                return false;
            } else if (!this.getGlobalKeepRuleKeepRadiusList().equals(other.getGlobalKeepRuleKeepRadiusList())) {
                return false;
            } else {
                // Unknown fields count too, so two messages that differ only in unrecognised data
                // are not equal.
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed. The same fields and presence rules
     * as equals feed in, so equal messages produce equal hashes.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            // Each field mixes in as (hash * 37 + fieldNumber) * 53 + value hash
            hash = 779 + getDescriptor().hashCode();
            // Strings contribute String.hashCode, which depends only on the text. Counts
            // contribute their raw int value, so a count of 0 still mixes in its field number.
            hash = (hash * 37 + 1) * 53 + this.getName().hashCode();
            hash = (hash * 37 + 2) * 53 + this.getLink().hashCode();
            hash = (hash * 37 + 3) * 53 + this.getLiveClassCount();
            hash = (hash * 37 + 4) * 53 + this.getLiveFieldCount();
            hash = (hash * 37 + 5) * 53 + this.getLiveMethodCount();
            hash = (hash * 37 + 6) * 53 + this.getKeepRuleCount();
            hash = (hash * 37 + 7) * 53 + this.getKeepRulePackageWideCount();
            // Absent nested messages add nothing. This matches equals, which treats two absent
            // fields as equal without comparing their values.
            if (this.hasKeptClasses()) {
                hash = (hash * 37 + 8) * 53 + this.getKeptClasses().hashCode();
            }

            if (this.hasKeptFields()) {
                hash = (hash * 37 + 9) * 53 + this.getKeptFields().hashCode();
            }

            if (this.hasKeptMethods()) {
                hash = (hash * 37 + 10) * 53 + this.getKeptMethods().hashCode();
            }

            // Empty lists are skipped, so a message with no entries hashes the same whether its
            // list is the shared empty list or an empty copy.
            if (this.getKeepRuleKeepRadiusCount() > 0) {
                hash = (hash * 37 + 11) * 53 + this.getKeepRuleKeepRadiusList().hashCode();
            }

            if (this.getGlobalKeepRuleKeepRadiusCount() > 0) {
                hash = (hash * 37 + 12) * 53 + this.getGlobalKeepRuleKeepRadiusList().hashCode();
            }

            // Unknown fields are mixed in last, with multiplier 29 instead of the 37/53 step used
            // for known fields.
            hash = hash * 29 + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Every parseFrom overload hands its input to PARSER. The byte-based forms throw
     * InvalidProtocolBufferException on bad input, with the partial message attached by
     * parsePartialFrom.
     */
    public static KeepRadiusSummary parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static KeepRadiusSummary parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static KeepRadiusSummary parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static KeepRadiusSummary parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static KeepRadiusSummary parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static KeepRadiusSummary parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream-based forms go through parseWithIOException, which reports underlying stream
     * failures as plain IOException rather than wrapping them.
     */
    public static KeepRadiusSummary parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static KeepRadiusSummary parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message. This lets
     * several messages share one stream; the library returns null when the stream ends before the
     * prefix.
     */
    public static KeepRadiusSummary parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static KeepRadiusSummary parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static KeepRadiusSummary parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static KeepRadiusSummary parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance's toBuilder skips merging, so this simply yields an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype through mergeFrom. Fields that are empty or zero in the prototype stay
     * at the builder's defaults, which are the same values.
     */
    public static Builder newBuilder(KeepRadiusSummary prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so it skips mergeFrom; any other instance is
     * merged into a fresh Builder.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Used when this message is nested inside another builder. The parent is then told of changes
     * so its cached state can be invalidated.
     */
    protected Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Shared immutable all-default instance. Getters return the default instance of
     * KeepInfoCollectionSummary, not this one, for absent nested messages.
     */
    public static KeepRadiusSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<KeepRadiusSummary> parser() {
        return PARSER;
    }

    public Parser<KeepRadiusSummary> getParserForType() {
        return PARSER;
    }

    public KeepRadiusSummary getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message. Each nested or repeated field lives in one of two modes:
     * a plain field holding an immutable message or list, or, once created, a SingleFieldBuilder
     * or RepeatedFieldBuilder that owns the value while the plain field is null. Every accessor
     * checks which mode is active before reading or writing.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements KeepRadiusSummaryOrBuilder {
        /**
         * Builder bit layout: 1 name, 2 link, 4/8/16 the live class, field and method counts, 32
         * keep rule count, 64 package-wide count, 128/256/512 kept classes, fields and methods.
         * Bits 1024 and 2048 mark that this builder owns a private, mutable copy of the rule list
         * or global-rule list, respectively.
         */
        private int bitField0_;
        /**
         * Like the message field, holds either a String or a ByteString and is converted lazily by
         * the getters.
         */
        private Object name_;
        private Object link_;
        private int liveClassCount_;
        private int liveFieldCount_;
        private int liveMethodCount_;
        private int keepRuleCount_;
        private int keepRulePackageWideCount_;
        /**
         * Used only while keptClassesBuilder_ is null. internalGetKeptClassesFieldBuilder moves
         * the value into the builder and sets this field to null.
         */
        private KeepInfoCollectionSummary keptClasses_;
        private SingleFieldBuilder<KeepInfoCollectionSummary, KeepInfoCollectionSummary.Builder, KeepInfoCollectionSummaryOrBuilder> keptClassesBuilder_;
        private KeepInfoCollectionSummary keptFields_;
        private SingleFieldBuilder<KeepInfoCollectionSummary, KeepInfoCollectionSummary.Builder, KeepInfoCollectionSummaryOrBuilder> keptFieldsBuilder_;
        private KeepInfoCollectionSummary keptMethods_;
        private SingleFieldBuilder<KeepInfoCollectionSummary, KeepInfoCollectionSummary.Builder, KeepInfoCollectionSummaryOrBuilder> keptMethodsBuilder_;
        /**
         * May be a list shared with a built message or another message until bit 1024 is set.
         * Before any in-place change, ensureKeepRuleKeepRadiusIsMutable copies it.
         */
        private List<KeepRuleKeepRadiusSummary> keepRuleKeepRadius_;
        /**
         * Once created, this owns the entries and keepRuleKeepRadius_ is null. No code here
         * switches back to list mode except mergeFrom when the builder is empty.
         */
        private RepeatedFieldBuilder<KeepRuleKeepRadiusSummary, KeepRuleKeepRadiusSummary.Builder, KeepRuleKeepRadiusSummaryOrBuilder> keepRuleKeepRadiusBuilder_;
        private List<GlobalKeepRuleKeepRadiusSummary> globalKeepRuleKeepRadius_;
        private RepeatedFieldBuilder<GlobalKeepRuleKeepRadiusSummary, GlobalKeepRuleKeepRadiusSummary.Builder, GlobalKeepRuleKeepRadiusSummaryOrBuilder> globalKeepRuleKeepRadiusBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return KeepRadiusSummaryProtos.internal_static_com_android_tools_r8_keepradius_proto_KeepRadiusSummary_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return KeepRadiusSummaryProtos.internal_static_com_android_tools_r8_keepradius_proto_KeepRadiusSummary_fieldAccessorTable.ensureFieldAccessorsInitialized(KeepRadiusSummary.class, Builder.class);
        }

        /**
         * Starts in all-default state with shared empty lists. It creates field builders up front
         * only when the library flag alwaysUseFieldBuilders asks for it.
         */
        private Builder() {
            this.name_ = "";
            this.link_ = "";
            this.keepRuleKeepRadius_ = Collections.emptyList();
            this.globalKeepRuleKeepRadius_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
        }

        /**
         * Same defaults, but attached to a parent builder so edits propagate change notifications
         * upward.
         */
        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.name_ = "";
            this.link_ = "";
            this.keepRuleKeepRadius_ = Collections.emptyList();
            this.globalKeepRuleKeepRadius_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
        }

        /**
         * When the library's alwaysUseFieldBuilders flag is on, every nested and repeated field is
         * switched into builder mode at once. Otherwise builders are created only when first
         * requested.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                this.internalGetKeptClassesFieldBuilder();
                this.internalGetKeptFieldsFieldBuilder();
                this.internalGetKeptMethodsFieldBuilder();
                this.internalGetKeepRuleKeepRadiusFieldBuilder();
                this.internalGetGlobalKeepRuleKeepRadiusFieldBuilder();
            }

        }

        /**
         * Returns the builder to default values. Single-field builders are disposed and dropped,
         * while repeated-field builders are kept but emptied.
         */
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.name_ = "";
            this.link_ = "";
            this.liveClassCount_ = 0;
            this.liveFieldCount_ = 0;
            this.liveMethodCount_ = 0;
            this.keepRuleCount_ = 0;
            this.keepRulePackageWideCount_ = 0;
            this.keptClasses_ = null;
            if (this.keptClassesBuilder_ != null) {
                // dispose detaches the nested builder from this parent so later edits to it no
                // longer mark this builder as changed.
                this.keptClassesBuilder_.dispose();
                this.keptClassesBuilder_ = null;
            }

            this.keptFields_ = null;
            if (this.keptFieldsBuilder_ != null) {
                this.keptFieldsBuilder_.dispose();
                this.keptFieldsBuilder_ = null;
            }

            this.keptMethods_ = null;
            if (this.keptMethodsBuilder_ != null) {
                this.keptMethodsBuilder_.dispose();
                this.keptMethodsBuilder_ = null;
            }

            // In list mode the shared empty list is reinstated. In builder mode the
            // RepeatedFieldBuilder keeps ownership and the plain list stays null, preserving the
            // one-mode-at-a-time rule.
            if (this.keepRuleKeepRadiusBuilder_ == null) {
                this.keepRuleKeepRadius_ = Collections.emptyList();
            } else {
                this.keepRuleKeepRadius_ = null;
                this.keepRuleKeepRadiusBuilder_.clear();
            }

            // -1025 is every bit except 1024, so this drops ownership of a private list copy. The
            // next edit will then copy before writing, instead of writing into a list it may not
            // own.
            this.bitField0_ &= -1025;
            if (this.globalKeepRuleKeepRadiusBuilder_ == null) {
                this.globalKeepRuleKeepRadius_ = Collections.emptyList();
            } else {
                this.globalKeepRuleKeepRadius_ = null;
                this.globalKeepRuleKeepRadiusBuilder_.clear();
            }

            // -2049 likewise clears only bit 2048, the global-rule list ownership bit.
            this.bitField0_ &= -2049;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return KeepRadiusSummaryProtos.internal_static_com_android_tools_r8_keepradius_proto_KeepRadiusSummary_descriptor;
        }

        public KeepRadiusSummary getDefaultInstanceForType() {
            return KeepRadiusSummary.getDefaultInstance();
        }

        /**
         * Builds, then checks initialization. Because this message's isInitialized always returns
         * true, the exception is never thrown and the result matches buildPartial.
         */
        public KeepRadiusSummary build() {
            KeepRadiusSummary result = this.buildPartial();
            if (result.isInitialized()) {
                return result;
            } else {
                throw newUninitializedMessageException(result);
            }
        }

        /**
         * The repeated fields are handed over first and unconditionally. That step also clears
         * bits 1024 and 2048, so if those were the only bits set, buildPartial0 is skipped
         * entirely.
         */
        public KeepRadiusSummary buildPartial() {
            KeepRadiusSummary result = new KeepRadiusSummary(this);
            this.buildPartialRepeatedFields(result);
            if (this.bitField0_ != 0) {
                this.buildPartial0(result);
            }

            // Marks the builder clean so that parent change notifications restart from this point.
            this.onBuilt();
            return result;
        }

        /**
         * Gives the new message the current lists. In list mode, this builder and the message
         * share one unmodifiable list afterwards; in builder mode, the RepeatedFieldBuilder builds
         * the list.
         */
        private void buildPartialRepeatedFields(KeepRadiusSummary result) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keepRuleKeepRadiusBuilder_) == null) {
                if ((this.bitField0_ & 1024) != 0) {
                    // Freezes the private copy and gives up ownership. For example, add two
                    // entries and build: the message holds those two. Add a third and
                    // ensureKeepRuleKeepRadiusIsMutable copies to a new list of three, while the
                    // message still holds two.
                    this.keepRuleKeepRadius_ = Collections.unmodifiableList(this.keepRuleKeepRadius_);
                    this.bitField0_ &= -1025;
                }

                result.keepRuleKeepRadius_ = this.keepRuleKeepRadius_;
            } else {
                result.keepRuleKeepRadius_ = fieldBuilder.build();
            }
            if ((fieldBuilder = this.globalKeepRuleKeepRadiusBuilder_) == null) {
                if ((this.bitField0_ & 2048) != 0) {
                    this.globalKeepRuleKeepRadius_ = Collections.unmodifiableList(this.globalKeepRuleKeepRadius_);
                    this.bitField0_ &= -2049;
                }

                result.globalKeepRuleKeepRadius_ = this.globalKeepRuleKeepRadius_;
            } else {
                result.globalKeepRuleKeepRadius_ = fieldBuilder.build();
            }
        }

        /**
         * Copies only the fields whose builder bits are set. Unset fields keep the message's
         * initializer defaults, which are the same values a cleared builder holds.
         */
        private void buildPartial0(KeepRadiusSummary result) {
            int fromBitField0 = this.bitField0_;
            if ((fromBitField0 & 1) != 0) {
                result.name_ = this.name_;
            }

            if ((fromBitField0 & 2) != 0) {
                result.link_ = this.link_;
            }

            if ((fromBitField0 & 4) != 0) {
                result.liveClassCount_ = this.liveClassCount_;
            }

            if ((fromBitField0 & 8) != 0) {
                result.liveFieldCount_ = this.liveFieldCount_;
            }

            if ((fromBitField0 & 16) != 0) {
                result.liveMethodCount_ = this.liveMethodCount_;
            }

            if ((fromBitField0 & 32) != 0) {
                result.keepRuleCount_ = this.keepRuleCount_;
            }

            if ((fromBitField0 & 64) != 0) {
                result.keepRulePackageWideCount_ = this.keepRulePackageWideCount_;
            }

            // Builder bits 128, 256 and 512 become message bits 1, 2 and 4, because the message
            // keeps presence only for the nested fields.
            int toBitField0 = 0;
            SingleFieldBuilder fieldBuilder;
            if ((fromBitField0 & 128) != 0) {
                if ((fieldBuilder = this.keptClassesBuilder_) == null) {
                    result.keptClasses_ = this.keptClasses_;
                } else {
                    // In builder mode the nested builder produces the message. In plain mode the
                    // stored message, which is already immutable, is shared as is.
                    result.keptClasses_ = (KeepInfoCollectionSummary) fieldBuilder.build();
                }

                toBitField0 |= 1;
            }

            if ((fromBitField0 & 256) != 0) {
                if ((fieldBuilder = this.keptFieldsBuilder_) == null) {
                    result.keptFields_ = this.keptFields_;
                } else {
                    result.keptFields_ = (KeepInfoCollectionSummary) fieldBuilder.build();
                }

                toBitField0 |= 2;
            }

            if ((fromBitField0 & 512) != 0) {
                if ((fieldBuilder = this.keptMethodsBuilder_) == null) {
                    result.keptMethods_ = this.keptMethods_;
                } else {
                    result.keptMethods_ = (KeepInfoCollectionSummary) fieldBuilder.build();
                }

                toBitField0 |= 4;
            }

            // OR'd into the result, which starts with no bits from its constructor, so only the
            // present nested fields end up marked.
            result.bitField0_ |= toBitField0;
        }

        /**
         * Takes the typed field-by-field path when the source is this message type. Otherwise the
         * superclass merges through reflection over descriptors.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof KeepRadiusSummary) {
                return this.mergeFrom((KeepRadiusSummary) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merge rules: strings and counts from other overwrite this builder only when non-empty or
         * non-zero. Nested messages are merged field by field, repeated entries are appended after
         * existing ones, and unknown fields are combined.
         */
        public Builder mergeFrom(KeepRadiusSummary other) {
            // Merging the default instance would change nothing, so it returns immediately without
            // marking the builder changed.
            if (other == KeepRadiusSummary.getDefaultInstance()) {
                return this;
            } else {
                // Copies the raw stored form, String or ByteString, without converting it. An
                // empty name in other leaves this builder's name untouched.
                if (!other.getName().isEmpty()) {
                    this.name_ = other.name_;
                    this.bitField0_ |= 1;
                    this.onChanged();
                }

                if (!other.getLink().isEmpty()) {
                    this.link_ = other.link_;
                    this.bitField0_ |= 2;
                    this.onChanged();
                }

                // Zero is treated as unset. For example, if this builder holds 7 and other holds
                // 0, it stays 7; if other holds 3, it becomes 3 and bit 4 is set.
                if (other.getLiveClassCount() != 0) {
                    this.setLiveClassCount(other.getLiveClassCount());
                }

                if (other.getLiveFieldCount() != 0) {
                    this.setLiveFieldCount(other.getLiveFieldCount());
                }

                if (other.getLiveMethodCount() != 0) {
                    this.setLiveMethodCount(other.getLiveMethodCount());
                }

                if (other.getKeepRuleCount() != 0) {
                    this.setKeepRuleCount(other.getKeepRuleCount());
                }

                if (other.getKeepRulePackageWideCount() != 0) {
                    this.setKeepRulePackageWideCount(other.getKeepRulePackageWideCount());
                }

                // Combines rather than replaces. See mergeKeptClasses for when the incoming
                // message is adopted outright.
                if (other.hasKeptClasses()) {
                    this.mergeKeptClasses(other.getKeptClasses());
                }

                if (other.hasKeptFields()) {
                    this.mergeKeptFields(other.getKeptFields());
                }

                if (other.hasKeptMethods()) {
                    this.mergeKeptMethods(other.getKeptMethods());
                }

                // Only fieldBuilder is used below. currentBuilder just receives the mode test
                // result in each branch.
                RepeatedFieldBuilder currentBuilder;
                RepeatedFieldBuilder fieldBuilder;
                if ((currentBuilder = this.keepRuleKeepRadiusBuilder_) == null) {
                    if (!other.keepRuleKeepRadius_.isEmpty()) {
                        // With nothing of our own, other's list is adopted as is and the ownership
                        // bit is cleared. A later edit then copies it first, so other's message is
                        // never modified.
                        if (this.keepRuleKeepRadius_.isEmpty()) {
                            this.keepRuleKeepRadius_ = other.keepRuleKeepRadius_;
                            this.bitField0_ &= -1025;
                        } else {
                            // Already holding entries: take ownership of a copy if needed, then
                            // append other's entries after ours.
                            this.ensureKeepRuleKeepRadiusIsMutable();
                            this.keepRuleKeepRadius_.addAll(other.keepRuleKeepRadius_);
                        }

                        this.onChanged();
                    }
                } else if (!other.keepRuleKeepRadius_.isEmpty()) {
                    // An empty builder holds nothing worth keeping, so it is disposed and other's
                    // list adopted directly. Builder mode is re-entered only when the library flag
                    // forces field builders.
                    if (this.keepRuleKeepRadiusBuilder_.isEmpty()) {
                        this.keepRuleKeepRadiusBuilder_.dispose();
                        this.keepRuleKeepRadiusBuilder_ = null;
                        this.keepRuleKeepRadius_ = other.keepRuleKeepRadius_;
                        this.bitField0_ &= -1025;
                        fieldBuilder = GeneratedMessage.alwaysUseFieldBuilders ? this.internalGetKeepRuleKeepRadiusFieldBuilder() : null;
                        this.keepRuleKeepRadiusBuilder_ = fieldBuilder;
                    } else {
                        // A non-empty builder keeps its entries and appends other's messages after
                        // them.
                        this.keepRuleKeepRadiusBuilder_.addAllMessages(other.keepRuleKeepRadius_);
                    }
                }

                if ((currentBuilder = this.globalKeepRuleKeepRadiusBuilder_) == null) {
                    if (!other.globalKeepRuleKeepRadius_.isEmpty()) {
                        if (this.globalKeepRuleKeepRadius_.isEmpty()) {
                            this.globalKeepRuleKeepRadius_ = other.globalKeepRuleKeepRadius_;
                            this.bitField0_ &= -2049;
                        } else {
                            this.ensureGlobalKeepRuleKeepRadiusIsMutable();
                            this.globalKeepRuleKeepRadius_.addAll(other.globalKeepRuleKeepRadius_);
                        }

                        this.onChanged();
                    }
                } else if (!other.globalKeepRuleKeepRadius_.isEmpty()) {
                    if (this.globalKeepRuleKeepRadiusBuilder_.isEmpty()) {
                        this.globalKeepRuleKeepRadiusBuilder_.dispose();
                        this.globalKeepRuleKeepRadiusBuilder_ = null;
                        this.globalKeepRuleKeepRadius_ = other.globalKeepRuleKeepRadius_;
                        this.bitField0_ &= -2049;
                        fieldBuilder = GeneratedMessage.alwaysUseFieldBuilders ? this.internalGetGlobalKeepRuleKeepRadiusFieldBuilder() : null;
                        this.globalKeepRuleKeepRadiusBuilder_ = fieldBuilder;
                    } else {
                        this.globalKeepRuleKeepRadiusBuilder_.addAllMessages(other.globalKeepRuleKeepRadius_);
                    }
                }

                // Unknown fields from other are combined with any already held, so unrecognised
                // data from both sources is kept.
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        /**
         * No required fields exist anywhere in this message, so a builder is always complete
         * enough to build.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tagged fields until the end of input or an end-group tag. A repeated scalar tag
         * overwrites the earlier value, a repeated nested message merges, and repeated list tags
         * append. The registry must not be null, even though this message has no extensions.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                boolean done = false;

                try {
                    while (!done) {
                        // Returns 0 at the end of the input, which stops the loop. Any other tag
                        // encodes the field number times 8 plus the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 is field 1 with wire type 2 (1*8+2). A name with the right number
                            // but a different wire type falls to default and is kept as an unknown
                            // field.
                            case 10:
                                // readStringRequireUtf8 rejects bytes that are not valid UTF-8
                                // with InvalidProtocolBufferException, so a stored name always
                                // decodes cleanly later.
                                this.name_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 1;
                                break;
                            case 18:
                                this.link_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 2;
                                break;
                            // 24 is field 3 as a varint (3*8+0). The same pattern gives 32, 40, 48
                            // and 56 for fields 4 to 7.
                            case 24:
                                this.liveClassCount_ = input.readInt32();
                                // The bit is set even when the value read is 0, unlike
                                // mergeFrom(KeepRadiusSummary), which skips zeros. The effect is
                                // the same, because buildPartial0 then copies 0.
                                this.bitField0_ |= 4;
                                break;
                            case 32:
                                this.liveFieldCount_ = input.readInt32();
                                this.bitField0_ |= 8;
                                break;
                            case 40:
                                this.liveMethodCount_ = input.readInt32();
                                this.bitField0_ |= 16;
                                break;
                            case 48:
                                this.keepRuleCount_ = input.readInt32();
                                this.bitField0_ |= 32;
                                break;
                            case 56:
                                this.keepRulePackageWideCount_ = input.readInt32();
                                this.bitField0_ |= 64;
                                break;
                            // 66 is field 8 as length-delimited (8*8+2). Reading into the nested
                            // builder means a second field-8 record merges into the first instead
                            // of replacing it, and it switches this field to builder mode.
                            case 66:
                                input.readMessage(this.internalGetKeptClassesFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 128;
                                break;
                            case 74:
                                input.readMessage(this.internalGetKeptFieldsFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 256;
                                break;
                            case 82:
                                input.readMessage(this.internalGetKeptMethodsFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 512;
                                break;
                            // 90 is field 11 (11*8+2). Each record is parsed into a complete
                            // message and appended, so list order follows the order on the wire.
                            case 90:
                                KeepRuleKeepRadiusSummary keepRuleMessage = input.readMessage(KeepRuleKeepRadiusSummary.parser(), extensionRegistry);
                                RepeatedFieldBuilder keepRuleBuilder;
                                if ((keepRuleBuilder = this.keepRuleKeepRadiusBuilder_) == null) {
                                    this.ensureKeepRuleKeepRadiusIsMutable();
                                    this.keepRuleKeepRadius_.add(keepRuleMessage);
                                } else {
                                    keepRuleBuilder.addMessage(keepRuleMessage);
                                }
                                break;
                            // 98 is field 12 (12*8+2), handled the same way as field 11 but for
                            // the global-rule list.
                            case 98:
                                GlobalKeepRuleKeepRadiusSummary globalKeepRuleMessage = input.readMessage(GlobalKeepRuleKeepRadiusSummary.parser(), extensionRegistry);
                                RepeatedFieldBuilder globalKeepRuleBuilder;
                                if ((globalKeepRuleBuilder = this.globalKeepRuleKeepRadiusBuilder_) == null) {
                                    this.ensureGlobalKeepRuleKeepRadiusIsMutable();
                                    this.globalKeepRuleKeepRadius_.add(globalKeepRuleMessage);
                                } else {
                                    globalKeepRuleBuilder.addMessage(globalKeepRuleMessage);
                                }
                                break;
                            default:
                                // Unrecognised tags are stored as unknown fields. The library
                                // returns false for an end-group tag, which ends this message's
                                // loop so an enclosing group parser can continue.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // When the protobuf exception only wraps a stream IOException, the original is
                    // thrown instead, so callers see the real I/O failure.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on both success and failure, so a parent builder learns that fields
                    // read before an error are now present.
                    this.onChanged();
                }

                return this;
            }
        }

        /**
         * Decodes and caches the String form in the builder, just like the message getter.
         */
        public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.name_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected up front. Any non-null string, including an empty one, sets presence
         * bit 1, so buildPartial0 copies it.
         */
        public Builder setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.name_ = value;
                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }
        }

        /**
         * Restores the default value from the default instance and clears bit 1, so buildPartial
         * leaves the message's name at its default.
         */
        public Builder clearName() {
            this.name_ = KeepRadiusSummary.getDefaultInstance().getName();
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing, so later decoding in getName never meets malformed
         * bytes.
         */
        public Builder setNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.name_ = value;
                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }
        }

        public String getLink() {
            Object ref = this.link_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.link_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getLinkBytes() {
            Object ref = this.link_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.link_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Like setName, but for the link field and bit 2.
         */
        public Builder setLink(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.link_ = value;
                this.bitField0_ |= 2;
                this.onChanged();
                return this;
            }
        }

        /**
         * Like clearName; -3 clears only bit 2.
         */
        public Builder clearLink() {
            this.link_ = KeepRadiusSummary.getDefaultInstance().getLink();
            this.bitField0_ &= -3;
            this.onChanged();
            return this;
        }

        /**
         * Like setNameBytes, with the same UTF-8 validation for the link field.
         */
        public Builder setLinkBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.link_ = value;
                this.bitField0_ |= 2;
                this.onChanged();
                return this;
            }
        }

        public int getLiveClassCount() {
            return this.liveClassCount_;
        }

        /**
         * Any value, including 0 and negative numbers, is accepted and marked present. writeTo
         * still omits 0, and a negative value costs 10 bytes on the wire.
         */
        public Builder setLiveClassCount(int value) {
            this.liveClassCount_ = value;
            this.bitField0_ |= 4;
            this.onChanged();
            return this;
        }

        /**
         * -5 is every bit except 4, so only this count's presence is dropped.
         */
        public Builder clearLiveClassCount() {
            this.bitField0_ &= -5;
            this.liveClassCount_ = 0;
            this.onChanged();
            return this;
        }

        public int getLiveFieldCount() {
            return this.liveFieldCount_;
        }

        /**
         * Same pattern as setLiveClassCount, using bit 8.
         */
        public Builder setLiveFieldCount(int value) {
            this.liveFieldCount_ = value;
            this.bitField0_ |= 8;
            this.onChanged();
            return this;
        }

        public Builder clearLiveFieldCount() {
            this.bitField0_ &= -9;
            this.liveFieldCount_ = 0;
            this.onChanged();
            return this;
        }

        public int getLiveMethodCount() {
            return this.liveMethodCount_;
        }

        /**
         * Same pattern, using bit 16.
         */
        public Builder setLiveMethodCount(int value) {
            this.liveMethodCount_ = value;
            this.bitField0_ |= 16;
            this.onChanged();
            return this;
        }

        public Builder clearLiveMethodCount() {
            this.bitField0_ &= -17;
            this.liveMethodCount_ = 0;
            this.onChanged();
            return this;
        }

        public int getKeepRuleCount() {
            return this.keepRuleCount_;
        }

        /**
         * Same pattern, using bit 32.
         */
        public Builder setKeepRuleCount(int value) {
            this.keepRuleCount_ = value;
            this.bitField0_ |= 32;
            this.onChanged();
            return this;
        }

        public Builder clearKeepRuleCount() {
            this.bitField0_ &= -33;
            this.keepRuleCount_ = 0;
            this.onChanged();
            return this;
        }

        public int getKeepRulePackageWideCount() {
            return this.keepRulePackageWideCount_;
        }

        /**
         * Same pattern, using bit 64.
         */
        public Builder setKeepRulePackageWideCount(int value) {
            this.keepRulePackageWideCount_ = value;
            this.bitField0_ |= 64;
            this.onChanged();
            return this;
        }

        public Builder clearKeepRulePackageWideCount() {
            this.bitField0_ &= -65;
            this.keepRulePackageWideCount_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Reads builder bit 128. This bit can be true before any content is set, for example right
         * after getKeptClassesBuilder is called.
         */
        public boolean hasKeptClasses() {
            return (this.bitField0_ & 128) != 0;
        }

        /**
         * Reads from whichever mode is active, and substitutes the default instance when nothing
         * is stored, so it never returns null.
         */
        public KeepInfoCollectionSummary getKeptClasses() {
            if (this.keptClassesBuilder_ == null) {
                return this.keptClasses_ == null ? KeepInfoCollectionSummary.getDefaultInstance() : this.keptClasses_;
            } else {
                return (KeepInfoCollectionSummary) this.keptClassesBuilder_.getMessage();
            }
        }

        /**
         * In plain mode, null throws NullPointerException before anything changes. In builder
         * mode, the value replaces the nested builder's message. Either way presence bit 128 is
         * set.
         */
        public Builder setKeptClasses(KeepInfoCollectionSummary value) {
            SingleFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keptClassesBuilder_) == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.keptClasses_ = value;
            } else {
                fieldBuilder.setMessage(value);
            }

            this.bitField0_ |= 128;
            this.onChanged();
            return this;
        }

        /**
         * Builds builderForValue immediately, so later edits to that builder are not reflected
         * here.
         */
        public Builder setKeptClasses(KeepInfoCollectionSummary.Builder builderForValue) {
            SingleFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keptClassesBuilder_) == null) {
                this.keptClasses_ = builderForValue.build();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 128;
            this.onChanged();
            return this;
        }

        /**
         * Merges value into what is already held. In plain mode with no real existing message,
         * value is simply stored.
         */
        public Builder mergeKeptClasses(KeepInfoCollectionSummary value) {
            SingleFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keptClassesBuilder_) == null) {
                // Merges field by field only when a non-default message is already present. For
                // example, if nothing was set, value is stored as is; if an earlier message is
                // set, this switches to builder mode and combines the two.
                if ((this.bitField0_ & 128) != 0 && this.keptClasses_ != null && this.keptClasses_ != KeepInfoCollectionSummary.getDefaultInstance()) {
                    this.getKeptClassesBuilder().mergeFrom(value);
                } else {
                    this.keptClasses_ = value;
                }
            } else {
                fieldBuilder.mergeFrom(value);
            }

            // Presence is marked here when the plain field now holds a message. In the
            // builder-mode merge path, keptClasses_ stays null, so this step does not run.
            if (this.keptClasses_ != null) {
                this.bitField0_ |= 128;
                this.onChanged();
            }

            return this;
        }

        /**
         * -129 clears only bit 128. Both storage modes are reset, so a later getKeptClassesBuilder
         * starts from the default instance.
         */
        public Builder clearKeptClasses() {
            this.bitField0_ &= -129;
            this.keptClasses_ = null;
            if (this.keptClassesBuilder_ != null) {
                this.keptClassesBuilder_.dispose();
                this.keptClassesBuilder_ = null;
            }

            this.onChanged();
            return this;
        }

        /**
         * Sets presence immediately, so the field counts as present even if the caller never edits
         * the returned builder. It also switches this field to builder mode for good.
         */
        public KeepInfoCollectionSummary.Builder getKeptClassesBuilder() {
            this.bitField0_ |= 128;
            this.onChanged();
            return (KeepInfoCollectionSummary.Builder) this.internalGetKeptClassesFieldBuilder().getBuilder();
        }

        /**
         * In builder mode this returns the nested builder's current view, which can reflect edits
         * still in progress rather than a built message.
         */
        public KeepInfoCollectionSummaryOrBuilder getKeptClassesOrBuilder() {
            if (this.keptClassesBuilder_ != null) {
                return (KeepInfoCollectionSummaryOrBuilder) this.keptClassesBuilder_.getMessageOrBuilder();
            } else {
                return this.keptClasses_ == null ? KeepInfoCollectionSummary.getDefaultInstance() : this.keptClasses_;
            }
        }

        /**
         * Creates the SingleFieldBuilder from the current value and then nulls the plain field.
         * After this, every accessor for this field reads and writes through the builder.
         */
        private SingleFieldBuilder<KeepInfoCollectionSummary, KeepInfoCollectionSummary.Builder, KeepInfoCollectionSummaryOrBuilder> internalGetKeptClassesFieldBuilder() {
            if (this.keptClassesBuilder_ == null) {
                this.keptClassesBuilder_ = new SingleFieldBuilder(this.getKeptClasses(), this.getParentForChildren(), this.isClean());
                this.keptClasses_ = null;
            }

            return this.keptClassesBuilder_;
        }

        public boolean hasKeptFields() {
            return (this.bitField0_ & 256) != 0;
        }

        /**
         * Same two-mode read as getKeptClasses, for the kept fields message.
         */
        public KeepInfoCollectionSummary getKeptFields() {
            if (this.keptFieldsBuilder_ == null) {
                return this.keptFields_ == null ? KeepInfoCollectionSummary.getDefaultInstance() : this.keptFields_;
            } else {
                return (KeepInfoCollectionSummary) this.keptFieldsBuilder_.getMessage();
            }
        }

        /**
         * Same rules as setKeptClasses, using presence bit 256.
         */
        public Builder setKeptFields(KeepInfoCollectionSummary value) {
            SingleFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keptFieldsBuilder_) == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.keptFields_ = value;
            } else {
                fieldBuilder.setMessage(value);
            }

            this.bitField0_ |= 256;
            this.onChanged();
            return this;
        }

        public Builder setKeptFields(KeepInfoCollectionSummary.Builder builderForValue) {
            SingleFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keptFieldsBuilder_) == null) {
                this.keptFields_ = builderForValue.build();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 256;
            this.onChanged();
            return this;
        }

        /**
         * Same merge rules as mergeKeptClasses: field-by-field only over an existing non-default
         * message, otherwise plain replacement, with bit 256 marking presence.
         */
        public Builder mergeKeptFields(KeepInfoCollectionSummary value) {
            SingleFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keptFieldsBuilder_) == null) {
                if ((this.bitField0_ & 256) != 0 && this.keptFields_ != null && this.keptFields_ != KeepInfoCollectionSummary.getDefaultInstance()) {
                    this.getKeptFieldsBuilder().mergeFrom(value);
                } else {
                    this.keptFields_ = value;
                }
            } else {
                fieldBuilder.mergeFrom(value);
            }

            if (this.keptFields_ != null) {
                this.bitField0_ |= 256;
                this.onChanged();
            }

            return this;
        }

        /**
         * -257 clears only bit 256, and both storage modes are reset.
         */
        public Builder clearKeptFields() {
            this.bitField0_ &= -257;
            this.keptFields_ = null;
            if (this.keptFieldsBuilder_ != null) {
                this.keptFieldsBuilder_.dispose();
                this.keptFieldsBuilder_ = null;
            }

            this.onChanged();
            return this;
        }

        /**
         * Like getKeptClassesBuilder: marks bit 256 present at once and switches to builder mode.
         */
        public KeepInfoCollectionSummary.Builder getKeptFieldsBuilder() {
            this.bitField0_ |= 256;
            this.onChanged();
            return (KeepInfoCollectionSummary.Builder) this.internalGetKeptFieldsFieldBuilder().getBuilder();
        }

        public KeepInfoCollectionSummaryOrBuilder getKeptFieldsOrBuilder() {
            if (this.keptFieldsBuilder_ != null) {
                return (KeepInfoCollectionSummaryOrBuilder) this.keptFieldsBuilder_.getMessageOrBuilder();
            } else {
                return this.keptFields_ == null ? KeepInfoCollectionSummary.getDefaultInstance() : this.keptFields_;
            }
        }

        /**
         * Moves the kept fields value into a SingleFieldBuilder and nulls the plain field.
         */
        private SingleFieldBuilder<KeepInfoCollectionSummary, KeepInfoCollectionSummary.Builder, KeepInfoCollectionSummaryOrBuilder> internalGetKeptFieldsFieldBuilder() {
            if (this.keptFieldsBuilder_ == null) {
                this.keptFieldsBuilder_ = new SingleFieldBuilder(this.getKeptFields(), this.getParentForChildren(), this.isClean());
                this.keptFields_ = null;
            }

            return this.keptFieldsBuilder_;
        }

        public boolean hasKeptMethods() {
            return (this.bitField0_ & 512) != 0;
        }

        /**
         * Same two-mode read for the kept methods message.
         */
        public KeepInfoCollectionSummary getKeptMethods() {
            if (this.keptMethodsBuilder_ == null) {
                return this.keptMethods_ == null ? KeepInfoCollectionSummary.getDefaultInstance() : this.keptMethods_;
            } else {
                return (KeepInfoCollectionSummary) this.keptMethodsBuilder_.getMessage();
            }
        }

        /**
         * Same rules as setKeptClasses, using presence bit 512.
         */
        public Builder setKeptMethods(KeepInfoCollectionSummary value) {
            SingleFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keptMethodsBuilder_) == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.keptMethods_ = value;
            } else {
                fieldBuilder.setMessage(value);
            }

            this.bitField0_ |= 512;
            this.onChanged();
            return this;
        }

        public Builder setKeptMethods(KeepInfoCollectionSummary.Builder builderForValue) {
            SingleFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keptMethodsBuilder_) == null) {
                this.keptMethods_ = builderForValue.build();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 512;
            this.onChanged();
            return this;
        }

        /**
         * Same merge rules as mergeKeptClasses, with bit 512 marking presence.
         */
        public Builder mergeKeptMethods(KeepInfoCollectionSummary value) {
            SingleFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keptMethodsBuilder_) == null) {
                if ((this.bitField0_ & 512) != 0 && this.keptMethods_ != null && this.keptMethods_ != KeepInfoCollectionSummary.getDefaultInstance()) {
                    this.getKeptMethodsBuilder().mergeFrom(value);
                } else {
                    this.keptMethods_ = value;
                }
            } else {
                fieldBuilder.mergeFrom(value);
            }

            if (this.keptMethods_ != null) {
                this.bitField0_ |= 512;
                this.onChanged();
            }

            return this;
        }

        /**
         * -513 clears only bit 512, and both storage modes are reset.
         */
        public Builder clearKeptMethods() {
            this.bitField0_ &= -513;
            this.keptMethods_ = null;
            if (this.keptMethodsBuilder_ != null) {
                this.keptMethodsBuilder_.dispose();
                this.keptMethodsBuilder_ = null;
            }

            this.onChanged();
            return this;
        }

        /**
         * Marks bit 512 present immediately and switches kept methods to builder mode.
         */
        public KeepInfoCollectionSummary.Builder getKeptMethodsBuilder() {
            this.bitField0_ |= 512;
            this.onChanged();
            return (KeepInfoCollectionSummary.Builder) this.internalGetKeptMethodsFieldBuilder().getBuilder();
        }

        public KeepInfoCollectionSummaryOrBuilder getKeptMethodsOrBuilder() {
            if (this.keptMethodsBuilder_ != null) {
                return (KeepInfoCollectionSummaryOrBuilder) this.keptMethodsBuilder_.getMessageOrBuilder();
            } else {
                return this.keptMethods_ == null ? KeepInfoCollectionSummary.getDefaultInstance() : this.keptMethods_;
            }
        }

        /**
         * Moves the kept methods value into a SingleFieldBuilder and nulls the plain field.
         */
        private SingleFieldBuilder<KeepInfoCollectionSummary, KeepInfoCollectionSummary.Builder, KeepInfoCollectionSummaryOrBuilder> internalGetKeptMethodsFieldBuilder() {
            if (this.keptMethodsBuilder_ == null) {
                this.keptMethodsBuilder_ = new SingleFieldBuilder(this.getKeptMethods(), this.getParentForChildren(), this.isClean());
                this.keptMethods_ = null;
            }

            return this.keptMethodsBuilder_;
        }

        /**
         * Copies the list into a new ArrayList the first time this builder edits it, then sets bit
         * 1024. The list may be shared with a built message or another message, and editing it in
         * place would change them too.
         */
        private void ensureKeepRuleKeepRadiusIsMutable() {
            if ((this.bitField0_ & 1024) == 0) {
                this.keepRuleKeepRadius_ = new ArrayList(this.keepRuleKeepRadius_);
                this.bitField0_ |= 1024;
            }

        }

        /**
         * In list mode this wraps the list as unmodifiable so callers cannot bypass the ownership
         * bit. In builder mode the RepeatedFieldBuilder supplies the list.
         */
        public List<KeepRuleKeepRadiusSummary> getKeepRuleKeepRadiusList() {
            return this.keepRuleKeepRadiusBuilder_ == null ? Collections.unmodifiableList(this.keepRuleKeepRadius_) : this.keepRuleKeepRadiusBuilder_.getMessageList();
        }

        public int getKeepRuleKeepRadiusCount() {
            return this.keepRuleKeepRadiusBuilder_ == null ? this.keepRuleKeepRadius_.size() : this.keepRuleKeepRadiusBuilder_.getCount();
        }

        public KeepRuleKeepRadiusSummary getKeepRuleKeepRadius(int index) {
            return this.keepRuleKeepRadiusBuilder_ == null ? this.keepRuleKeepRadius_.get(index) : this.keepRuleKeepRadiusBuilder_.getMessage(index);
        }

        /**
         * Replaces the entry at index. A null value is rejected in list mode, and an index outside
         * the list throws from List.set.
         */
        public Builder setKeepRuleKeepRadius(int index, KeepRuleKeepRadiusSummary value) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keepRuleKeepRadiusBuilder_) == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureKeepRuleKeepRadiusIsMutable();
                this.keepRuleKeepRadius_.set(index, value);
                this.onChanged();
            } else {
                fieldBuilder.setMessage(index, value);
            }

            return this;
        }

        /**
         * Builds builderForValue immediately and stores the resulting message, not the builder
         * itself.
         */
        public Builder setKeepRuleKeepRadius(int index, KeepRuleKeepRadiusSummary.Builder builderForValue) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keepRuleKeepRadiusBuilder_) == null) {
                this.ensureKeepRuleKeepRadiusIsMutable();
                this.keepRuleKeepRadius_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                fieldBuilder.setMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Appends to the end. Null is rejected in list mode before a copy is made, so a failed
         * call leaves ownership unchanged.
         */
        public Builder addKeepRuleKeepRadius(KeepRuleKeepRadiusSummary value) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keepRuleKeepRadiusBuilder_) == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureKeepRuleKeepRadiusIsMutable();
                this.keepRuleKeepRadius_.add(value);
                this.onChanged();
            } else {
                fieldBuilder.addMessage(value);
            }

            return this;
        }

        /**
         * Inserts at index and shifts later entries right. The index may equal the current size,
         * which appends.
         */
        public Builder addKeepRuleKeepRadius(int index, KeepRuleKeepRadiusSummary value) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keepRuleKeepRadiusBuilder_) == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureKeepRuleKeepRadiusIsMutable();
                this.keepRuleKeepRadius_.add(index, value);
                this.onChanged();
            } else {
                fieldBuilder.addMessage(index, value);
            }

            return this;
        }

        public Builder addKeepRuleKeepRadius(KeepRuleKeepRadiusSummary.Builder builderForValue) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keepRuleKeepRadiusBuilder_) == null) {
                this.ensureKeepRuleKeepRadiusIsMutable();
                this.keepRuleKeepRadius_.add(builderForValue.build());
                this.onChanged();
            } else {
                fieldBuilder.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addKeepRuleKeepRadius(int index, KeepRuleKeepRadiusSummary.Builder builderForValue) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keepRuleKeepRadiusBuilder_) == null) {
                this.ensureKeepRuleKeepRadiusIsMutable();
                this.keepRuleKeepRadius_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                fieldBuilder.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Takes a private copy if needed, then adds every element of values in iteration order
         * through the library helper.
         */
        public Builder addAllKeepRuleKeepRadius(Iterable<? extends KeepRuleKeepRadiusSummary> values) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keepRuleKeepRadiusBuilder_) == null) {
                this.ensureKeepRuleKeepRadiusIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.keepRuleKeepRadius_);
                this.onChanged();
            } else {
                fieldBuilder.addAllMessages(values);
            }

            return this;
        }

        /**
         * In list mode, reverts to the shared empty list and drops ownership. In builder mode the
         * builder is emptied but kept.
         */
        public Builder clearKeepRuleKeepRadius() {
            if (this.keepRuleKeepRadiusBuilder_ == null) {
                this.keepRuleKeepRadius_ = Collections.emptyList();
                this.bitField0_ &= -1025;
                this.onChanged();
            } else {
                this.keepRuleKeepRadiusBuilder_.clear();
            }

            return this;
        }

        /**
         * Even removal first takes a private copy, so a list shared with a built message keeps all
         * its entries.
         */
        public Builder removeKeepRuleKeepRadius(int index) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.keepRuleKeepRadiusBuilder_) == null) {
                this.ensureKeepRuleKeepRadiusIsMutable();
                this.keepRuleKeepRadius_.remove(index);
                this.onChanged();
            } else {
                fieldBuilder.remove(index);
            }

            return this;
        }

        /**
         * Switches the list to builder mode permanently, so edits through the returned builder
         * appear in the next build.
         */
        public KeepRuleKeepRadiusSummary.Builder getKeepRuleKeepRadiusBuilder(int index) {
            return this.internalGetKeepRuleKeepRadiusFieldBuilder().getBuilder(index);
        }

        /**
         * Returns the stored message in list mode, or the element builder's current view in
         * builder mode.
         */
        public KeepRuleKeepRadiusSummaryOrBuilder getKeepRuleKeepRadiusOrBuilder(int index) {
            return this.keepRuleKeepRadiusBuilder_ == null ? this.keepRuleKeepRadius_.get(index) : this.keepRuleKeepRadiusBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends KeepRuleKeepRadiusSummaryOrBuilder> getKeepRuleKeepRadiusOrBuilderList() {
            return this.keepRuleKeepRadiusBuilder_ != null ? this.keepRuleKeepRadiusBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.keepRuleKeepRadius_);
        }

        /**
         * Appends a new entry that starts as the default instance and returns its builder for
         * editing in place.
         */
        public KeepRuleKeepRadiusSummary.Builder addKeepRuleKeepRadiusBuilder() {
            return this.internalGetKeepRuleKeepRadiusFieldBuilder().addBuilder(KeepRuleKeepRadiusSummary.getDefaultInstance());
        }

        public KeepRuleKeepRadiusSummary.Builder addKeepRuleKeepRadiusBuilder(int index) {
            return this.internalGetKeepRuleKeepRadiusFieldBuilder().addBuilder(index, KeepRuleKeepRadiusSummary.getDefaultInstance());
        }

        public List<KeepRuleKeepRadiusSummary.Builder> getKeepRuleKeepRadiusBuilderList() {
            return this.internalGetKeepRuleKeepRadiusFieldBuilder().getBuilderList();
        }

        /**
         * Passes the current list and whether this builder owns it. The RepeatedFieldBuilder then
         * knows whether it must copy before editing. The plain list is nulled afterwards.
         */
        private RepeatedFieldBuilder<KeepRuleKeepRadiusSummary, KeepRuleKeepRadiusSummary.Builder, KeepRuleKeepRadiusSummaryOrBuilder> internalGetKeepRuleKeepRadiusFieldBuilder() {
            if (this.keepRuleKeepRadiusBuilder_ == null) {
                this.keepRuleKeepRadiusBuilder_ = new RepeatedFieldBuilder(this.keepRuleKeepRadius_, (this.bitField0_ & 1024) != 0, this.getParentForChildren(), this.isClean());
                this.keepRuleKeepRadius_ = null;
            }

            return this.keepRuleKeepRadiusBuilder_;
        }

        /**
         * Same copy-before-first-edit rule for the global-rule list, tracked by bit 2048.
         */
        private void ensureGlobalKeepRuleKeepRadiusIsMutable() {
            if ((this.bitField0_ & 2048) == 0) {
                this.globalKeepRuleKeepRadius_ = new ArrayList(this.globalKeepRuleKeepRadius_);
                this.bitField0_ |= 2048;
            }

        }

        /**
         * Unmodifiable view in list mode, or the builder's message list in builder mode.
         */
        public List<GlobalKeepRuleKeepRadiusSummary> getGlobalKeepRuleKeepRadiusList() {
            return this.globalKeepRuleKeepRadiusBuilder_ == null ? Collections.unmodifiableList(this.globalKeepRuleKeepRadius_) : this.globalKeepRuleKeepRadiusBuilder_.getMessageList();
        }

        public int getGlobalKeepRuleKeepRadiusCount() {
            return this.globalKeepRuleKeepRadiusBuilder_ == null ? this.globalKeepRuleKeepRadius_.size() : this.globalKeepRuleKeepRadiusBuilder_.getCount();
        }

        public GlobalKeepRuleKeepRadiusSummary getGlobalKeepRuleKeepRadius(int index) {
            return this.globalKeepRuleKeepRadiusBuilder_ == null ? this.globalKeepRuleKeepRadius_.get(index) : this.globalKeepRuleKeepRadiusBuilder_.getMessage(index);
        }

        /**
         * Replaces the global-rule entry at index, rejecting null in list mode.
         */
        public Builder setGlobalKeepRuleKeepRadius(int index, GlobalKeepRuleKeepRadiusSummary value) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.globalKeepRuleKeepRadiusBuilder_) == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureGlobalKeepRuleKeepRadiusIsMutable();
                this.globalKeepRuleKeepRadius_.set(index, value);
                this.onChanged();
            } else {
                fieldBuilder.setMessage(index, value);
            }

            return this;
        }

        public Builder setGlobalKeepRuleKeepRadius(int index, GlobalKeepRuleKeepRadiusSummary.Builder builderForValue) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.globalKeepRuleKeepRadiusBuilder_) == null) {
                this.ensureGlobalKeepRuleKeepRadiusIsMutable();
                this.globalKeepRuleKeepRadius_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                fieldBuilder.setMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Appends a global-rule entry, rejecting null before any copy is made.
         */
        public Builder addGlobalKeepRuleKeepRadius(GlobalKeepRuleKeepRadiusSummary value) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.globalKeepRuleKeepRadiusBuilder_) == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureGlobalKeepRuleKeepRadiusIsMutable();
                this.globalKeepRuleKeepRadius_.add(value);
                this.onChanged();
            } else {
                fieldBuilder.addMessage(value);
            }

            return this;
        }

        /**
         * Inserts a global-rule entry at index, shifting later ones right.
         */
        public Builder addGlobalKeepRuleKeepRadius(int index, GlobalKeepRuleKeepRadiusSummary value) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.globalKeepRuleKeepRadiusBuilder_) == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureGlobalKeepRuleKeepRadiusIsMutable();
                this.globalKeepRuleKeepRadius_.add(index, value);
                this.onChanged();
            } else {
                fieldBuilder.addMessage(index, value);
            }

            return this;
        }

        public Builder addGlobalKeepRuleKeepRadius(GlobalKeepRuleKeepRadiusSummary.Builder builderForValue) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.globalKeepRuleKeepRadiusBuilder_) == null) {
                this.ensureGlobalKeepRuleKeepRadiusIsMutable();
                this.globalKeepRuleKeepRadius_.add(builderForValue.build());
                this.onChanged();
            } else {
                fieldBuilder.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addGlobalKeepRuleKeepRadius(int index, GlobalKeepRuleKeepRadiusSummary.Builder builderForValue) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.globalKeepRuleKeepRadiusBuilder_) == null) {
                this.ensureGlobalKeepRuleKeepRadiusIsMutable();
                this.globalKeepRuleKeepRadius_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                fieldBuilder.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Adds every element of values after taking ownership of a private copy.
         */
        public Builder addAllGlobalKeepRuleKeepRadius(Iterable<? extends GlobalKeepRuleKeepRadiusSummary> values) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.globalKeepRuleKeepRadiusBuilder_) == null) {
                this.ensureGlobalKeepRuleKeepRadiusIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.globalKeepRuleKeepRadius_);
                this.onChanged();
            } else {
                fieldBuilder.addAllMessages(values);
            }

            return this;
        }

        /**
         * Reverts to the shared empty list and drops bit 2048, or empties the existing builder.
         */
        public Builder clearGlobalKeepRuleKeepRadius() {
            if (this.globalKeepRuleKeepRadiusBuilder_ == null) {
                this.globalKeepRuleKeepRadius_ = Collections.emptyList();
                this.bitField0_ &= -2049;
                this.onChanged();
            } else {
                this.globalKeepRuleKeepRadiusBuilder_.clear();
            }

            return this;
        }

        /**
         * Copies before removing, so a list shared with a built message is left intact.
         */
        public Builder removeGlobalKeepRuleKeepRadius(int index) {
            RepeatedFieldBuilder fieldBuilder;
            if ((fieldBuilder = this.globalKeepRuleKeepRadiusBuilder_) == null) {
                this.ensureGlobalKeepRuleKeepRadiusIsMutable();
                this.globalKeepRuleKeepRadius_.remove(index);
                this.onChanged();
            } else {
                fieldBuilder.remove(index);
            }

            return this;
        }

        /**
         * Switches the global-rule list to builder mode and returns the editable element builder
         * at index.
         */
        public GlobalKeepRuleKeepRadiusSummary.Builder getGlobalKeepRuleKeepRadiusBuilder(int index) {
            return this.internalGetGlobalKeepRuleKeepRadiusFieldBuilder().getBuilder(index);
        }

        public GlobalKeepRuleKeepRadiusSummaryOrBuilder getGlobalKeepRuleKeepRadiusOrBuilder(int index) {
            return this.globalKeepRuleKeepRadiusBuilder_ == null ? this.globalKeepRuleKeepRadius_.get(index) : this.globalKeepRuleKeepRadiusBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends GlobalKeepRuleKeepRadiusSummaryOrBuilder> getGlobalKeepRuleKeepRadiusOrBuilderList() {
            return this.globalKeepRuleKeepRadiusBuilder_ != null ? this.globalKeepRuleKeepRadiusBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.globalKeepRuleKeepRadius_);
        }

        /**
         * Appends a default-valued global-rule entry and returns its builder.
         */
        public GlobalKeepRuleKeepRadiusSummary.Builder addGlobalKeepRuleKeepRadiusBuilder() {
            return this.internalGetGlobalKeepRuleKeepRadiusFieldBuilder().addBuilder(GlobalKeepRuleKeepRadiusSummary.getDefaultInstance());
        }

        public GlobalKeepRuleKeepRadiusSummary.Builder addGlobalKeepRuleKeepRadiusBuilder(int index) {
            return this.internalGetGlobalKeepRuleKeepRadiusFieldBuilder().addBuilder(index, GlobalKeepRuleKeepRadiusSummary.getDefaultInstance());
        }

        public List<GlobalKeepRuleKeepRadiusSummary.Builder> getGlobalKeepRuleKeepRadiusBuilderList() {
            return this.internalGetGlobalKeepRuleKeepRadiusFieldBuilder().getBuilderList();
        }

        /**
         * Creates the RepeatedFieldBuilder from the current list and its ownership bit 2048, then
         * nulls the plain list.
         */
        private RepeatedFieldBuilder<GlobalKeepRuleKeepRadiusSummary, GlobalKeepRuleKeepRadiusSummary.Builder, GlobalKeepRuleKeepRadiusSummaryOrBuilder> internalGetGlobalKeepRuleKeepRadiusFieldBuilder() {
            if (this.globalKeepRuleKeepRadiusBuilder_ == null) {
                this.globalKeepRuleKeepRadiusBuilder_ = new RepeatedFieldBuilder(this.globalKeepRuleKeepRadius_, (this.bitField0_ & 2048) != 0, this.getParentForChildren(), this.isClean());
                this.globalKeepRuleKeepRadius_ = null;
            }

            return this.globalKeepRuleKeepRadiusBuilder_;
        }
    }
}
