/*
 * Holds one optional nested DisplayConfigurations value (wire field 1) as an immutable message,
 * with a Builder to assemble it and a static PARSER to read it from bytes. Whether the field is
 * present is kept as bit 0x1 of bitField0_, apart from the stored reference, and getters fall back
 * to the DisplayConfigurations default instance when it is unset. Reading bytes runs parseFrom
 * into PARSER.parsePartialFrom, then Builder.mergeFrom(CodedInputStream), then buildPartial, which
 * copies the field and its presence bit into a new message. writeTo emits field 1 only when its
 * bit is set, followed by any unknown fields, and the serialized size and hash are cached after
 * their first computation.
 */
package com.android.emulator.control;

/**
 * Protobuf type {@code android.emulation.control.DisplayConfigurationsChangedNotification}
 */
public final class DisplayConfigurationsChangedNotification extends com.android.tools.idea.protobuf.GeneratedMessageV3
        implements
        // @@protoc_insertion_point(message_implements:android.emulation.control.DisplayConfigurationsChangedNotification)
        DisplayConfigurationsChangedNotificationOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use DisplayConfigurationsChangedNotification.newBuilder() to construct.
    private DisplayConfigurationsChangedNotification(com.android.tools.idea.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Only the base state comes from the builder here; displayConfigurations_ and bitField0_
        // stay null and zero until Builder.buildPartial0 copies them in.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance; with a null field and a clear bit, every has call
     * reports unset and every getter returns the DisplayConfigurations default.
     */
    private DisplayConfigurationsChangedNotification() {
    }

    @SuppressWarnings({"unused"})
    @Override
    protected java.lang.Object newInstance(
            UnusedPrivateParameter unused) {
        // The unused parameter exists only to set this signature apart; the result is an empty
        // message like DEFAULT_INSTANCE.
        return new DisplayConfigurationsChangedNotification();
    }

    public static final com.android.tools.idea.protobuf.Descriptors.Descriptor getDescriptor() {
        return EmulatorControllerOuterClass.internal_static_android_emulation_control_DisplayConfigurationsChangedNotification_descriptor;
    }

    @Override
    protected com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is bound lazily on first use and serves reflective field access for
        // both the message and its Builder.
        return EmulatorControllerOuterClass.internal_static_android_emulation_control_DisplayConfigurationsChangedNotification_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DisplayConfigurationsChangedNotification.class, Builder.class);
    }

    /**
     * Bit 0x1 records explicit presence of displayConfigurations, so an explicitly set but empty
     * DisplayConfigurations still counts as present and is still serialized.
     */
    private int bitField0_;
    /**
     * With wire type 2 (length-delimited), field 1 gives tag (1 << 3) | 2 = 10, the case matched
     * in Builder.mergeFrom; the number is also mixed into hashCode.
     */
    public static final int DISPLAYCONFIGURATIONS_FIELD_NUMBER = 1;
    /**
     * Null when the field was never set; the getters below never hand this null out.
     */
    private DisplayConfigurations displayConfigurations_;

    /**
     * <code>optional .android.emulation.control.DisplayConfigurations displayConfigurations = 1;</code>
     *
     * @return Whether the displayConfigurations field is set.
     */
    @Override
    public boolean hasDisplayConfigurations() {
        // Presence comes only from the bit, not from whether displayConfigurations_ is non-null.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional .android.emulation.control.DisplayConfigurations displayConfigurations = 1;</code>
     *
     * @return The displayConfigurations.
     */
    @Override
    public DisplayConfigurations getDisplayConfigurations() {
        // Returning the default instead of null lets callers chain getters; use
        // hasDisplayConfigurations to tell an unset field from an empty one.
        return displayConfigurations_ == null ? DisplayConfigurations.getDefaultInstance() : displayConfigurations_;
    }

    /**
     * <code>optional .android.emulation.control.DisplayConfigurations displayConfigurations = 1;</code>
     */
    @Override
    public DisplayConfigurationsOrBuilder getDisplayConfigurationsOrBuilder() {
        // On a built message the stored message itself serves as the read-only view.
        return displayConfigurations_ == null ? DisplayConfigurations.getDefaultInstance() : displayConfigurations_;
    }

    /**
     * Cache of the initialization check: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field here is required, so the check always settles to true and is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.android.tools.idea.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // An unset field writes no bytes, so DEFAULT_INSTANCE writes only its unknown fields.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(1, getDisplayConfigurations());
        }
        // Fields this schema doesn't recognise, kept from parsing, are written back so that a
        // parse and write round trip does not drop them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 means not computed yet; caching holds because a built message's fields never change.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            // The count covers the tag, the length varint and the nested bytes; for example, a
            // 5-byte nested message adds 1 + 1 + 5 = 7.
            size += com.android.tools.idea.protobuf.CodedOutputStream
                    .computeMessageSize(1, getDisplayConfigurations());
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
        if (!(obj instanceof DisplayConfigurationsChangedNotification)) {
            // Objects of any other type go to the base-class comparison.
            return super.equals(obj);
        }
        DisplayConfigurationsChangedNotification other = (DisplayConfigurationsChangedNotification) obj;

        // Presence is compared first, so an unset field and an explicitly set empty one are
        // unequal even though both getters return equal values.
        if (hasDisplayConfigurations() != other.hasDisplayConfigurations()) return false;
        if (hasDisplayConfigurations()) {
            if (!getDisplayConfigurations()
                    .equals(other.getDisplayConfigurations())) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not computed; a hash that really came out as 0 is just recomputed on each call,
        // giving the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The primes mix the descriptor, then the field number and value only when present, then
        // unknown fields, so presence also shapes the hash.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasDisplayConfigurations()) {
            hash = (37 * hash) + DISPLAYCONFIGURATIONS_FIELD_NUMBER;
            hash = (53 * hash) + getDisplayConfigurations().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static DisplayConfigurationsChangedNotification parseFrom(
            java.nio.ByteBuffer data)
            throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload hands off to PARSER; the buffer, ByteString and array forms
        // report bad input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static DisplayConfigurationsChangedNotification parseFrom(
            java.nio.ByteBuffer data,
            com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DisplayConfigurationsChangedNotification parseFrom(
            com.android.tools.idea.protobuf.ByteString data)
            throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DisplayConfigurationsChangedNotification parseFrom(
            com.android.tools.idea.protobuf.ByteString data,
            com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DisplayConfigurationsChangedNotification parseFrom(byte[] data)
            throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DisplayConfigurationsChangedNotification parseFrom(
            byte[] data,
            com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DisplayConfigurationsChangedNotification parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Stream forms go through parseWithIOException so that read failures on the stream surface
        // as IOException rather than as a protocol error.
        return com.android.tools.idea.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DisplayConfigurationsChangedNotification parseFrom(
            java.io.InputStream input,
            com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.android.tools.idea.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DisplayConfigurationsChangedNotification parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream; it returns null when the stream is already at
        // its end.
        return com.android.tools.idea.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DisplayConfigurationsChangedNotification parseDelimitedFrom(
            java.io.InputStream input,
            com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.android.tools.idea.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DisplayConfigurationsChangedNotification parseFrom(
            com.android.tools.idea.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.android.tools.idea.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DisplayConfigurationsChangedNotification parseFrom(
            com.android.tools.idea.protobuf.CodedInputStream input,
            com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.android.tools.idea.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE takes the first branch of toBuilder, so a new builder starts empty
        // without a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            DisplayConfigurationsChangedNotification prototype) {
        // Only fields present in the prototype are copied, through the Builder's typed mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Any other message is copied into a fresh builder, so editing the builder never alters
        // this message.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent is used when this message is edited as a nested field of another
        // builder; its changes are reported upward through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code android.emulation.control.DisplayConfigurationsChangedNotification}
     */
    public static final class Builder extends
            com.android.tools.idea.protobuf.GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:android.emulation.control.DisplayConfigurationsChangedNotification)
            DisplayConfigurationsChangedNotificationOrBuilder {
        public static final com.android.tools.idea.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return EmulatorControllerOuterClass.internal_static_android_emulation_control_DisplayConfigurationsChangedNotification_descriptor;
        }

        @Override
        protected com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return EmulatorControllerOuterClass.internal_static_android_emulation_control_DisplayConfigurationsChangedNotification_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DisplayConfigurationsChangedNotification.class, Builder.class);
        }

        // Construct using DisplayConfigurationsChangedNotification.newBuilder()
        private Builder() {
            // Field storage starts empty; the nested field builder is made here only when the
            // library flag below asks for it.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (com.android.tools.idea.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                // With alwaysUseFieldBuilders set, the nested builder is created up front instead
                // of on first use.
                getDisplayConfigurationsFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Both storage forms and the presence bit are reset, so the builder ends up matching
            // an empty message.
            bitField0_ = 0;
            displayConfigurations_ = null;
            if (displayConfigurationsBuilder_ != null) {
                // dispose detaches the nested builder from this parent, so edits made later
                // through an old reference no longer mark this builder changed.
                displayConfigurationsBuilder_.dispose();
                displayConfigurationsBuilder_ = null;
            }
            return this;
        }

        @Override
        public com.android.tools.idea.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return EmulatorControllerOuterClass.internal_static_android_emulation_control_DisplayConfigurationsChangedNotification_descriptor;
        }

        @Override
        public DisplayConfigurationsChangedNotification getDefaultInstanceForType() {
            return DisplayConfigurationsChangedNotification.getDefaultInstance();
        }

        @Override
        public DisplayConfigurationsChangedNotification build() {
            DisplayConfigurationsChangedNotification result = buildPartial();
            // No field is required, so isInitialized is always true and this exception is not
            // reached for this type.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DisplayConfigurationsChangedNotification buildPartial() {
            DisplayConfigurationsChangedNotification result = new DisplayConfigurationsChangedNotification(this);
            // With no presence bits set there is nothing to copy, and the result keeps a null
            // field and a clear bit, matching an empty message.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(DisplayConfigurationsChangedNotification result) {
            // The builder's bits are translated into message bits; here both use 0x1, so a builder
            // value of 0x1 yields 0x1 in the result.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // If a nested builder is active its build() gives the value; otherwise the stored
                // message is passed on as is, since built messages do not change.
                result.displayConfigurations_ = displayConfigurationsBuilder_ == null
                        ? displayConfigurations_
                        : displayConfigurationsBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            // OR-ing leaves any bits the result already had in place.
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder clone() {
            // This override and the reflective ones below only call the base class; they narrow
            // the return type to Builder for chaining.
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
            // A message of this exact type takes the typed merge below; any other Message goes
            // through the base class's descriptor-driven merge.
            if (other instanceof DisplayConfigurationsChangedNotification) {
                return mergeFrom((DisplayConfigurationsChangedNotification)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DisplayConfigurationsChangedNotification other) {
            // Merging the default instance changes nothing, so the identity check returns early.
            if (other == DisplayConfigurationsChangedNotification.getDefaultInstance()) return this;
            // Only a present field is merged, so merging a message whose field is unset never
            // clears this builder's value.
            if (other.hasDisplayConfigurations()) {
                mergeDisplayConfigurations(other.getDisplayConfigurations());
            }
            // Unknown fields from the other message are combined with this builder's, not
            // replacing them.
            this.mergeUnknownFields(other.getUnknownFields());
            // onChanged tells a parent builder, when there is one, that this builder's content
            // changed.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Always true because the message declares no required fields.
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.android.tools.idea.protobuf.CodedInputStream input,
                com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // A null registry is refused before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input; otherwise the tag packs the field
                    // number and wire type, e.g. 10 is field 1, wire type 2.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // The bytes are merged into the existing nested builder, so if field 1
                            // occurs more than once in the input the occurrences combine instead
                            // of the last one replacing the others.
                            input.readMessage(
                                    getDisplayConfigurationsFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        default: {
                            // Unrecognised tags are stored as unknown fields; a false result means
                            // an end-group tag, which ends this loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.android.tools.idea.protobuf.InvalidProtocolBufferException e) {
                // IO failures that arrived wrapped as protocol errors are rethrown as plain
                // IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs on failure too, so data merged before an error is still reported to the
                // parent.
                onChanged();
            } // finally
            return this;
        }

        /**
         * The builder's own presence bits, copied to the message's bits only in buildPartial0.
         */
        private int bitField0_;

        /**
         * The value lives in one of two forms: this plain message, or, once a nested builder has
         * been requested, displayConfigurationsBuilder_; moving to the builder form nulls this
         * field, so at most one of them holds the value.
         */
        private DisplayConfigurations displayConfigurations_;
        private com.android.tools.idea.protobuf.SingleFieldBuilderV3<
                DisplayConfigurations, DisplayConfigurations.Builder, DisplayConfigurationsOrBuilder> displayConfigurationsBuilder_;

        /**
         * <code>optional .android.emulation.control.DisplayConfigurations displayConfigurations = 1;</code>
         *
         * @return Whether the displayConfigurations field is set.
         */
        public boolean hasDisplayConfigurations() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional .android.emulation.control.DisplayConfigurations displayConfigurations = 1;</code>
         *
         * @return The displayConfigurations.
         */
        public DisplayConfigurations getDisplayConfigurations() {
            // Reads whichever storage form is active, and the default when neither holds a value.
            if (displayConfigurationsBuilder_ == null) {
                return displayConfigurations_ == null ? DisplayConfigurations.getDefaultInstance() : displayConfigurations_;
            } else {
                return displayConfigurationsBuilder_.getMessage();
            }
        }

        /**
         * <code>optional .android.emulation.control.DisplayConfigurations displayConfigurations = 1;</code>
         */
        public Builder setDisplayConfigurations(DisplayConfigurations value) {
            if (displayConfigurationsBuilder_ == null) {
                // The null check is needed only on the plain path; on the builder path setMessage
                // does its own null check.
                if (value == null) {
                    throw new NullPointerException();
                }
                displayConfigurations_ = value;
            } else {
                displayConfigurationsBuilder_.setMessage(value);
            }
            // Setting marks the field present even when value equals the default instance.
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>optional .android.emulation.control.DisplayConfigurations displayConfigurations = 1;</code>
         */
        public Builder setDisplayConfigurations(
                DisplayConfigurations.Builder builderForValue) {
            if (displayConfigurationsBuilder_ == null) {
                // build() takes a snapshot, so later edits to builderForValue do not reach this
                // builder.
                displayConfigurations_ = builderForValue.build();
            } else {
                displayConfigurationsBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>optional .android.emulation.control.DisplayConfigurations displayConfigurations = 1;</code>
         */
        public Builder mergeDisplayConfigurations(DisplayConfigurations value) {
            if (displayConfigurationsBuilder_ == null) {
                // An in-place field merge happens only when a non-default value is already
                // present; otherwise the incoming value is stored as is. For example, with value A
                // present, merging B merges B into A's builder; with the field unset, B simply
                // becomes the value.
                if (((bitField0_ & 0x00000001) != 0)
                        && displayConfigurations_ != null
                        && displayConfigurations_ != DisplayConfigurations.getDefaultInstance()) {
                    getDisplayConfigurationsBuilder().mergeFrom(value);
                } else {
                    displayConfigurations_ = value;
                }
            } else {
                displayConfigurationsBuilder_.mergeFrom(value);
            }
            // On the replace path the value now sits in displayConfigurations_, so the bit is set
            // here; the in-place merge path already set it through
            // getDisplayConfigurationsBuilder.
            if (displayConfigurations_ != null) {
                bitField0_ |= 0x00000001;
                onChanged();
            }
            return this;
        }

        /**
         * <code>optional .android.emulation.control.DisplayConfigurations displayConfigurations = 1;</code>
         */
        public Builder clearDisplayConfigurations() {
            // Presence and both storage forms are cleared together, so hasDisplayConfigurations
            // reports false and the getter returns the default.
            bitField0_ = (bitField0_ & ~0x00000001);
            displayConfigurations_ = null;
            if (displayConfigurationsBuilder_ != null) {
                displayConfigurationsBuilder_.dispose();
                displayConfigurationsBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>optional .android.emulation.control.DisplayConfigurations displayConfigurations = 1;</code>
         */
        public DisplayConfigurations.Builder getDisplayConfigurationsBuilder() {
            // Asking for the builder marks the field present even if nothing is then edited, so an
            // empty DisplayConfigurations will be written for field 1.
            bitField0_ |= 0x00000001;
            onChanged();
            return getDisplayConfigurationsFieldBuilder().getBuilder();
        }

        /**
         * <code>optional .android.emulation.control.DisplayConfigurations displayConfigurations = 1;</code>
         */
        @Override
        public DisplayConfigurationsOrBuilder getDisplayConfigurationsOrBuilder() {
            if (displayConfigurationsBuilder_ != null) {
                // With a nested builder active, this returns its live view, which reflects later
                // edits.
                return displayConfigurationsBuilder_.getMessageOrBuilder();
            } else {
                return displayConfigurations_ == null
                        ? DisplayConfigurations.getDefaultInstance() : displayConfigurations_;
            }
        }

        /**
         * <code>optional .android.emulation.control.DisplayConfigurations displayConfigurations = 1;</code>
         */
        private com.android.tools.idea.protobuf.SingleFieldBuilderV3<
                DisplayConfigurations, DisplayConfigurations.Builder, DisplayConfigurationsOrBuilder>
        getDisplayConfigurationsFieldBuilder() {
            if (displayConfigurationsBuilder_ == null) {
                // The new builder is seeded with the current value (the default if unset) and
                // linked to this builder's parent hook and clean state, so edits to it propagate
                // through onChanged.
                displayConfigurationsBuilder_ = new com.android.tools.idea.protobuf.SingleFieldBuilderV3<DisplayConfigurations, DisplayConfigurations.Builder, DisplayConfigurationsOrBuilder>(
                        getDisplayConfigurations(),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain field makes the nested builder the sole holder of the value
                // from here on.
                displayConfigurations_ = null;
            }
            return displayConfigurationsBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final com.android.tools.idea.protobuf.UnknownFieldSet unknownFields) {
            // This and mergeUnknownFields only call the base class and return Builder for
            // chaining.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.android.tools.idea.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:android.emulation.control.DisplayConfigurationsChangedNotification)
    }

    // @@protoc_insertion_point(class_scope:android.emulation.control.DisplayConfigurationsChangedNotification)
    private static final DisplayConfigurationsChangedNotification DEFAULT_INSTANCE;

    static {
        // One shared empty message, returned by getDefaultInstance and used as the starting point
        // for newBuilder.
        DEFAULT_INSTANCE = new DisplayConfigurationsChangedNotification();
    }

    public static DisplayConfigurationsChangedNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final com.android.tools.idea.protobuf.Parser<DisplayConfigurationsChangedNotification>
            PARSER = new com.android.tools.idea.protobuf.AbstractParser<DisplayConfigurationsChangedNotification>() {
        @Override
        public DisplayConfigurationsChangedNotification parsePartialFrom(
                com.android.tools.idea.protobuf.CodedInputStream input,
                com.android.tools.idea.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.android.tools.idea.protobuf.InvalidProtocolBufferException {
            // Parsing always runs through a fresh Builder, so the message that comes back is a new
            // immutable instance.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.android.tools.idea.protobuf.InvalidProtocolBufferException e) {
                // On any failure the fields read so far are built with buildPartial and attached
                // to the exception, so callers can inspect the partial data.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.android.tools.idea.protobuf.UninitializedMessageException e) {
                // An uninitialized-message error is turned into a protocol error, so callers face
                // only InvalidProtocolBufferException.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                throw new com.android.tools.idea.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check; for this type that check would always
            // pass anyway.
            return builder.buildPartial();
        }
    };

    public static com.android.tools.idea.protobuf.Parser<DisplayConfigurationsChangedNotification> parser() {
        // parser() and getParserForType hand out the same shared PARSER instance.
        return PARSER;
    }

    @Override
    public com.android.tools.idea.protobuf.Parser<DisplayConfigurationsChangedNotification> getParserForType() {
        return PARSER;
    }

    @Override
    public DisplayConfigurationsChangedNotification getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
