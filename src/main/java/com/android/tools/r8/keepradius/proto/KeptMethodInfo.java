/*
 * Holds one record of three integer fields (id, method reference id and file origin id) plus a
 * repeated kept_by integer list, and converts it to and from the protobuf wire format. The
 * immutable message exposes getters through KeptMethodInfoOrBuilder, while Builder gathers values,
 * records in bitField0_ which ones were set, and buildPartial copies them into a new message.
 * Parsing goes through the static PARSER, which feeds a fresh Builder from a CodedInputStream.
 * Serializing must call getSerializedSize before writeTo, because it caches the packed list's byte
 * length that writeTo emits. Zero scalars and an empty list are never written, and merges treat
 * them as absent.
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
import com.android.tools.r8.com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class KeptMethodInfo extends GeneratedMessage implements KeptMethodInfoOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int ID_FIELD_NUMBER = 1;
   private int id_ = 0;
   public static final int METHOD_REFERENCE_ID_FIELD_NUMBER = 2;
   private int methodReferenceId_ = 0;
   public static final int FILE_ORIGIN_ID_FIELD_NUMBER = 3;
   private int fileOriginId_ = 0;
   public static final int KEPT_BY_FIELD_NUMBER = 4;
   /**
    * Once handed over from a builder this list is frozen, so the message and the builder may share
    * it; builder mutators copy it first.
    */
   private Internal.IntList keptBy_;
   /**
    * Byte length of the packed kept_by payload, excluding its tag and length prefix. It stays -1
    * until getSerializedSize runs, and writeTo uses it as the length prefix.
    */
   private int keptByMemoizedSerializedSize;
   /**
    * Memo for isInitialized: -1 means unknown and 1 means initialized; no code here ever stores 0.
    */
   private byte memoizedIsInitialized;
   private static final KeptMethodInfo DEFAULT_INSTANCE;
   private static final Parser<KeptMethodInfo> PARSER;
   static {
      // Fails class initialization if the protobuf runtime on the classpath is incompatible with
      // the version this class expects.
      RuntimeVersion.validateProtobufGencodeVersion(
         RuntimeVersion.RuntimeDomain.PUBLIC,
         4,
         33,
         5,
         "",
         "KeptMethodInfo");
      // All fields are zero and the list is empty; toBuilder and Builder.mergeFrom recognise this
      // instance by identity to skip copying.
      DEFAULT_INSTANCE = new KeptMethodInfo();
      PARSER = new AbstractParser<KeptMethodInfo>() {
         @Override
         public KeptMethodInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            KeptMethodInfo.Builder builder = KeptMethodInfo.newBuilder();
            // On any read failure the thrown exception carries what the builder collected so far.
            // UninitializedMessageException and plain IOException are both turned into
            // InvalidProtocolBufferException.
            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
         }
      };
   }
   /**
    * Starts with an empty kept_by list and unknown memo values; buildPartial0 then overwrites only
    * the fields the builder marked as set.
    */
   private KeptMethodInfo(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.keptBy_ = GeneratedMessage.emptyIntList();
      this.keptByMemoizedSerializedSize = -1;
      this.memoizedIsInitialized = -1;
   }
   private KeptMethodInfo() {
      this.keptBy_ = GeneratedMessage.emptyIntList();
      this.keptByMemoizedSerializedSize = -1;
      this.memoizedIsInitialized = -1;
      this.keptBy_ = GeneratedMessage.emptyIntList();
   }
   public static final Descriptors.Descriptor getDescriptor() {
      return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeptMethodInfo_descriptor;
   }
   @Override
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeptMethodInfo_fieldAccessorTable
         .ensureFieldAccessorsInitialized(KeptMethodInfo.class, Builder.class);
   }
   @Override
   public int getId() {
      return this.id_;
   }
   @Override
   public int getMethodReferenceId() {
      return this.methodReferenceId_;
   }
   @Override
   public int getFileOriginId() {
      return this.fileOriginId_;
   }
   @Override
   public List<Integer> getKeptByList() {
      return this.keptBy_;
   }
   @Override
   public int getKeptByCount() {
      return this.keptBy_.size();
   }
   @Override
   public int getKeptBy(int index) {
      return this.keptBy_.getInt(index);
   }
   @Override
   public final boolean isInitialized() {
      // Nothing in this message type can be missing, so the first call records 1 and every call
      // returns true.
      byte isInitialized = this.memoizedIsInitialized;
      switch (isInitialized) {
         case 1:
            return true;
         case 0:
            return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
   }
   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Called for its side effect of filling keptByMemoizedSerializedSize, which the length
      // prefix below needs. On a message never sized before, skipping it would write the -1
      // placeholder as the length.
      this.getSerializedSize();
      // A field equal to zero is omitted, so a reader sees it as unset and gets 0 back anyway.
      if (this.id_ != 0) {
         output.writeInt32(1, this.id_);
      }
      if (this.methodReferenceId_ != 0) {
         output.writeInt32(2, this.methodReferenceId_);
      }
      if (this.fileOriginId_ != 0) {
         output.writeInt32(3, this.fileOriginId_);
      }
      if (this.getKeptByList().size() > 0) {
         // packed tag of field 4 followed by the payload length
         output.writeUInt32NoTag(34);
         output.writeUInt32NoTag(this.keptByMemoizedSerializedSize);
      }
      // Elements follow with no per-element tag; for an empty list the loop writes nothing,
      // matching the skipped header.
      for (int i = 0; i < this.keptBy_.size(); i++) {
         output.writeInt32NoTag(this.keptBy_.getInt(i));
      }
      // Fields with unrecognised tags that were kept during parsing are written back unchanged
      // after the known ones.
      this.getUnknownFields().writeTo(output);
   }
   @Override
   public int getSerializedSize() {
      // memoizedSize is -1 until first computed; because the message is immutable, the cached
      // value stays valid.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.id_ != 0) {
            // Each set scalar costs one tag byte plus its varint. For example, id 5 takes 2 bytes,
            // id 300 takes 3, and any negative value takes 10 plus the tag.
            size += CodedOutputStream.computeInt32Size(1, this.id_);
         }
         if (this.methodReferenceId_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.methodReferenceId_);
         }
         if (this.fileOriginId_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.fileOriginId_);
         }
         int dataSize = 0;
         for (int i = 0; i < this.keptBy_.size(); i++) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(this.keptBy_.getInt(i));
         }
         size += dataSize;
         if (!this.getKeptByList().isEmpty()) {
            // Adds the one-byte tag 34 and the varint length. For kept_by [1, 300] the payload is
            // 1+2=3 bytes, so the field takes 1+1+3=5 bytes.
            size = size + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize);
         }
         // Stored even when it is 0, so writeTo never reads the -1 placeholder after sizing.
         this.keptByMemoizedSerializedSize = dataSize;
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof KeptMethodInfo)) {
         // Any other message type goes to the superclass's generic field comparison.
         return super.equals(obj);
      } else {
         KeptMethodInfo other = (KeptMethodInfo)obj;
         if (this.getId() != other.getId()) {
            return false;
         } else if (this.getMethodReferenceId() != other.getMethodReferenceId()) {
            return false;
         } else if (this.getFileOriginId() != other.getFileOriginId()) {
            return false;
         } else if (!this.getKeptByList().equals(other.getKeptByList())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }
   @Override
   public int hashCode() {
      // Cached in memoizedHashCode, where 0 means not yet computed; a hash that happens to come
      // out as 0 is therefore recomputed on every call.
      int hash = this.memoizedHashCode;
      if (hash != 0) {
         return hash;
      } else {
         hash = 41;
         // Mixes in the descriptor, then each field number with its value. kept_by is mixed in
         // only when non-empty, so an empty list hashes like an absent one, consistent with
         // equals.
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getId();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getMethodReferenceId();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getFileOriginId();
         if (this.getKeptByCount() > 0) {
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getKeptByList().hashCode();
         }
         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }
   /**
    * The ByteBuffer, ByteString and byte[] overloads go straight to PARSER and report failures as
    * InvalidProtocolBufferException. The stream overloads further down can also surface plain
    * IOException.
    */
   public static KeptMethodInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }
   public static KeptMethodInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }
   public static KeptMethodInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }
   public static KeptMethodInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }
   public static KeptMethodInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }
   public static KeptMethodInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }
   public static KeptMethodInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
   }
   public static KeptMethodInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }
   /**
    * Reads a varint length prefix first and parses only that many bytes, so several records can
    * follow one another on one stream.
    */
   public static KeptMethodInfo parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
   }
   public static KeptMethodInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }
   public static KeptMethodInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
   }
   public static KeptMethodInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }
   @Override
   public KeptMethodInfo.Builder newBuilderForType() {
      return newBuilder();
   }
   public static KeptMethodInfo.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }
   public static KeptMethodInfo.Builder newBuilder(KeptMethodInfo prototype) {
      // Copies the prototype's non-zero scalars and its kept_by list into an empty builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }
   @Override
   public KeptMethodInfo.Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped. Any other message is
      // merged into a new builder, which shares its kept_by list until the builder changes it.
      return this == DEFAULT_INSTANCE ? new KeptMethodInfo.Builder() : new KeptMethodInfo.Builder().mergeFrom(this);
   }
   @Override
   protected KeptMethodInfo.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
      // The parent builder is notified through onChanged whenever this nested builder changes.
      KeptMethodInfo.Builder builder = new KeptMethodInfo.Builder(parent);
      return builder;
   }
   public static KeptMethodInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
   public static Parser<KeptMethodInfo> parser() {
      return PARSER;
   }
   @Override
   public Parser<KeptMethodInfo> getParserForType() {
      return PARSER;
   }
   @Override
   public KeptMethodInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static final class Builder extends GeneratedMessage.Builder<KeptMethodInfo.Builder> implements KeptMethodInfoOrBuilder {
      /**
       * Bits 1, 2, 4 and 8 mark id, method reference id, file origin id and kept_by as set;
       * buildPartial0 copies only the marked fields.
       */
      private int bitField0_;
      private int id_;
      private int methodReferenceId_;
      private int fileOriginId_;
      /**
       * Starts as the shared empty list; ensureKeptByIsMutable replaces it with a writable copy
       * before the first change.
       */
      private Internal.IntList keptBy_ = emptyIntList();
      public static final Descriptors.Descriptor getDescriptor() {
         return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeptMethodInfo_descriptor;
      }
      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeptMethodInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(KeptMethodInfo.class, KeptMethodInfo.Builder.class);
      }
      private Builder() {
      }
      private Builder(AbstractMessage.BuilderParent parent) {
         super(parent);
      }
      @Override
      public KeptMethodInfo.Builder clear() {
         super.clear();
         // Clearing every bit makes the next buildPartial return a message with all defaults.
         this.bitField0_ = 0;
         this.id_ = 0;
         this.methodReferenceId_ = 0;
         this.fileOriginId_ = 0;
         this.keptBy_ = emptyIntList();
         return this;
      }
      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return KeepRadiusProtos.internal_static_com_android_tools_r8_keepradius_proto_KeptMethodInfo_descriptor;
      }
      @Override
      public KeptMethodInfo getDefaultInstanceForType() {
         return KeptMethodInfo.getDefaultInstance();
      }
      @Override
      public KeptMethodInfo build() {
         KeptMethodInfo result = this.buildPartial();
         // This check never throws here, because KeptMethodInfo.isInitialized always ends up
         // returning true.
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         }
         return result;
      }
      @Override
      public KeptMethodInfo buildPartial() {
         KeptMethodInfo result = new KeptMethodInfo(this);
         // With no bit set, the new message keeps its constructor defaults, so the copy step is
         // skipped.
         if (this.bitField0_ != 0) {
            this.buildPartial0(result);
         }
         this.onBuilt();
         return result;
      }
      private void buildPartial0(KeptMethodInfo result) {
         int fromBitField0 = this.bitField0_;
         if ((fromBitField0 & 1) != 0) {
            result.id_ = this.id_;
         }
         if ((fromBitField0 & 2) != 0) {
            result.methodReferenceId_ = this.methodReferenceId_;
         }
         if ((fromBitField0 & 4) != 0) {
            result.fileOriginId_ = this.fileOriginId_;
         }
         if ((fromBitField0 & 8) != 0) {
            // The list is frozen before it is shared with the message, so later builder edits
            // cannot reach the built message; the next mutation copies it instead.
            this.keptBy_.makeImmutable();
            result.keptBy_ = this.keptBy_;
         }
      }
      @Override
      public KeptMethodInfo.Builder mergeFrom(Message other) {
         if (other instanceof KeptMethodInfo) {
            return this.mergeFrom((KeptMethodInfo)other);
         }
         super.mergeFrom(other);
         return this;
      }
      public KeptMethodInfo.Builder mergeFrom(KeptMethodInfo other) {
         // Merging the default instance changes nothing and does not even call onChanged.
         if (other == KeptMethodInfo.getDefaultInstance()) {
            return this;
         }
         // Zero counts as absent, so a builder holding id 7 keeps 7 when merged with an id of 0,
         // and becomes 3 when merged with an id of 3.
         if (other.getId() != 0) {
            this.setId(other.getId());
         }
         if (other.getMethodReferenceId() != 0) {
            this.setMethodReferenceId(other.getMethodReferenceId());
         }
         if (other.getFileOriginId() != 0) {
            this.setFileOriginId(other.getFileOriginId());
         }
         if (!other.keptBy_.isEmpty()) {
            // An empty builder list takes the other message's frozen list without copying. A
            // non-empty one is made writable and appended to, so [1] merged with [2, 3] gives [1,
            // 2, 3].
            if (this.keptBy_.isEmpty()) {
               this.keptBy_ = other.keptBy_;
               this.keptBy_.makeImmutable();
               this.bitField0_ |= 8;
            } else {
               this.ensureKeptByIsMutable();
               this.keptBy_.addAll(other.keptBy_);
            }
            this.onChanged();
         }
         this.mergeUnknownFields(other.getUnknownFields());
         this.onChanged();
         return this;
      }
      @Override
      public final boolean isInitialized() {
         return true;
      }
      @Override
      public KeptMethodInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // A null registry is rejected up front rather than partway through reading.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         }
         try {
            boolean done = false;
            while (!done) {
               // A tag is the field number times 8 plus the wire type. Tags 8, 16 and 24 are
               // varints for fields 1 to 3; 32 is a single unpacked kept_by element and 34 is its
               // length-delimited packed form. Both kept_by forms append to the same list.
               int tag = input.readTag();
               switch (tag) {
                  // Tag 0 means the input is exhausted.
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.id_ = input.readInt32();
                     this.bitField0_ |= 1;
                     break;
                  case 16:
                     this.methodReferenceId_ = input.readInt32();
                     this.bitField0_ |= 2;
                     break;
                  case 24:
                     this.fileOriginId_ = input.readInt32();
                     this.bitField0_ |= 4;
                     break;
                  case 32: {
                     int value = input.readInt32();
                     this.ensureKeptByIsMutable();
                     this.keptBy_.addInt(value);
                     break;
                  }
                  case 34: {
                     // packed encoding of kept_by
                     int limit = input.pushLimit(input.readRawVarint32());
                     this.ensureKeptByIsMutable();
                     // The pushed limit confines reads to the payload, so this loop ends at its
                     // boundary; popLimit then restores the outer bound.
                     while (input.getBytesUntilLimit() > 0) {
                        this.keptBy_.addInt(input.readInt32());
                     }
                     input.popLimit(limit);
                     break;
                  }
                  default:
                     // Unrecognised tags are stored as unknown fields so writeTo can emit them
                     // again. A false return ends the loop.
                     if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // An IOException wrapped inside the protobuf exception is rethrown as itself.
            throw e.unwrapIOException();
         } finally {
            // Runs even when parsing fails, so a parent builder still learns about fields already
            // read.
            this.onChanged();
         }
         return this;
      }
      @Override
      public int getId() {
         return this.id_;
      }
      /**
       * Any value, including 0, marks the field as set, although a 0 is still omitted when
       * serialized.
       */
      public KeptMethodInfo.Builder setId(int value) {
         this.id_ = value;
         this.bitField0_ |= 1;
         this.onChanged();
         return this;
      }
      public KeptMethodInfo.Builder clearId() {
         // Clears both the bit and the value, so the next build falls back to 0.
         this.bitField0_ &= ~1;
         this.id_ = 0;
         this.onChanged();
         return this;
      }
      @Override
      public int getMethodReferenceId() {
         return this.methodReferenceId_;
      }
      public KeptMethodInfo.Builder setMethodReferenceId(int value) {
         this.methodReferenceId_ = value;
         this.bitField0_ |= 2;
         this.onChanged();
         return this;
      }
      public KeptMethodInfo.Builder clearMethodReferenceId() {
         this.bitField0_ &= ~2;
         this.methodReferenceId_ = 0;
         this.onChanged();
         return this;
      }
      @Override
      public int getFileOriginId() {
         return this.fileOriginId_;
      }
      public KeptMethodInfo.Builder setFileOriginId(int value) {
         this.fileOriginId_ = value;
         this.bitField0_ |= 4;
         this.onChanged();
         return this;
      }
      public KeptMethodInfo.Builder clearFileOriginId() {
         this.bitField0_ &= ~4;
         this.fileOriginId_ = 0;
         this.onChanged();
         return this;
      }
      private void ensureKeptByIsMutable() {
         // Copies only when the list is frozen, for example after buildPartial, getKeptByList or a
         // shared merge. It also marks kept_by as set, even while the list stays empty.
         if (!this.keptBy_.isModifiable()) {
            this.keptBy_ = makeMutableCopy(this.keptBy_);
         }
         this.bitField0_ |= 8;
      }
      @Override
      public List<Integer> getKeptByList() {
         // Freezes the list before returning it, so callers cannot alter the builder through this
         // view; a later add copies it.
         this.keptBy_.makeImmutable();
         return this.keptBy_;
      }
      @Override
      public int getKeptByCount() {
         return this.keptBy_.size();
      }
      @Override
      public int getKeptBy(int index) {
         return this.keptBy_.getInt(index);
      }
      public KeptMethodInfo.Builder setKeptBy(int index, int value) {
         this.ensureKeptByIsMutable();
         this.keptBy_.setInt(index, value);
         this.bitField0_ |= 8;
         this.onChanged();
         return this;
      }
      public KeptMethodInfo.Builder addKeptBy(int value) {
         this.ensureKeptByIsMutable();
         this.keptBy_.addInt(value);
         this.bitField0_ |= 8;
         this.onChanged();
         return this;
      }
      public KeptMethodInfo.Builder addAllKeptBy(Iterable<? extends Integer> values) {
         this.ensureKeptByIsMutable();
         AbstractMessageLite.Builder.addAll(values, this.keptBy_);
         this.bitField0_ |= 8;
         this.onChanged();
         return this;
      }
      public KeptMethodInfo.Builder clearKeptBy() {
         // Replaces the list rather than emptying it in place, since the current list may be
         // shared with a built message.
         this.keptBy_ = emptyIntList();
         this.bitField0_ &= ~8;
         this.onChanged();
         return this;
      }
   }
}
