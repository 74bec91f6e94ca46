/*
 * Holds one protobuf message with an int id (field 1) and a repeated enum list of keep constraints
 * (field 2), stored as raw ints so that unknown numbers survive a round trip. The nested Builder
 * collects values and hands its list to the message on build. The static parser drives
 * Builder.mergeFrom to read the wire format. writeTo depends on getSerializedSize having first
 * cached the byte length of the packed constraint payload. Enum views are made through a shared
 * converter that maps unknown numbers to UNRECOGNIZED, while the Value accessors expose the raw
 * numbers.
 */
package com.android.tools.r8.keepradius.proto;

import com.android.tools.r8.com.google.protobuf.AbstractMessage;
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
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class KeepConstraints extends GeneratedMessage implements KeepConstraintsOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int ID_FIELD_NUMBER = 1;
   private int id_ = 0;
   public static final int CONSTRAINTS_FIELD_NUMBER = 2;
   @SuppressWarnings("serial")
   private Internal.IntList constraints_ = GeneratedMessage.emptyIntList();
   /**
    * Maps a raw wire number to its enum constant and is shared by the message and Builder list
    * views; a number with no matching constant becomes UNRECOGNIZED instead of null.
    */
   private static final Internal.IntListAdapter.IntConverter<KeepConstraint> constraints_converter_;
   private static final KeepConstraints DEFAULT_INSTANCE;
   private static final Parser<KeepConstraints> PARSER;
   /**
    * Byte length of the packed constraint values without tag or length prefix; getSerializedSize
    * sets it and writeTo reads it for the length prefix.
    */
   private int constraintsMemoizedSerializedSize;
   /**
    * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
    */
   private byte memoizedIsInitialized = -1;

   private KeepConstraints(GeneratedMessage.Builder<?> builder) {
      super(builder);
   }

   private KeepConstraints() {
      this.constraints_ = GeneratedMessage.emptyIntList();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeepConstraints_descriptor;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeepConstraints_fieldAccessorTable.ensureFieldAccessorsInitialized(KeepConstraints.class, Builder.class);
   }

   public int getId() {
      return this.id_;
   }

   public List<KeepConstraint> getConstraintsList() {
      // Returns a live enum view over the raw int list, so an element whose number is unknown
      // reads as UNRECOGNIZED; use getConstraintsValueList for the raw numbers.
      return new Internal.IntListAdapter<>(this.constraints_, constraints_converter_);
   }

   public int getConstraintsCount() {
      return this.constraints_.size();
   }

   public KeepConstraint getConstraints(int index) {
      return constraints_converter_.convert(this.constraints_.getInt(index));
   }

   public List<Integer> getConstraintsValueList() {
      return this.constraints_;
   }

   public int getConstraintsValue(int index) {
      return this.constraints_.getInt(index);
   }

   /**
    * The message has no required fields, so the first call records 1 and every later call returns
    * the cached value.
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

   public void writeTo(CodedOutputStream output) throws IOException {
      // Called for its side effect: it fills constraintsMemoizedSerializedSize, which the length
      // prefix below needs.
      this.getSerializedSize();
      // Proto3 style: an id of zero is the default and is not written at all.
      if (this.id_ != 0) {
         output.writeInt32(1, this.id_);
      }

      if (this.getConstraintsList().size() > 0) {
         // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), the length-delimited packed form; the
         // length follows and then each value without its own tag.
         output.writeUInt32NoTag(18);
         output.writeUInt32NoTag(this.constraintsMemoizedSerializedSize);
      }

      for(int i = 0; i < this.constraints_.size(); ++i) {
         output.writeEnumNoTag(this.constraints_.getInt(i));
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * Adds up the encoded size and caches it in memoizedSize. For example, id 5 with constraints
    * [1, 2] gives 2 bytes for the id (tag and value), 2 data bytes, 1 tag byte and 1 length byte,
    * so 6 bytes plus any unknown fields.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.id_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.id_);
         }

         int dataSize = 0;

         for(int i = 0; i < this.constraints_.size(); ++i) {
            dataSize += CodedOutputStream.computeEnumSizeNoTag(this.constraints_.getInt(i));
         }

         size += dataSize;
         // The tag and length prefix count only when the list is non-empty, matching writeTo,
         // which omits field 2 entirely for an empty list.
         if (!this.getConstraintsList().isEmpty()) {
            size += 1;
            size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
         }

         this.constraintsMemoizedSerializedSize = dataSize;
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares raw numbers, so two messages holding the same unrecognized value are still equal;
    * other message types go to the superclass comparison.
    */
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof KeepConstraints)) {
         return super.equals(obj);
      } else {
         KeepConstraints other = (KeepConstraints)obj;
         if (this.getId() != other.getId()) {
            return false;
         } else if (!this.constraints_.equals(other.constraints_)) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   /**
    * Mixes the descriptor, each field number and its value, and unknown fields into a hash that is
    * cached in memoizedHashCode. The id is always mixed in, but the constraint list only when it
    * is non-empty.
    */
   public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0) {
         return hash;
      } else {
         hash = 779;
         hash = hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getId();
         if (this.getConstraintsCount() > 0) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.constraints_.hashCode();
         }

         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static KeepConstraints parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static KeepConstraints parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static KeepConstraints parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static KeepConstraints parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static KeepConstraints parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static KeepConstraints parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static KeepConstraints parseFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
   }

   public static KeepConstraints parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * be read one after another from the same stream.
    */
   public static KeepConstraints parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
   }

   public static KeepConstraints parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static KeepConstraints parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
   }

   public static KeepConstraints parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static Builder newBuilder(KeepConstraints prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public Builder toBuilder() {
      // The default instance holds nothing, so a fresh Builder is enough and the merge is skipped.
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   protected Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static KeepConstraints getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<KeepConstraints> parser() {
      return PARSER;
   }

   public Parser<KeepConstraints> getParserForType() {
      return PARSER;
   }

   public KeepConstraints getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Checks that the protobuf runtime on the classpath matches the generated code before the
      // default instance and parser are created.
      RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "KeepConstraints");
      constraints_converter_ = new Internal.IntListAdapter.IntConverter<KeepConstraint>() {
         public KeepConstraint convert(int from) {
            KeepConstraint result = KeepConstraint.forNumber(from);
            return result == null ? KeepConstraint.UNRECOGNIZED : result;
         }
      };
      DEFAULT_INSTANCE = new KeepConstraints();
      PARSER = new AbstractParser<KeepConstraints>() {
         // Parses into a new Builder. On any failure the partly read message is attached to the
         // thrown InvalidProtocolBufferException, so a caller can inspect what was read before the
         // error.
         public KeepConstraints parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = KeepConstraints.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
         }
      };
   }

   /**
    * Mutable counterpart of the message. Setters record which fields were touched in bitField0_,
    * and buildPartial copies only those fields into a new message.
    */
   public static final class Builder extends GeneratedMessage.Builder<Builder> implements KeepConstraintsOrBuilder {
      /**
       * Bit 1 marks the id as set and bit 2 marks the constraint list as touched; clearId and
       * clearConstraints remove them with masks -2 and -3, that is ~1 and ~2.
       */
      private int bitField0_;
      private int id_;
      /**
       * May be shared with a built message or another message once it is made immutable;
       * ensureConstraintsIsMutable copies it before any edit.
       */
      private Internal.IntList constraints_ = GeneratedMessage.emptyIntList();

      public static final Descriptors.Descriptor getDescriptor() {
         return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeepConstraints_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeepConstraints_fieldAccessorTable.ensureFieldAccessorsInitialized(KeepConstraints.class, Builder.class);
      }

      private Builder() {
      }

      private Builder(AbstractMessage.BuilderParent parent) {
         super(parent);
      }

      public Builder clear() {
         super.clear();
         this.bitField0_ = 0;
         this.id_ = 0;
         // Replaces the list instead of emptying it, so a list already given to a built message is
         // left unchanged.
         this.constraints_ = GeneratedMessage.emptyIntList();
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeepConstraints_descriptor;
      }

      public KeepConstraints getDefaultInstanceForType() {
         return KeepConstraints.getDefaultInstance();
      }

      public KeepConstraints build() {
         KeepConstraints result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public KeepConstraints buildPartial() {
         KeepConstraints result = new KeepConstraints(this);
         if (this.bitField0_ != 0) {
            this.buildPartial0(result);
         }

         this.onBuilt();
         return result;
      }

      private void buildPartial0(KeepConstraints result) {
         int from_bitField0_ = this.bitField0_;
         if ((from_bitField0_ & 1) != 0) {
            result.id_ = this.id_;
         }

         if ((from_bitField0_ & 2) != 0) {
            // Freezes the list before sharing it, so later Builder edits go through
            // ensureConstraintsIsMutable and copy it instead of changing the built message.
            this.constraints_.makeImmutable();
            result.constraints_ = this.constraints_;
         }

      }

      public Builder mergeFrom(Message other) {
         if (other instanceof KeepConstraints) {
            return this.mergeFrom((KeepConstraints)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public Builder mergeFrom(KeepConstraints other) {
         // Only non-default values are merged: an id of zero cannot be told apart from unset, so
         // it never overwrites the current id. Constraint lists are appended, not replaced.
         if (other == KeepConstraints.getDefaultInstance()) {
            return this;
         } else {
            if (other.getId() != 0) {
               this.setId(other.getId());
            }

            if (!other.constraints_.isEmpty()) {
               if (this.constraints_.isEmpty()) {
                  // When this list is empty, the other list is shared rather than copied; freezing
                  // it means the first later edit makes a private copy.
                  this.constraints_ = other.constraints_;
                  this.constraints_.makeImmutable();
                  this.bitField0_ |= 2;
               } else {
                  this.ensureConstraintsIsMutable();
                  this.constraints_.addAll(other.constraints_);
               }

               this.onChanged();
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // Throws NullPointerException when no registry is given.
         extensionRegistry.getClass();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               switch (tag) {
                  // Tag 0 means the input has ended.
                  case 0:
                     done = true;
                     break;
                  // Tag 8 is field 1 as a varint.
                  case 8:
                     this.id_ = input.readInt32();
                     this.bitField0_ |= 1;
                     break;
                  // Tag 16 is field 2 in the unpacked form, one value per tag. Both forms append
                  // to the same list, so a stream that mixes them yields their values in order.
                  case 16:
                     int tmpRaw = input.readEnum();
                     this.ensureConstraintsIsMutable();
                     this.constraints_.addInt(tmpRaw);
                     break;
                  case 18:
                     // packed encoding: a length-delimited run of enum values
                     int length = input.readRawVarint32();
                     int oldLimit = input.pushLimit(length);
                     this.ensureConstraintsIsMutable();

                     while(input.getBytesUntilLimit() > 0) {
                        this.constraints_.addInt(input.readEnum());
                     }

                     input.popLimit(oldLimit);
                     break;
                  default:
                     // Fields that are not known here are kept as unknown fields; a false return,
                     // as at an end-group tag, stops the loop.
                     if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.unwrapIOException();
         } finally {
            // Runs even when parsing fails, so listeners are told about the values read before the
            // error.
            this.onChanged();
         }

         return this;
      }

      public int getId() {
         return this.id_;
      }

      public Builder setId(int value) {
         this.id_ = value;
         this.bitField0_ |= 1;
         this.onChanged();
         return this;
      }

      public Builder clearId() {
         this.bitField0_ &= -2;
         this.id_ = 0;
         this.onChanged();
         return this;
      }

      public List<KeepConstraint> getConstraintsList() {
         // Same live enum view as on the message, here over the Builder's list, so it reflects
         // later additions.
         return new Internal.IntListAdapter<>(this.constraints_, KeepConstraints.constraints_converter_);
      }

      public int getConstraintsCount() {
         return this.constraints_.size();
      }

      public KeepConstraint getConstraints(int index) {
         return KeepConstraints.constraints_converter_.convert(this.constraints_.getInt(index));
      }

      public Builder setConstraints(int index, KeepConstraint value) {
         // Throws NullPointerException for a null value before the list is touched.
         value.getClass();
         this.ensureConstraintsIsMutable();
         this.constraints_.setInt(index, value.getNumber());
         this.onChanged();
         return this;
      }

      public Builder addConstraints(KeepConstraint value) {
         value.getClass();
         this.ensureConstraintsIsMutable();
         this.constraints_.addInt(value.getNumber());
         this.onChanged();
         return this;
      }

      /**
       * Values are appended one at a time, so a null element throws after the earlier elements
       * have already been added. Bit 2 is set even for an empty iterable.
       */
      public Builder addAllConstraints(Iterable<? extends KeepConstraint> values) {
         this.ensureConstraintsIsMutable();

         for(KeepConstraint value : values) {
            this.constraints_.addInt(value.getNumber());
         }

         this.onChanged();
         return this;
      }

      public Builder clearConstraints() {
         this.constraints_ = GeneratedMessage.emptyIntList();
         this.bitField0_ &= -3;
         this.onChanged();
         return this;
      }

      public List<Integer> getConstraintsValueList() {
         // Freezes the list before returning it, so the caller cannot change it directly and the
         // next edit through this Builder works on a copy.
         this.constraints_.makeImmutable();
         return this.constraints_;
      }

      public int getConstraintsValue(int index) {
         return this.constraints_.getInt(index);
      }

      /**
       * Stores the raw number without checking it against the enum, so a number with no constant
       * later reads as UNRECOGNIZED in the enum views.
       */
      public Builder setConstraintsValue(int index, int value) {
         this.ensureConstraintsIsMutable();
         this.constraints_.setInt(index, value);
         this.onChanged();
         return this;
      }

      public Builder addConstraintsValue(int value) {
         this.ensureConstraintsIsMutable();
         this.constraints_.addInt(value);
         this.onChanged();
         return this;
      }

      public Builder addAllConstraintsValue(Iterable<Integer> values) {
         this.ensureConstraintsIsMutable();

         for(int value : values) {
            this.constraints_.addInt(value);
         }

         this.onChanged();
         return this;
      }

      /**
       * Copies the list if it is frozen or shared, and always marks bit 2 so that buildPartial0
       * hands the list to the result.
       */
      private void ensureConstraintsIsMutable() {
         if (!this.constraints_.isModifiable()) {
            this.constraints_ = (Internal.IntList)GeneratedMessage.makeMutableCopy(this.constraints_);
         }

         this.bitField0_ |= 2;
      }
   }
}
