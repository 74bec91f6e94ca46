/*
 * Holds an immutable protocol buffer message with an optional manifest File, two ordered lists of
 * File entries and any unrecognised fields kept from parsing, together with the nested Builder
 * that assembles it. Data enters either through the Builder's setters and merges or through
 * PARSER, which feeds bytes to Builder.mergeFrom(CodedInputStream, ...) and then calls
 * buildPartial. Data leaves through writeTo, in field-number order. Inside the Builder each field
 * lives either in a plain value or list or, once requested, in a nested field builder, and
 * bitField0_ records manifest presence and which lists are privately owned copies. buildPartial
 * passes its lists to the new message and gives up ownership, so later Builder edits copy first
 * and the built message never changes; size and hash are cached after first use.
 */
package com.android.kotlin.multiplatform.models;

import com.android.builder.model.proto.ide.File;
import com.android.builder.model.proto.ide.FileOrBuilder;
import com.android.tools.idea.protobuf.AbstractMessageLite;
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
import com.android.tools.idea.protobuf.RepeatedFieldBuilderV3;
import com.android.tools.idea.protobuf.SingleFieldBuilderV3;
import com.android.tools.idea.protobuf.UninitializedMessageException;
import com.android.tools.idea.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code SourceProvider}
 */
public final class SourceProvider extends GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:SourceProvider)
        SourceProviderOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Presence bits for the built message; only bit 0x1 is used here, set when manifest_file was
     * present in the Builder or in the parsed input. The two list fields carry no presence bit: an
     * empty list means absent.
     */
    private int bitField0_;

    // Use SourceProvider.newBuilder() to construct.
    private SourceProvider(GeneratedMessageV3.Builder<?> builder) {
        // Used only by the Builder's buildPartial, which fills the fields right after this call;
        // until then the lists are null, so the object must not escape before that step.
        super(builder);
    }

    /**
     * Builds the empty message used as DEFAULT_INSTANCE and by newInstance; both lists start as
     * the shared immutable empty list, so getters never see null.
     */
    private SourceProvider() {
        extraResDirectories_ = Collections.emptyList();
        extraAssetsDirectories_ = Collections.emptyList();
    }

    /**
     * Called by the protobuf runtime when it needs a fresh empty instance of this type; the
     * argument only selects this overload.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new SourceProvider();
    }

    /**
     * Comes from the enclosing proto file's holder class and describes the field names, numbers
     * and types that reflection-based access relies on.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return KotlinMultiplatformAndroidModelsProto.internal_static_SourceProvider_descriptor;
    }

    /**
     * Binds the descriptor's fields to this class's and Builder's accessor methods the first time
     * it is called; later calls reuse the table.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return KotlinMultiplatformAndroidModelsProto.internal_static_SourceProvider_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SourceProvider.class, SourceProvider.Builder.class);
    }

    /**
     * Field numbers drive both the wire tags (number shifted left by 3, plus wire type 2) and the
     * per-field mixing in hashCode.
     */
    public static final int MANIFEST_FILE_FIELD_NUMBER = 1;
    private File manifestFile_;

    /**
     * <code>.File manifest_file = 1 [json_name = "manifestFile"];</code>
     * @return Whether the manifestFile field is set.
     */
    @Override
    public boolean hasManifestFile() {
        // Presence comes from the bit, not from a null check, so a manifest that was set to an
        // empty File still reports true.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>.File manifest_file = 1 [json_name = "manifestFile"];</code>
     * @return The manifestFile.
     */
    @Override
    public File getManifestFile() {
        // Never returns null: when the field is unset it yields the shared empty File, so call
        // hasManifestFile to tell "unset" from "set but empty".
        return manifestFile_ == null ? File.getDefaultInstance() : manifestFile_;
    }

    /**
     * <code>.File manifest_file = 1 [json_name = "manifestFile"];</code>
     */
    @Override
    public FileOrBuilder getManifestFileOrBuilder() {
        return manifestFile_ == null ? File.getDefaultInstance() : manifestFile_;
    }

    public static final int EXTRA_RES_DIRECTORIES_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private List<File> extraResDirectories_;

    /**
     * <pre>
     * A set of additional res directories.
     * </pre>
     *
     * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
     */
    @Override
    public List<File> getExtraResDirectoriesList() {
        // Returns the stored list itself, which is either the shared empty list, an unmodifiable
        // wrapper made in buildPartial, a list shared from another message during a merge, or a
        // list built by the field builder; callers must treat it as read-only.
        return extraResDirectories_;
    }

    /**
     * <pre>
     * A set of additional res directories.
     * </pre>
     *
     * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
     */
    @Override
    public List<? extends FileOrBuilder> getExtraResDirectoriesOrBuilderList() {
        return extraResDirectories_;
    }

    /**
     * <pre>
     * A set of additional res directories.
     * </pre>
     *
     * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
     */
    @Override
    public int getExtraResDirectoriesCount() {
        // Zero for a message that never had entries, because the constructor and buildPartial
        // always leave a non-null list.
        return extraResDirectories_.size();
    }

    /**
     * <pre>
     * A set of additional res directories.
     * </pre>
     *
     * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
     */
    @Override
    public File getExtraResDirectories(int index) {
        // Indexes straight into the list, so an index outside 0 to count minus 1 throws
        // IndexOutOfBoundsException.
        return extraResDirectories_.get(index);
    }

    /**
     * <pre>
     * A set of additional res directories.
     * </pre>
     *
     * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
     */
    @Override
    public FileOrBuilder getExtraResDirectoriesOrBuilder(
            int index) {
        return extraResDirectories_.get(index);
    }

    public static final int EXTRA_ASSETS_DIRECTORIES_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private List<File> extraAssetsDirectories_;

    /**
     * <pre>
     * A set of additional assets directories.
     * </pre>
     *
     * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
     */
    @Override
    public List<File> getExtraAssetsDirectoriesList() {
        // Same storage rules as the res list: the returned list belongs to this immutable message
        // and must not be modified.
        return extraAssetsDirectories_;
    }

    /**
     * <pre>
     * A set of additional assets directories.
     * </pre>
     *
     * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
     */
    @Override
    public List<? extends FileOrBuilder> getExtraAssetsDirectoriesOrBuilderList() {
        return extraAssetsDirectories_;
    }

    /**
     * <pre>
     * A set of additional assets directories.
     * </pre>
     *
     * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
     */
    @Override
    public int getExtraAssetsDirectoriesCount() {
        return extraAssetsDirectories_.size();
    }

    /**
     * <pre>
     * A set of additional assets directories.
     * </pre>
     *
     * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
     */
    @Override
    public File getExtraAssetsDirectories(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
        return extraAssetsDirectories_.get(index);
    }

    /**
     * <pre>
     * A set of additional assets directories.
     * </pre>
     *
     * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
     */
    @Override
    public FileOrBuilder getExtraAssetsDirectoriesOrBuilder(
            int index) {
        return extraAssetsDirectories_.get(index);
    }

    /**
     * Cache for isInitialized with three states: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // After the first call the answer comes from the cache without re-checking.
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // The message has no required fields and no nested checks, so the first computation always
        // stores and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Emits field 1 only when its presence bit is set, so an unset manifest adds no bytes
        // while a set but empty one still writes a tag and a zero length.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(1, getManifestFile());
        }
        // Each list entry is written as its own length-delimited record with the same field
        // number, keeping list order; an empty list writes nothing.
        for (int i = 0; i < extraResDirectories_.size(); i++) {
            output.writeMessage(2, extraResDirectories_.get(i));
        }
        for (int i = 0; i < extraAssetsDirectories_.size(); i++) {
            output.writeMessage(3, extraAssetsDirectories_.get(i));
        }
        // Unknown fields read during parsing are written back last, so data from newer schemas
        // survives a read and write cycle.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize holds -1 until computed; since the message is immutable, the first result
        // stays valid for every later call.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Mirrors writeTo step by step, so the size reported here matches the bytes writeTo
        // produces; a change to one method needs the same change in the other.
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(1, getManifestFile());
        }
        for (int i = 0; i < extraResDirectories_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the nested message bytes;
            // for example, a File serializing to 10 bytes under field 2 adds 1 tag byte plus 1
            // length byte plus 10, that is 12.
            size += CodedOutputStream.computeMessageSize(2, extraResDirectories_.get(i));
        }
        for (int i = 0; i < extraAssetsDirectories_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, extraAssetsDirectories_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut; any other type falls back to the superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SourceProvider)) {
            return super.equals(obj);
        }
        SourceProvider other = (SourceProvider) obj;

        // Presence must match first, so an unset manifest never equals one set to an empty File,
        // even though both getters return an empty File.
        if (hasManifestFile() != other.hasManifestFile()) return false;
        if (hasManifestFile()) {
            if (!getManifestFile()
                    .equals(other.getManifestFile())) return false;
        }
        // List equality is element by element and order sensitive, so [a, b] and [b, a] are
        // different messages.
        if (!getExtraResDirectoriesList()
                .equals(other.getExtraResDirectoriesList())) return false;
        if (!getExtraAssetsDirectoriesList()
                .equals(other.getExtraAssetsDirectoriesList())) return false;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unread data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks "not yet computed"; if the mixed value ever came out as 0 it would simply be
        // recomputed on every call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 mixed with the descriptor hash, then for each present field adds 37 times
        // hash plus field number and 53 times hash plus value hash. With only a manifest set and
        // descriptor hash d, manifest hash m, the result is 29 times (53 times (37 times (779 + d)
        // + 1) + m) plus the unknown-fields hash, all with int overflow wrap-around.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasManifestFile()) {
            hash = (37 * hash) + MANIFEST_FILE_FIELD_NUMBER;
            hash = (53 * hash) + getManifestFile().hashCode();
        }
        // Empty lists are skipped, matching equals, where two empty lists compare equal regardless
        // of how they were produced.
        if (getExtraResDirectoriesCount() > 0) {
            hash = (37 * hash) + EXTRA_RES_DIRECTORIES_FIELD_NUMBER;
            hash = (53 * hash) + getExtraResDirectoriesList().hashCode();
        }
        if (getExtraAssetsDirectoriesCount() > 0) {
            hash = (37 * hash) + EXTRA_ASSETS_DIRECTORIES_FIELD_NUMBER;
            hash = (53 * hash) + getExtraAssetsDirectoriesList().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each byte-based overload hands the whole input to PARSER, which rejects malformed data with
     * InvalidProtocolBufferException instead of returning a partial message.
     */
    public static SourceProvider parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SourceProvider parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SourceProvider parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SourceProvider parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SourceProvider parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SourceProvider parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException so that a real I/O failure surfaces as
     * IOException rather than being wrapped as a protocol error.
     */
    public static SourceProvider parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static SourceProvider parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, which allows several
     * messages to be read one after another from a single stream.
     */
    public static SourceProvider parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SourceProvider parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from an already positioned CodedInputStream until end of input or an end-group tag, as
     * Builder.mergeFrom decides.
     */
    public static SourceProvider parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SourceProvider parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Every Builder starts from the empty default instance; there is no constructor that takes
     * field values directly.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's fields into a fresh Builder through mergeFrom, so later edits on the
     * Builder never touch the prototype.
     */
    public static Builder newBuilder(SourceProvider prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge; any other instance
        // merges itself into a new Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message sits inside another message's builder; the parent gets notified when
     * fields here change.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code SourceProvider}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:SourceProvider)
            SourceProviderOrBuilder {
        /**
         * Same descriptor as the message class, so reflection on a Builder sees the same field
         * layout.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return KotlinMultiplatformAndroidModelsProto.internal_static_SourceProvider_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return KotlinMultiplatformAndroidModelsProto.internal_static_SourceProvider_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SourceProvider.class, Builder.class);
        }

        // Construct using com.android.kotlin.multiplatform.models.SourceProvider.newBuilder()
        private Builder() {
            // Builders created without a parent are standalone; the call below may switch every
            // field into nested-builder mode at once.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Registers the parent so onChanged can propagate edits up to an enclosing builder.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // alwaysUseFieldBuilders is a runtime-wide switch; when it is on, each field is moved
            // into its field builder up front instead of on first request.
            if (SourceProvider.alwaysUseFieldBuilders) {
                getManifestFileFieldBuilder();
                getExtraResDirectoriesFieldBuilder();
                getExtraAssetsDirectoriesFieldBuilder();
            }
        }

        /**
         * Resets all fields to the empty state; a list held in a field builder is cleared in place
         * while a manifest field builder is disposed, so the two field kinds differ here.
         */
        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            manifestFile_ = null;
            if (manifestFileBuilder_ != null) {
                manifestFileBuilder_.dispose();
                manifestFileBuilder_ = null;
            }
            if (extraResDirectoriesBuilder_ == null) {
                extraResDirectories_ = Collections.emptyList();
            } else {
                // In builder mode the plain list must stay null, since the field builder is the
                // only holder of entries.
                extraResDirectories_ = null;
                extraResDirectoriesBuilder_.clear();
            }
            // Clearing the ownership bit means the next edit in plain-list mode copies before
            // writing, since the empty list is shared and immutable.
            bitField0_ = (bitField0_ & ~0x00000002);
            if (extraAssetsDirectoriesBuilder_ == null) {
                extraAssetsDirectories_ = Collections.emptyList();
            } else {
                extraAssetsDirectories_ = null;
                extraAssetsDirectoriesBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return KotlinMultiplatformAndroidModelsProto.internal_static_SourceProvider_descriptor;
        }

        @Override
        public SourceProvider getDefaultInstanceForType() {
            return SourceProvider.getDefaultInstance();
        }

        /**
         * isInitialized always returns true for this message, so build and buildPartial return the
         * same thing here.
         */
        @Override
        public SourceProvider build() {
            SourceProvider result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SourceProvider buildPartial() {
            // The private constructor copies unknown fields from the Builder; the steps below then
            // move each field across.
            SourceProvider result = new SourceProvider(this);
            // Lists are moved before buildPartial0 because they do not depend on presence bits,
            // and this step clears the ownership bits 0x2 and 0x4 that buildPartial0 never reads.
            buildPartialRepeatedFields(result);
            // When no bit is set the manifest was never set, so the result keeps its null field
            // and its getter returns the empty File.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(SourceProvider result) {
            // A list the Builder owns is wrapped as unmodifiable and handed over, and its
            // ownership bit is dropped; a later add on this Builder then copies into a new
            // ArrayList instead of changing the list now inside the built message.
            if (extraResDirectoriesBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)) {
                    extraResDirectories_ = Collections.unmodifiableList(extraResDirectories_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.extraResDirectories_ = extraResDirectories_;
            } else {
                // In builder mode the field builder produces the list for the message.
                result.extraResDirectories_ = extraResDirectoriesBuilder_.build();
            }
            if (extraAssetsDirectoriesBuilder_ == null) {
                if (((bitField0_ & 0x00000004) != 0)) {
                    extraAssetsDirectories_ = Collections.unmodifiableList(extraAssetsDirectories_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.extraAssetsDirectories_ = extraAssetsDirectories_;
            } else {
                result.extraAssetsDirectories_ = extraAssetsDirectoriesBuilder_.build();
            }
        }

        private void buildPartial0(SourceProvider result) {
            // Reads the Builder's bits into a local copy and builds the result's bits separately,
            // so only the manifest bit is carried over; the Builder's list ownership bits mean
            // nothing to the message.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // Takes the plain value or builds the nested builder, depending on which of the
                // two currently holds the manifest.
                result.manifestFile_ = manifestFileBuilder_ == null
                        ? manifestFile_ : manifestFileBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            // ORs rather than assigns so any bit already on the result is kept.
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder clone() {
            // These overrides only narrow the return type to Builder so calls can be chained; the
            // behaviour is the superclass's.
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
            // A SourceProvider merge goes through the typed field-by-field path below; any other
            // Message falls back to the reflection-based superclass merge.
            if (other instanceof SourceProvider) {
                return mergeFrom((SourceProvider)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(SourceProvider other) {
            // Merging the empty default changes nothing, so the identity check skips all work,
            // including the onChanged notification.
            if (other == SourceProvider.getDefaultInstance()) return this;
            // A present manifest is merged field by field into the current one rather than
            // replacing it; an absent one leaves this Builder's manifest as it was.
            if (other.hasManifestFile()) {
                mergeManifestFile(other.getManifestFile());
            }
            if (extraResDirectoriesBuilder_ == null) {
                if (!other.extraResDirectories_.isEmpty()) {
                    // When this side is empty, the other message's immutable list is shared
                    // instead of copied, and the ownership bit is cleared so any later edit copies
                    // it first.
                    if (extraResDirectories_.isEmpty()) {
                        extraResDirectories_ = other.extraResDirectories_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        // Otherwise the entries are appended after the existing ones: this side
                        // [a] merged with [b, c] gives [a, b, c], duplicates included.
                        ensureExtraResDirectoriesIsMutable();
                        extraResDirectories_.addAll(other.extraResDirectories_);
                    }
                    onChanged();
                }
            } else {
                if (!other.extraResDirectories_.isEmpty()) {
                    // An empty field builder is discarded so the other list can be shared cheaply;
                    // a new field builder is only created again when alwaysUseFieldBuilders forces
                    // it.
                    if (extraResDirectoriesBuilder_.isEmpty()) {
                        extraResDirectoriesBuilder_.dispose();
                        extraResDirectoriesBuilder_ = null;
                        extraResDirectories_ = other.extraResDirectories_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        extraResDirectoriesBuilder_ =
                                SourceProvider.alwaysUseFieldBuilders ?
                                        getExtraResDirectoriesFieldBuilder() : null;
                    } else {
                        // A non-empty field builder keeps its entries and appends the other
                        // message's entries in order.
                        extraResDirectoriesBuilder_.addAllMessages(other.extraResDirectories_);
                    }
                }
            }
            if (extraAssetsDirectoriesBuilder_ == null) {
                if (!other.extraAssetsDirectories_.isEmpty()) {
                    // Same share-or-append rule as the res list: sharing when empty, copying then
                    // appending when not.
                    if (extraAssetsDirectories_.isEmpty()) {
                        extraAssetsDirectories_ = other.extraAssetsDirectories_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureExtraAssetsDirectoriesIsMutable();
                        extraAssetsDirectories_.addAll(other.extraAssetsDirectories_);
                    }
                    onChanged();
                }
            } else {
                if (!other.extraAssetsDirectories_.isEmpty()) {
                    // Same discard-and-share rule as the res field builder when it holds no
                    // entries.
                    if (extraAssetsDirectoriesBuilder_.isEmpty()) {
                        extraAssetsDirectoriesBuilder_.dispose();
                        extraAssetsDirectoriesBuilder_ = null;
                        extraAssetsDirectories_ = other.extraAssetsDirectories_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        extraAssetsDirectoriesBuilder_ =
                                SourceProvider.alwaysUseFieldBuilders ?
                                        getExtraAssetsDirectoriesFieldBuilder() : null;
                    } else {
                        extraAssetsDirectoriesBuilder_.addAllMessages(other.extraAssetsDirectories_);
                    }
                }
            }
            // Unknown fields from the other message are merged too, so data unread by this schema
            // is not lost by merging.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so a Builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The registry must be non-null even though this message declares no extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number and wire type as (number shifted left by 3)
                    // OR type; all three fields are length-delimited (type 2), giving 10, 18 and
                    // 26, and 0 means end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Reads into the manifest's nested builder, so repeated occurrences of
                            // field 1 in the input merge into one File instead of the last one
                            // winning.
                            input.readMessage(
                                    getManifestFileFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            // Each occurrence of field 2 appends one File, keeping input order;
                            // list entries are never merged together.
                            File m =
                                    input.readMessage(
                                            File.parser(),
                                            extensionRegistry);
                            if (extraResDirectoriesBuilder_ == null) {
                                ensureExtraResDirectoriesIsMutable();
                                extraResDirectories_.add(m);
                            } else {
                                extraResDirectoriesBuilder_.addMessage(m);
                            }
                            break;
                        } // case 18
                        case 26: {
                            File m =
                                    input.readMessage(
                                            File.parser(),
                                            extensionRegistry);
                            if (extraAssetsDirectoriesBuilder_ == null) {
                                ensureExtraAssetsDirectoriesIsMutable();
                                extraAssetsDirectories_.add(m);
                            } else {
                                extraAssetsDirectoriesBuilder_.addMessage(m);
                            }
                            break;
                        } // case 26
                        default: {
                            // Any other tag, including known fields with an unexpected wire type,
                            // is stored as an unknown field; a false return means an end-group tag
                            // closed this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Unwraps to the underlying IOException when the parse error came from the stream
                // itself, so callers see the real I/O cause.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder still learns about the fields
                // merged before the error.
                onChanged();
            } // finally
            return this;
        }
        /**
         * Builder bits: 0x1 manifest is set, 0x2 the res list is a private mutable copy, 0x4 the
         * assets list is a private mutable copy.
         */
        private int bitField0_;

        /**
         * At any time the manifest lives either in this plain field or, once
         * getManifestFileFieldBuilder has run, only in the field builder below.
         */
        private File manifestFile_;
        private SingleFieldBuilderV3<
                File, File.Builder, FileOrBuilder> manifestFileBuilder_;
        /**
         * <code>.File manifest_file = 1 [json_name = "manifestFile"];</code>
         * @return Whether the manifestFile field is set.
         */
        public boolean hasManifestFile() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>.File manifest_file = 1 [json_name = "manifestFile"];</code>
         * @return The manifestFile.
         */
        public File getManifestFile() {
            // Looks in whichever holder is active; like the message getter it returns the empty
            // File when nothing is set.
            if (manifestFileBuilder_ == null) {
                return manifestFile_ == null ? File.getDefaultInstance() : manifestFile_;
            } else {
                return manifestFileBuilder_.getMessage();
            }
        }
        /**
         * <code>.File manifest_file = 1 [json_name = "manifestFile"];</code>
         */
        public Builder setManifestFile(File value) {
            // The null check exists only on the plain path; on the field builder path the value
            // goes straight to setMessage.
            if (manifestFileBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                manifestFile_ = value;
            } else {
                manifestFileBuilder_.setMessage(value);
            }
            // Marks the field present even when the value is an empty File, so it will be
            // serialized with a zero length.
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        /**
         * <code>.File manifest_file = 1 [json_name = "manifestFile"];</code>
         */
        public Builder setManifestFile(
                File.Builder builderForValue) {
            if (manifestFileBuilder_ == null) {
                // Builds a snapshot now, so later edits to builderForValue do not reach this
                // Builder.
                manifestFile_ = builderForValue.build();
            } else {
                manifestFileBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        /**
         * <code>.File manifest_file = 1 [json_name = "manifestFile"];</code>
         */
        public Builder mergeManifestFile(File value) {
            if (manifestFileBuilder_ == null) {
                // Merges only into a manifest that is set and not the shared empty instance;
                // otherwise the incoming value simply becomes the manifest, which avoids building
                // a copy of an empty File.
                if (((bitField0_ & 0x00000001) != 0) &&
                        manifestFile_ != null &&
                        manifestFile_ != File.getDefaultInstance()) {
                    // getManifestFileBuilder switches the field into builder mode and sets the
                    // presence bit before the merge.
                    getManifestFileBuilder().mergeFrom(value);
                } else {
                    manifestFile_ = value;
                }
            } else {
                manifestFileBuilder_.mergeFrom(value);
            }
            if (manifestFile_ != null) {
                bitField0_ |= 0x00000001;
                onChanged();
            }
            return this;
        }
        /**
         * <code>.File manifest_file = 1 [json_name = "manifestFile"];</code>
         */
        public Builder clearManifestFile() {
            // Drops the presence bit and both holders, so hasManifestFile turns false and the
            // getter returns the empty File.
            bitField0_ = (bitField0_ & ~0x00000001);
            manifestFile_ = null;
            if (manifestFileBuilder_ != null) {
                manifestFileBuilder_.dispose();
                manifestFileBuilder_ = null;
            }
            onChanged();
            return this;
        }
        /**
         * <code>.File manifest_file = 1 [json_name = "manifestFile"];</code>
         */
        public File.Builder getManifestFileBuilder() {
            // Marks the field present before handing out the builder, so the manifest counts as
            // set even if the caller never edits it.
            bitField0_ |= 0x00000001;
            onChanged();
            return getManifestFileFieldBuilder().getBuilder();
        }
        /**
         * <code>.File manifest_file = 1 [json_name = "manifestFile"];</code>
         */
        public FileOrBuilder getManifestFileOrBuilder() {
            // In builder mode this returns a view that reflects later edits; otherwise it returns
            // the stored message or the empty File.
            if (manifestFileBuilder_ != null) {
                return manifestFileBuilder_.getMessageOrBuilder();
            } else {
                return manifestFile_ == null ?
                        File.getDefaultInstance() : manifestFile_;
            }
        }
        /**
         * <code>.File manifest_file = 1 [json_name = "manifestFile"];</code>
         */
        private SingleFieldBuilderV3<
                File, File.Builder, FileOrBuilder>
        getManifestFileFieldBuilder() {
            // Created lazily on first need and seeded with the current value, empty File included;
            // the plain field is then nulled so only one holder remains.
            if (manifestFileBuilder_ == null) {
                manifestFileBuilder_ = new SingleFieldBuilderV3<>(
                        getManifestFile(),
                        getParentForChildren(),
                        isClean());
                manifestFile_ = null;
            }
            return manifestFileBuilder_;
        }

        /**
         * Starts as the shared immutable empty list; bit 0x2 is clear, so the first edit replaces
         * it with a new ArrayList.
         */
        private List<File> extraResDirectories_ =
                Collections.emptyList();
        private void ensureExtraResDirectoriesIsMutable() {
            // Copy-on-write: copies only while bit 0x2 is clear, so a list shared from another
            // message or already given to a built message is never changed in place.
            if (!((bitField0_ & 0x00000002) != 0)) {
                extraResDirectories_ = new ArrayList<File>(extraResDirectories_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Null until someone asks for per-entry builders; once created it holds the entries and
         * the plain list stays null.
         */
        private RepeatedFieldBuilderV3<
                File, File.Builder, FileOrBuilder> extraResDirectoriesBuilder_;

        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public List<File> getExtraResDirectoriesList() {
            if (extraResDirectoriesBuilder_ == null) {
                // Returns a read-only wrapper so callers cannot add entries without the ownership
                // checks.
                return Collections.unmodifiableList(extraResDirectories_);
            } else {
                return extraResDirectoriesBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public int getExtraResDirectoriesCount() {
            if (extraResDirectoriesBuilder_ == null) {
                return extraResDirectories_.size();
            } else {
                // In builder mode the count comes from the field builder, since the plain list is
                // null then.
                return extraResDirectoriesBuilder_.getCount();
            }
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public File getExtraResDirectories(int index) {
            if (extraResDirectoriesBuilder_ == null) {
                return extraResDirectories_.get(index);
            } else {
                return extraResDirectoriesBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public Builder setExtraResDirectories(
                int index, File value) {
            // Replaces the entry at index; an index outside the current size throws
            // IndexOutOfBoundsException from the list.
            if (extraResDirectoriesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The copy must happen before set, or the change could show up in a list shared
                // with another message.
                ensureExtraResDirectoriesIsMutable();
                extraResDirectories_.set(index, value);
                onChanged();
            } else {
                extraResDirectoriesBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public Builder setExtraResDirectories(
                int index, File.Builder builderForValue) {
            if (extraResDirectoriesBuilder_ == null) {
                ensureExtraResDirectoriesIsMutable();
                // builderForValue is built at call time, so later edits to it have no effect here.
                extraResDirectories_.set(index, builderForValue.build());
                onChanged();
            } else {
                extraResDirectoriesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public Builder addExtraResDirectories(File value) {
            // Null is rejected before the copy, so a failed call leaves the list and its ownership
            // bit untouched.
            if (extraResDirectoriesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtraResDirectoriesIsMutable();
                extraResDirectories_.add(value);
                onChanged();
            } else {
                extraResDirectoriesBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public Builder addExtraResDirectories(
                int index, File value) {
            if (extraResDirectoriesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtraResDirectoriesIsMutable();
                // Inserts and shifts later entries right; index may equal the current size, which
                // appends.
                extraResDirectories_.add(index, value);
                onChanged();
            } else {
                extraResDirectoriesBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public Builder addExtraResDirectories(
                File.Builder builderForValue) {
            if (extraResDirectoriesBuilder_ == null) {
                ensureExtraResDirectoriesIsMutable();
                extraResDirectories_.add(builderForValue.build());
                onChanged();
            } else {
                extraResDirectoriesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public Builder addExtraResDirectories(
                int index, File.Builder builderForValue) {
            if (extraResDirectoriesBuilder_ == null) {
                ensureExtraResDirectoriesIsMutable();
                extraResDirectories_.add(index, builderForValue.build());
                onChanged();
            } else {
                extraResDirectoriesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public Builder addAllExtraResDirectories(
                Iterable<? extends File> values) {
            if (extraResDirectoriesBuilder_ == null) {
                ensureExtraResDirectoriesIsMutable();
                // Copies the elements from values into the owned list, keeping their iteration
                // order after the existing entries.
                AbstractMessageLite.Builder.addAll(
                        values, extraResDirectories_);
                onChanged();
            } else {
                extraResDirectoriesBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public Builder clearExtraResDirectories() {
            // In plain-list mode this goes back to the shared empty list and drops ownership; in
            // builder mode the field builder is emptied but stays active.
            if (extraResDirectoriesBuilder_ == null) {
                extraResDirectories_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                extraResDirectoriesBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public Builder removeExtraResDirectories(int index) {
            if (extraResDirectoriesBuilder_ == null) {
                ensureExtraResDirectoriesIsMutable();
                // Removes by position and shifts later entries left; an out-of-range index throws
                // IndexOutOfBoundsException.
                extraResDirectories_.remove(index);
                onChanged();
            } else {
                extraResDirectoriesBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public File.Builder getExtraResDirectoriesBuilder(
                int index) {
            // Asking for an entry builder switches the field into builder mode; it stays there
            // until a merge into an empty field replaces it.
            return getExtraResDirectoriesFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public FileOrBuilder getExtraResDirectoriesOrBuilder(
                int index) {
            // Read-only access that does not switch modes, unlike getExtraResDirectoriesBuilder.
            if (extraResDirectoriesBuilder_ == null) {
                return extraResDirectories_.get(index);
            } else {
                return extraResDirectoriesBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public List<? extends FileOrBuilder>
        getExtraResDirectoriesOrBuilderList() {
            // In builder mode the returned list reflects entries still being edited through their
            // builders.
            if (extraResDirectoriesBuilder_ != null) {
                return extraResDirectoriesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(extraResDirectories_);
            }
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public File.Builder addExtraResDirectoriesBuilder() {
            // Appends a new empty File and returns its builder; the entry becomes part of the list
            // immediately, even if never edited.
            return getExtraResDirectoriesFieldBuilder().addBuilder(
                    File.getDefaultInstance());
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public File.Builder addExtraResDirectoriesBuilder(
                int index) {
            return getExtraResDirectoriesFieldBuilder().addBuilder(
                    index, File.getDefaultInstance());
        }
        /**
         * <pre>
         * A set of additional res directories.
         * </pre>
         *
         * <code>repeated .File extra_res_directories = 2 [json_name = "extraResDirectories"];</code>
         */
        public List<File.Builder>
        getExtraResDirectoriesBuilderList() {
            // Forces builder mode and exposes one builder per entry, in list order.
            return getExtraResDirectoriesFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                File, File.Builder, FileOrBuilder>
        getExtraResDirectoriesFieldBuilder() {
            if (extraResDirectoriesBuilder_ == null) {
                // Passes the current list and the ownership bit, so the field builder knows
                // whether it may change the list in place or must copy it first.
                extraResDirectoriesBuilder_ = new RepeatedFieldBuilderV3<>(
                        extraResDirectories_,
                        ((bitField0_ & 0x00000002) != 0),
                        getParentForChildren(),
                        isClean());
                // After handing the list over, the plain field is nulled so the field builder is
                // its only holder.
                extraResDirectories_ = null;
            }
            return extraResDirectoriesBuilder_;
        }

        /**
         * Same storage scheme as the res list, with ownership tracked by bit 0x4 instead of 0x2.
         */
        private List<File> extraAssetsDirectories_ =
                Collections.emptyList();
        private void ensureExtraAssetsDirectoriesIsMutable() {
            // Copies only while bit 0x4 is clear, so a list shared with a built or merged message
            // is never changed in place.
            if (!((bitField0_ & 0x00000004) != 0)) {
                extraAssetsDirectories_ = new ArrayList<File>(extraAssetsDirectories_);
                bitField0_ |= 0x00000004;
            }
        }

        private RepeatedFieldBuilderV3<
                File, File.Builder, FileOrBuilder> extraAssetsDirectoriesBuilder_;

        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public List<File> getExtraAssetsDirectoriesList() {
            if (extraAssetsDirectoriesBuilder_ == null) {
                // Read-only wrapper over the plain list; edits must go through the methods that
                // check ownership.
                return Collections.unmodifiableList(extraAssetsDirectories_);
            } else {
                return extraAssetsDirectoriesBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public int getExtraAssetsDirectoriesCount() {
            if (extraAssetsDirectoriesBuilder_ == null) {
                return extraAssetsDirectories_.size();
            } else {
                // In builder mode the plain list is null, so the count comes from the field
                // builder.
                return extraAssetsDirectoriesBuilder_.getCount();
            }
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public File getExtraAssetsDirectories(int index) {
            if (extraAssetsDirectoriesBuilder_ == null) {
                return extraAssetsDirectories_.get(index);
            } else {
                return extraAssetsDirectoriesBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public Builder setExtraAssetsDirectories(
                int index, File value) {
            // An out-of-range index throws IndexOutOfBoundsException; a null value is rejected
            // only on the plain-list path.
            if (extraAssetsDirectoriesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtraAssetsDirectoriesIsMutable();
                extraAssetsDirectories_.set(index, value);
                onChanged();
            } else {
                extraAssetsDirectoriesBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public Builder setExtraAssetsDirectories(
                int index, File.Builder builderForValue) {
            if (extraAssetsDirectoriesBuilder_ == null) {
                ensureExtraAssetsDirectoriesIsMutable();
                // The passed builder is built immediately, so the stored entry is a fixed
                // snapshot.
                extraAssetsDirectories_.set(index, builderForValue.build());
                onChanged();
            } else {
                extraAssetsDirectoriesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public Builder addExtraAssetsDirectories(File value) {
            // Appends to the end; null is rejected before any copy is made.
            if (extraAssetsDirectoriesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtraAssetsDirectoriesIsMutable();
                extraAssetsDirectories_.add(value);
                onChanged();
            } else {
                extraAssetsDirectoriesBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public Builder addExtraAssetsDirectories(
                int index, File value) {
            if (extraAssetsDirectoriesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtraAssetsDirectoriesIsMutable();
                // Index may be anywhere from 0 to the current size; equal to the size means
                // append.
                extraAssetsDirectories_.add(index, value);
                onChanged();
            } else {
                extraAssetsDirectoriesBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public Builder addExtraAssetsDirectories(
                File.Builder builderForValue) {
            if (extraAssetsDirectoriesBuilder_ == null) {
                ensureExtraAssetsDirectoriesIsMutable();
                // Builds a snapshot from builderForValue before appending it.
                extraAssetsDirectories_.add(builderForValue.build());
                onChanged();
            } else {
                extraAssetsDirectoriesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public Builder addExtraAssetsDirectories(
                int index, File.Builder builderForValue) {
            if (extraAssetsDirectoriesBuilder_ == null) {
                ensureExtraAssetsDirectoriesIsMutable();
                // Inserts a built snapshot at index, shifting later entries right.
                extraAssetsDirectories_.add(index, builderForValue.build());
                onChanged();
            } else {
                extraAssetsDirectoriesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public Builder addAllExtraAssetsDirectories(
                Iterable<? extends File> values) {
            if (extraAssetsDirectoriesBuilder_ == null) {
                ensureExtraAssetsDirectoriesIsMutable();
                // Keeps the iteration order of values, after the existing entries.
                AbstractMessageLite.Builder.addAll(
                        values, extraAssetsDirectories_);
                onChanged();
            } else {
                extraAssetsDirectoriesBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public Builder clearExtraAssetsDirectories() {
            if (extraAssetsDirectoriesBuilder_ == null) {
                // Goes back to the shared empty list, so ownership bit 0x4 must be cleared too.
                extraAssetsDirectories_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                // The field builder stays active and only loses its entries.
                extraAssetsDirectoriesBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public Builder removeExtraAssetsDirectories(int index) {
            if (extraAssetsDirectoriesBuilder_ == null) {
                ensureExtraAssetsDirectoriesIsMutable();
                // Copies before removing if the list is shared; an out-of-range index throws
                // IndexOutOfBoundsException.
                extraAssetsDirectories_.remove(index);
                onChanged();
            } else {
                extraAssetsDirectoriesBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public File.Builder getExtraAssetsDirectoriesBuilder(
                int index) {
            // Switches the assets field into builder mode, as
            // getExtraAssetsDirectoriesFieldBuilder creates it on first use.
            return getExtraAssetsDirectoriesFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public FileOrBuilder getExtraAssetsDirectoriesOrBuilder(
                int index) {
            // Read-only access in either mode, without creating a field builder.
            if (extraAssetsDirectoriesBuilder_ == null) {
                return extraAssetsDirectories_.get(index);
            } else {
                return extraAssetsDirectoriesBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public List<? extends FileOrBuilder>
        getExtraAssetsDirectoriesOrBuilderList() {
            if (extraAssetsDirectoriesBuilder_ != null) {
                // Returns the field builder's live view when it exists, else a read-only wrapper
                // of the plain list.
                return extraAssetsDirectoriesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(extraAssetsDirectories_);
            }
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public File.Builder addExtraAssetsDirectoriesBuilder() {
            // Adds an empty File at the end and returns its builder; it is serialized even if left
            // untouched.
            return getExtraAssetsDirectoriesFieldBuilder().addBuilder(
                    File.getDefaultInstance());
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public File.Builder addExtraAssetsDirectoriesBuilder(
                int index) {
            // Inserts an empty File at index and returns its builder, shifting later entries
            // right.
            return getExtraAssetsDirectoriesFieldBuilder().addBuilder(
                    index, File.getDefaultInstance());
        }
        /**
         * <pre>
         * A set of additional assets directories.
         * </pre>
         *
         * <code>repeated .File extra_assets_directories = 3 [json_name = "extraAssetsDirectories"];</code>
         */
        public List<File.Builder>
        getExtraAssetsDirectoriesBuilderList() {
            // Forces builder mode and returns one builder per entry, in order.
            return getExtraAssetsDirectoriesFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                File, File.Builder, FileOrBuilder>
        getExtraAssetsDirectoriesFieldBuilder() {
            if (extraAssetsDirectoriesBuilder_ == null) {
                // Hands over the list with its ownership flag (bit 0x4) so the field builder
                // copies before mutating a shared list.
                extraAssetsDirectoriesBuilder_ = new RepeatedFieldBuilderV3<>(
                        extraAssetsDirectories_,
                        ((bitField0_ & 0x00000004) != 0),
                        getParentForChildren(),
                        isClean());
                // The field builder is now the only holder; the plain list stays null until a
                // merge into an empty field builder swaps them back.
                extraAssetsDirectories_ = null;
            }
            return extraAssetsDirectoriesBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Narrows the return type to Builder; replaces, rather than merges, the stored unknown
            // fields.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Combines with the unknown fields already stored; mergeFrom(SourceProvider) calls
            // this to keep the other message's unread data.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:SourceProvider)
    }

    // @@protoc_insertion_point(class_scope:SourceProvider)
    private static final SourceProvider DEFAULT_INSTANCE;
    static {
        // Created once when the class loads; every getDefaultInstance call and every empty-field
        // getter share this single instance.
        DEFAULT_INSTANCE = new SourceProvider();
    }

    /**
     * Callers may compare against it by identity, as mergeFrom and toBuilder do.
     */
    public static SourceProvider getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<SourceProvider>
            PARSER = new AbstractParser<SourceProvider>() {
        @Override
        public SourceProvider parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parsing always goes through a fresh Builder, so the message returned is built by
            // buildPartial like any other.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a malformed input the fields read so far are attached to the exception as an
                // unfinished message for callers that want partial data.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O failures are wrapped as protocol errors here, also carrying the
                // partial message; parseWithIOException callers get the IOException back out.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Skips the initialization check, which this message would pass anyway since it has no
            // required fields.
            return builder.buildPartial();
        }
    };

    /**
     * Shared, stateless parser; each parse creates its own Builder, so concurrent calls do not
     * share state.
     */
    public static Parser<SourceProvider> parser() {
        return PARSER;
    }

    @Override
    public Parser<SourceProvider> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the same shared empty instance as getDefaultInstance, for callers that only hold a
     * message reference.
     */
    @Override
    public SourceProvider getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
