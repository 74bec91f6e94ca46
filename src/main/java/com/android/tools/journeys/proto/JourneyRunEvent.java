/*
 * Defines the immutable protobuf message for one event in a journey run: a run id string plus a
 * oneof payload holding at most one of five event messages (run started, step started, turn added,
 * step finished, run finished). Readers get values through the has/get accessors, and the payload
 * is kept as a field-number tag in eventPayloadCase_ next to an untyped eventPayload_ reference
 * that the tag says how to cast. Writes go through the nested Builder, which keeps the same
 * tag/payload pair, can hand out nested field builders for in-place editing, and copies everything
 * into a new message in buildPartial. Bytes enter through PARSER, which drives Builder.mergeFrom
 * over a CodedInputStream, and leave through writeTo and getSerializedSize, which cache their
 * results because a built message does not change.
 */
package com.android.tools.journeys.proto;

/**
 * Protobuf type {@code com.android.tools.journeys.proto.JourneyRunEvent}
 */
public final class JourneyRunEvent extends
    com.google.protobuf.GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.android.tools.journeys.proto.JourneyRunEvent)
    JourneyRunEventOrBuilder {

  private static final long serialVersionUID = 0L;
  // Use JourneyRunEvent.newBuilder() to construct.
  private JourneyRunEvent(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Only Builder.buildPartial calls this constructor, and it then assigns the run id and oneof
    // fields directly, so anything not copied there keeps the field initializers' defaults.
    super(builder);
  }

  /**
   * Used for DEFAULT_INSTANCE and newInstance; the run id starts as an empty String so reading it
   * needs no byte decoding.
   */
  private JourneyRunEvent() {
    journeyRunId_ = "";
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    // Hands the protobuf runtime a fresh empty message of this type; nothing is copied from the
    // receiver.
    return new JourneyRunEvent();
  }

  /**
   * The descriptor lives in the JourneyEvents holder class and is shared by the message, its
   * Builder and the reflective accessor table.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return com.android.tools.journeys.proto.JourneyEvents.internal_static_com_android_tools_journeys_proto_JourneyRunEvent_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table backs the descriptor-based getters and setters, and
    // ensureFieldAccessorsInitialized binds it to this class and its Builder before the table is
    // returned.
    return com.android.tools.journeys.proto.JourneyEvents.internal_static_com_android_tools_journeys_proto_JourneyRunEvent_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.android.tools.journeys.proto.JourneyRunEvent.class, com.android.tools.journeys.proto.JourneyRunEvent.Builder.class);
  }

  /**
   * Field number of the active oneof member, or 0 when none is set; eventPayload_ is only
   * meaningful when this is one of 2 to 6, and every accessor checks this tag before casting the
   * payload.
   */
  private int eventPayloadCase_ = 0;
  @SuppressWarnings("serial")
  private java.lang.Object eventPayload_;
  /**
   * Maps the oneof tag numbers to named cases; each constant's number equals the field number of
   * the member it stands for, so the stored tag can be converted without a lookup table.
   */
  public enum EventPayloadCase
      implements com.google.protobuf.Internal.EnumLite,
      com.google.protobuf.AbstractMessage.InternalOneOfEnum {
    RUN_STARTED(2),
    STEP_STARTED(3),
    TURN_ADDED(4),
    STEP_FINISHED(5),
    RUN_FINISHED(6),
    /**
     * Zero means no payload member is present; a freshly built or cleared event reports this case.
     */
    EVENTPAYLOAD_NOT_SET(0);
    private final int value;
    private EventPayloadCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static EventPayloadCase valueOf(int value) {
      // Kept for older callers and behaves the same as forNumber, including returning null for an
      // unmatched number.
      return forNumber(value);
    }

    public static EventPayloadCase forNumber(int value) {
      // Numbers outside the oneof return null, for example 1, which belongs to journey_run_id
      // rather than the payload, or 7, which no member uses.
      switch (value) {
        case 2: return RUN_STARTED;
        case 3: return STEP_STARTED;
        case 4: return TURN_ADDED;
        case 5: return STEP_FINISHED;
        case 6: return RUN_FINISHED;
        case 0: return EVENTPAYLOAD_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public EventPayloadCase
      getEventPayloadCase() {
    // The shown code only stores 0 or 2 through 6 in eventPayloadCase_, so this conversion lands
    // on a real constant for those values.
    return EventPayloadCase.forNumber(
        eventPayloadCase_);
  }

  /**
   * Field numbers are also folded into hashCode so that equal values in different fields hash
   * differently.
   */
  public static final int JOURNEY_RUN_ID_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private volatile java.lang.Object journeyRunId_ = "";
  /**
   * <pre>
   * The id of the Journey Run.
   * </pre>
   *
   * <code>string journey_run_id = 1;</code>
   * @return The journeyRunId.
   */
  @java.lang.Override
  public java.lang.String getJourneyRunId() {
    // The field is read once into a local so the type check and the cast act on the same object
    // even if another thread swaps the cached form meanwhile.
    java.lang.Object ref = journeyRunId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      // Decoding happens once; the String replaces the bytes so later calls return it directly.
      java.lang.String s = bs.toStringUtf8();
      journeyRunId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * The id of the Journey Run.
   * </pre>
   *
   * <code>string journey_run_id = 1;</code>
   * @return The bytes for journeyRunId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getJourneyRunIdBytes() {
    java.lang.Object ref = journeyRunId_;
    if (ref instanceof java.lang.String) {
      // Encoding is cached the same way; for example an id of "run-1" becomes a 5-byte ByteString
      // that later getJourneyRunIdBytes calls return without re-encoding.
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      journeyRunId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int RUN_STARTED_FIELD_NUMBER = 2;
  /**
   * <code>.com.android.tools.journeys.proto.RunStarted run_started = 2;</code>
   * @return Whether the runStarted field is set.
   */
  @java.lang.Override
  public boolean hasRunStarted() {
    // True only while run_started is the active member; setting any other payload member makes
    // this false.
    return eventPayloadCase_ == 2;
  }
  /**
   * <code>.com.android.tools.journeys.proto.RunStarted run_started = 2;</code>
   * @return The runStarted.
   */
  @java.lang.Override
  public com.android.tools.journeys.proto.RunStarted getRunStarted() {
    // When another member, or none, is active the shared default instance is returned rather than
    // null, so callers can read fields without a has check.
    if (eventPayloadCase_ == 2) {
       return (com.android.tools.journeys.proto.RunStarted) eventPayload_;
    }
    return com.android.tools.journeys.proto.RunStarted.getDefaultInstance();
  }
  /**
   * <code>.com.android.tools.journeys.proto.RunStarted run_started = 2;</code>
   */
  @java.lang.Override
  public com.android.tools.journeys.proto.RunStartedOrBuilder getRunStartedOrBuilder() {
    if (eventPayloadCase_ == 2) {
       // A built message has no live nested builder, so the stored message itself serves as the
       // read view.
       return (com.android.tools.journeys.proto.RunStarted) eventPayload_;
    }
    return com.android.tools.journeys.proto.RunStarted.getDefaultInstance();
  }

  public static final int STEP_STARTED_FIELD_NUMBER = 3;
  /**
   * <code>.com.android.tools.journeys.proto.StepStarted step_started = 3;</code>
   * @return Whether the stepStarted field is set.
   */
  @java.lang.Override
  public boolean hasStepStarted() {
    // Same tag test as the other has methods, here against field number 3.
    return eventPayloadCase_ == 3;
  }
  /**
   * <code>.com.android.tools.journeys.proto.StepStarted step_started = 3;</code>
   * @return The stepStarted.
   */
  @java.lang.Override
  public com.android.tools.journeys.proto.StepStarted getStepStarted() {
    if (eventPayloadCase_ == 3) {
       return (com.android.tools.journeys.proto.StepStarted) eventPayload_;
    }
    // Falls back to the default StepStarted when the payload holds a different member.
    return com.android.tools.journeys.proto.StepStarted.getDefaultInstance();
  }
  /**
   * <code>.com.android.tools.journeys.proto.StepStarted step_started = 3;</code>
   */
  @java.lang.Override
  public com.android.tools.journeys.proto.StepStartedOrBuilder getStepStartedOrBuilder() {
    if (eventPayloadCase_ == 3) {
       return (com.android.tools.journeys.proto.StepStarted) eventPayload_;
    }
    return com.android.tools.journeys.proto.StepStarted.getDefaultInstance();
  }

  public static final int TURN_ADDED_FIELD_NUMBER = 4;
  /**
   * <code>.com.android.tools.journeys.proto.TurnAdded turn_added = 4;</code>
   * @return Whether the turnAdded field is set.
   */
  @java.lang.Override
  public boolean hasTurnAdded() {
    // Tag 4 marks turn_added as the active payload member.
    return eventPayloadCase_ == 4;
  }
  /**
   * <code>.com.android.tools.journeys.proto.TurnAdded turn_added = 4;</code>
   * @return The turnAdded.
   */
  @java.lang.Override
  public com.android.tools.journeys.proto.TurnAdded getTurnAdded() {
    if (eventPayloadCase_ == 4) {
       return (com.android.tools.journeys.proto.TurnAdded) eventPayload_;
    }
    // An unset turn_added reads as the default TurnAdded, whose fields all hold their zero values.
    return com.android.tools.journeys.proto.TurnAdded.getDefaultInstance();
  }
  /**
   * <code>.com.android.tools.journeys.proto.TurnAdded turn_added = 4;</code>
   */
  @java.lang.Override
  public com.android.tools.journeys.proto.TurnAddedOrBuilder getTurnAddedOrBuilder() {
    if (eventPayloadCase_ == 4) {
       return (com.android.tools.journeys.proto.TurnAdded) eventPayload_;
    }
    return com.android.tools.journeys.proto.TurnAdded.getDefaultInstance();
  }

  public static final int STEP_FINISHED_FIELD_NUMBER = 5;
  /**
   * <code>.com.android.tools.journeys.proto.StepFinished step_finished = 5;</code>
   * @return Whether the stepFinished field is set.
   */
  @java.lang.Override
  public boolean hasStepFinished() {
    // Tag 5 marks step_finished as the active member.
    return eventPayloadCase_ == 5;
  }
  /**
   * <code>.com.android.tools.journeys.proto.StepFinished step_finished = 5;</code>
   * @return The stepFinished.
   */
  @java.lang.Override
  public com.android.tools.journeys.proto.StepFinished getStepFinished() {
    if (eventPayloadCase_ == 5) {
       return (com.android.tools.journeys.proto.StepFinished) eventPayload_;
    }
    return com.android.tools.journeys.proto.StepFinished.getDefaultInstance();
  }
  /**
   * <code>.com.android.tools.journeys.proto.StepFinished step_finished = 5;</code>
   */
  @java.lang.Override
  public com.android.tools.journeys.proto.StepFinishedOrBuilder getStepFinishedOrBuilder() {
    if (eventPayloadCase_ == 5) {
       return (com.android.tools.journeys.proto.StepFinished) eventPayload_;
    }
    // The same fallback as the other read views applies when step_finished is not active.
    return com.android.tools.journeys.proto.StepFinished.getDefaultInstance();
  }

  public static final int RUN_FINISHED_FIELD_NUMBER = 6;
  /**
   * <code>.com.android.tools.journeys.proto.RunFinished run_finished = 6;</code>
   * @return Whether the runFinished field is set.
   */
  @java.lang.Override
  public boolean hasRunFinished() {
    // Tag 6 marks run_finished, the last of the five payload members.
    return eventPayloadCase_ == 6;
  }
  /**
   * <code>.com.android.tools.journeys.proto.RunFinished run_finished = 6;</code>
   * @return The runFinished.
   */
  @java.lang.Override
  public com.android.tools.journeys.proto.RunFinished getRunFinished() {
    if (eventPayloadCase_ == 6) {
       return (com.android.tools.journeys.proto.RunFinished) eventPayload_;
    }
    // Reading run_finished while another member is active yields the default RunFinished.
    return com.android.tools.journeys.proto.RunFinished.getDefaultInstance();
  }
  /**
   * <code>.com.android.tools.journeys.proto.RunFinished run_finished = 6;</code>
   */
  @java.lang.Override
  public com.android.tools.journeys.proto.RunFinishedOrBuilder getRunFinishedOrBuilder() {
    if (eventPayloadCase_ == 6) {
       return (com.android.tools.journeys.proto.RunFinished) eventPayload_;
    }
    return com.android.tools.journeys.proto.RunFinished.getDefaultInstance();
  }

  /**
   * Cache of the initialization check: -1 not yet computed, 1 initialized, 0 not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field of this message is required, so the first call stores 1 and every call returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // An empty run id is left out of the output, so parsing that output yields an empty id again.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(journeyRunId_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, journeyRunId_);
    }
    // At most one of these branches runs because eventPayloadCase_ holds a single tag; each member
    // is written with its own field number as a length-delimited nested message.
    if (eventPayloadCase_ == 2) {
      output.writeMessage(2, (com.android.tools.journeys.proto.RunStarted) eventPayload_);
    }
    if (eventPayloadCase_ == 3) {
      output.writeMessage(3, (com.android.tools.journeys.proto.StepStarted) eventPayload_);
    }
    if (eventPayloadCase_ == 4) {
      output.writeMessage(4, (com.android.tools.journeys.proto.TurnAdded) eventPayload_);
    }
    if (eventPayloadCase_ == 5) {
      output.writeMessage(5, (com.android.tools.journeys.proto.StepFinished) eventPayload_);
    }
    if (eventPayloadCase_ == 6) {
      output.writeMessage(6, (com.android.tools.journeys.proto.RunFinished) eventPayload_);
    }
    // Fields that were not recognized when this message was parsed are written back unchanged
    // after the known ones.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; a built message's fields do not change, so the
    // cached size stays correct.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(journeyRunId_)) {
      // The size includes the tag byte and length prefix; an id of "run-1" costs 1 tag byte, 1
      // length byte and 5 data bytes, 7 in total.
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, journeyRunId_);
    }
    if (eventPayloadCase_ == 2) {
      // computeMessageSize adds the tag, the varint length prefix and the nested message's own
      // serialized size.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, (com.android.tools.journeys.proto.RunStarted) eventPayload_);
    }
    if (eventPayloadCase_ == 3) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (com.android.tools.journeys.proto.StepStarted) eventPayload_);
    }
    if (eventPayloadCase_ == 4) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, (com.android.tools.journeys.proto.TurnAdded) eventPayload_);
    }
    if (eventPayloadCase_ == 5) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, (com.android.tools.journeys.proto.StepFinished) eventPayload_);
    }
    if (eventPayloadCase_ == 6) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, (com.android.tools.journeys.proto.RunFinished) eventPayload_);
    }
    // These conditions mirror writeTo exactly; a parent that embeds this message writes the size
    // computed here as the length prefix, so the two must agree byte for byte.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    // Identity shortcut before any field comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof com.android.tools.journeys.proto.JourneyRunEvent)) {
      // Objects of other types are compared by the base class, which handles other message
      // implementations generically.
      return super.equals(obj);
    }
    com.android.tools.journeys.proto.JourneyRunEvent other = (com.android.tools.journeys.proto.JourneyRunEvent) obj;

    // Comparing decoded Strings makes a message holding its id as bytes equal to one holding it as
    // a String.
    if (!getJourneyRunId()
        .equals(other.getJourneyRunId())) return false;
    // Matching the case first lets the switch below compare only the one payload both messages
    // carry.
    if (!getEventPayloadCase().equals(other.getEventPayloadCase())) return false;
    switch (eventPayloadCase_) {
      case 2:
        if (!getRunStarted()
            .equals(other.getRunStarted())) return false;
        break;
      case 3:
        if (!getStepStarted()
            .equals(other.getStepStarted())) return false;
        break;
      case 4:
        if (!getTurnAdded()
            .equals(other.getTurnAdded())) return false;
        break;
      case 5:
        if (!getStepFinished()
            .equals(other.getStepFinished())) return false;
        break;
      case 6:
        if (!getRunFinished()
            .equals(other.getRunFinished())) return false;
        break;
      // With no payload set there is nothing more to compare in the oneof.
      case 0:
      default:
    }
    // Unknown fields count toward equality, so two events that differ only in unrecognized data
    // are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // A stored 0 means not yet computed; a hash that happens to come out as 0 is therefore
    // recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor keeps messages of different types with the same field values apart.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + JOURNEY_RUN_ID_FIELD_NUMBER;
    // The id is hashed in decoded String form, matching how equals compares it.
    hash = (53 * hash) + getJourneyRunId().hashCode();
    // Only the active member contributes, with its field number mixed in first; for turn_added
    // that is hash = 37*hash + 4, then hash = 53*hash + the TurnAdded hash, matching equals, which
    // also looks only at the active member.
    switch (eventPayloadCase_) {
      case 2:
        hash = (37 * hash) + RUN_STARTED_FIELD_NUMBER;
        hash = (53 * hash) + getRunStarted().hashCode();
        break;
      case 3:
        hash = (37 * hash) + STEP_STARTED_FIELD_NUMBER;
        hash = (53 * hash) + getStepStarted().hashCode();
        break;
      case 4:
        hash = (37 * hash) + TURN_ADDED_FIELD_NUMBER;
        hash = (53 * hash) + getTurnAdded().hashCode();
        break;
      case 5:
        hash = (37 * hash) + STEP_FINISHED_FIELD_NUMBER;
        hash = (53 * hash) + getStepFinished().hashCode();
        break;
      case 6:
        hash = (37 * hash) + RUN_FINISHED_FIELD_NUMBER;
        hash = (53 * hash) + getRunFinished().hashCode();
        break;
      case 0:
      default:
    }
    // Unknown fields are mixed last, consistent with their part in equals.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.android.tools.journeys.proto.JourneyRunEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every byte-based parseFrom overload delegates to PARSER, which throws
    // InvalidProtocolBufferException on malformed input.
    return PARSER.parseFrom(data);
  }
  public static com.android.tools.journeys.proto.JourneyRunEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The extension registry is passed through to nested message parsing.
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.android.tools.journeys.proto.JourneyRunEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.android.tools.journeys.proto.JourneyRunEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.android.tools.journeys.proto.JourneyRunEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // A byte array must hold exactly one encoded message; data after it is read as more fields of
    // the same message.
    return PARSER.parseFrom(data);
  }
  public static com.android.tools.journeys.proto.JourneyRunEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.android.tools.journeys.proto.JourneyRunEvent parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Stream variants go through parseWithIOException so read failures surface as plain
    // IOException rather than being wrapped.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.android.tools.journeys.proto.JourneyRunEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.android.tools.journeys.proto.JourneyRunEvent parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then only that many bytes, so several events can be
    // read one after another from a single stream.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.android.tools.journeys.proto.JourneyRunEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.android.tools.journeys.proto.JourneyRunEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    // Parsing from a CodedInputStream lets the caller control limits and share one stream across
    // several messages.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.android.tools.journeys.proto.JourneyRunEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, so a new builder begins with an empty id and no payload.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.android.tools.journeys.proto.JourneyRunEvent prototype) {
    // The prototype is merged rather than copied, so an empty id in the prototype leaves the
    // builder's empty id in place and the payload goes through the per-member merge.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a fresh Builder is returned without the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // The parent is told when this builder changes, which is how a builder nested inside another
    // builder marks the outer one as changed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.android.tools.journeys.proto.JourneyRunEvent}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.android.tools.journeys.proto.JourneyRunEvent)
      com.android.tools.journeys.proto.JourneyRunEventOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as the message class, so reflection on a builder and on a built message
      // agree.
      return com.android.tools.journeys.proto.JourneyEvents.internal_static_com_android_tools_journeys_proto_JourneyRunEvent_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.android.tools.journeys.proto.JourneyEvents.internal_static_com_android_tools_journeys_proto_JourneyRunEvent_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.android.tools.journeys.proto.JourneyRunEvent.class, com.android.tools.journeys.proto.JourneyRunEvent.Builder.class);
    }

    // Construct using com.android.tools.journeys.proto.JourneyRunEvent.newBuilder()
    private Builder() {

    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // Passing the parent links this builder into the enclosing builder's change tracking.
      super(parent);

    }
    @java.lang.Override
    public Builder clear() {
      // Resets the run id, its presence bit and the oneof to their defaults while keeping any
      // nested field builders, which are cleared rather than discarded.
      super.clear();
      bitField0_ = 0;
      journeyRunId_ = "";
      if (runStartedBuilder_ != null) {
        runStartedBuilder_.clear();
      }
      if (stepStartedBuilder_ != null) {
        stepStartedBuilder_.clear();
      }
      if (turnAddedBuilder_ != null) {
        turnAddedBuilder_.clear();
      }
      if (stepFinishedBuilder_ != null) {
        stepFinishedBuilder_.clear();
      }
      if (runFinishedBuilder_ != null) {
        runFinishedBuilder_.clear();
      }
      // The oneof tag and payload are reset last, after the nested builders that might hold the
      // value have been emptied.
      eventPayloadCase_ = 0;
      eventPayload_ = null;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.android.tools.journeys.proto.JourneyEvents.internal_static_com_android_tools_journeys_proto_JourneyRunEvent_descriptor;
    }

    @java.lang.Override
    public com.android.tools.journeys.proto.JourneyRunEvent getDefaultInstanceForType() {
      return com.android.tools.journeys.proto.JourneyRunEvent.getDefaultInstance();
    }

    @java.lang.Override
    public com.android.tools.journeys.proto.JourneyRunEvent build() {
      // isInitialized returns true for this type, so build returns the same result as
      // buildPartial.
      com.android.tools.journeys.proto.JourneyRunEvent result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.android.tools.journeys.proto.JourneyRunEvent buildPartial() {
      // The new message gets its run id from its field initializer unless buildPartial0 copies one
      // over.
      com.android.tools.journeys.proto.JourneyRunEvent result = new com.android.tools.journeys.proto.JourneyRunEvent(this);
      // The run id is copied only when its presence bit is set, so a builder that never touched
      // the id skips the copy.
      if (bitField0_ != 0) { buildPartial0(result); }
      buildPartialOneofs(result);
      // onBuilt lets the base class record that a message has been produced from this builder's
      // current state.
      onBuilt();
      return result;
    }

    private void buildPartial0(com.android.tools.journeys.proto.JourneyRunEvent result) {
      int from_bitField0_ = bitField0_;
      // Bit 0x00000001 is the run id's presence bit; it is set by setJourneyRunId,
      // setJourneyRunIdBytes, mergeFrom and parsing, and cleared by clear and clearJourneyRunId.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.journeyRunId_ = journeyRunId_;
      }
    }

    private void buildPartialOneofs(com.android.tools.journeys.proto.JourneyRunEvent result) {
      // The tag and raw payload are copied first; the raw payload is null whenever a nested field
      // builder holds the value.
      result.eventPayloadCase_ = eventPayloadCase_;
      result.eventPayload_ = this.eventPayload_;
      // When a nested builder exists for the active member, its built message replaces the raw
      // payload copied above.
      if (eventPayloadCase_ == 2 &&
          runStartedBuilder_ != null) {
        result.eventPayload_ = runStartedBuilder_.build();
      }
      if (eventPayloadCase_ == 3 &&
          stepStartedBuilder_ != null) {
        result.eventPayload_ = stepStartedBuilder_.build();
      }
      if (eventPayloadCase_ == 4 &&
          turnAddedBuilder_ != null) {
        result.eventPayload_ = turnAddedBuilder_.build();
      }
      if (eventPayloadCase_ == 5 &&
          stepFinishedBuilder_ != null) {
        result.eventPayload_ = stepFinishedBuilder_.build();
      }
      if (eventPayloadCase_ == 6 &&
          runFinishedBuilder_ != null) {
        result.eventPayload_ = runFinishedBuilder_.build();
      }
    }

    @java.lang.Override
    public Builder clone() {
      // Cloning goes through the base class, which copies the builder's current field values into
      // a new builder.
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      // Descriptor-based setters resolve the field through the accessor table and end up in the
      // typed setters of this builder.
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      // Clearing the oneof through its descriptor affects the tag and payload the same way as
      // clearEventPayload.
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Messages of this exact type take the typed merge below; any other message type is merged
      // field by field through descriptors by the base class.
      if (other instanceof com.android.tools.journeys.proto.JourneyRunEvent) {
        return mergeFrom((com.android.tools.journeys.proto.JourneyRunEvent)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.android.tools.journeys.proto.JourneyRunEvent other) {
      // Merging the shared default instance changes nothing, so it returns at once; the test is by
      // identity, not by equals.
      if (other == com.android.tools.journeys.proto.JourneyRunEvent.getDefaultInstance()) return this;
      // An empty id in the source never overwrites this builder's id; merging a source with ""
      // into a builder holding "run-1" keeps "run-1".
      if (!other.getJourneyRunId().isEmpty()) {
        // The raw field is copied, whichever form it is in, so no String or byte conversion
        // happens during the merge.
        journeyRunId_ = other.journeyRunId_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
      // Each member delegates to its own merge method, which merges into the same member if it is
      // already active or replaces whatever member is active otherwise.
      switch (other.getEventPayloadCase()) {
        case RUN_STARTED: {
          mergeRunStarted(other.getRunStarted());
          break;
        }
        case STEP_STARTED: {
          mergeStepStarted(other.getStepStarted());
          break;
        }
        case TURN_ADDED: {
          mergeTurnAdded(other.getTurnAdded());
          break;
        }
        case STEP_FINISHED: {
          mergeStepFinished(other.getStepFinished());
          break;
        }
        case RUN_FINISHED: {
          mergeRunFinished(other.getRunFinished());
          break;
        }
        case EVENTPAYLOAD_NOT_SET: {
          break;
        }
      }
      // Unknown fields from the source are merged in so they survive a later write.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // No required fields exist, so the builder is initialized at any point.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected up front; callers without extensions pass an empty registry.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop normally.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // A tag is field number times 8 plus wire type; field 1 with length-delimited wire
            // type 2 gives 1*8 + 2 = 10.
            case 10: {
              // Invalid UTF-8 fails here instead of being stored, so the id always decodes cleanly
              // later.
              journeyRunId_ = input.readStringRequireUtf8();
              // Parsing an id marks it as present even when the parsed string is empty.
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            // Tag 18 is field 2 with wire type 2 (2*8 + 2); tags 26, 34, 42 and 50 follow the same
            // rule for fields 3 to 6.
            case 18: {
              // Fetching the field builder selects member 2 of the oneof, and the nested bytes are
              // merged into that builder, so two occurrences of field 2 in the input combine into
              // one RunStarted.
              input.readMessage(
                  getRunStartedFieldBuilder().getBuilder(),
                  extensionRegistry);
              // The tag is set again after reading so that run_started is the active member once
              // its bytes have been consumed.
              eventPayloadCase_ = 2;
              break;
            } // case 18
            case 26: {
              input.readMessage(
                  getStepStartedFieldBuilder().getBuilder(),
                  extensionRegistry);
              eventPayloadCase_ = 3;
              break;
            } // case 26
            case 34: {
              input.readMessage(
                  getTurnAddedFieldBuilder().getBuilder(),
                  extensionRegistry);
              eventPayloadCase_ = 4;
              break;
            } // case 34
            case 42: {
              input.readMessage(
                  getStepFinishedFieldBuilder().getBuilder(),
                  extensionRegistry);
              eventPayloadCase_ = 5;
              break;
            } // case 42
            case 50: {
              input.readMessage(
                  getRunFinishedFieldBuilder().getBuilder(),
                  extensionRegistry);
              eventPayloadCase_ = 6;
              break;
            } // case 50
            default: {
              // Unrecognized tags are kept as unknown fields; a false return means an end-group
              // tag was read, which also ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // An I/O failure wrapped in a parse exception is thrown as the underlying IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder still learns that this builder's
        // contents may have changed.
        onChanged();
      } // finally
      return this;
    }
    /**
     * The builder's own copy of the oneof tag and payload; the payload is null while a nested
     * field builder holds the active member's value.
     */
    private int eventPayloadCase_ = 0;
    private java.lang.Object eventPayload_;
    public EventPayloadCase
        getEventPayloadCase() {
      return EventPayloadCase.forNumber(
          eventPayloadCase_);
    }

    /**
     * Resets only the tag and raw payload, after which every has method for the payload returns
     * false.
     */
    public Builder clearEventPayload() {
      eventPayloadCase_ = 0;
      eventPayload_ = null;
      onChanged();
      return this;
    }

    /**
     * Presence bits for non-oneof fields; only bit 0x00000001, for the run id, is used.
     */
    private int bitField0_;

    /**
     * Like the message's field, holds either a String or a ByteString depending on which form was
     * set or last read.
     */
    private java.lang.Object journeyRunId_ = "";
    /**
     * <pre>
     * The id of the Journey Run.
     * </pre>
     *
     * <code>string journey_run_id = 1;</code>
     * @return The journeyRunId.
     */
    public java.lang.String getJourneyRunId() {
      java.lang.Object ref = journeyRunId_;
      // Bytes from parsing or setJourneyRunIdBytes are decoded on first read and the String is
      // kept in their place.
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        journeyRunId_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * The id of the Journey Run.
     * </pre>
     *
     * <code>string journey_run_id = 1;</code>
     * @return The bytes for journeyRunId.
     */
    public com.google.protobuf.ByteString
        getJourneyRunIdBytes() {
      java.lang.Object ref = journeyRunId_;
      // The reverse conversion is cached too, so alternating String and byte reads convert only
      // when the stored form differs.
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        journeyRunId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * The id of the Journey Run.
     * </pre>
     *
     * <code>string journey_run_id = 1;</code>
     * @param value The journeyRunId to set.
     * @return This builder for chaining.
     */
    public Builder setJourneyRunId(
        java.lang.String value) {
      // Null is rejected; an empty string is accepted but still sets the presence bit.
      if (value == null) { throw new NullPointerException(); }
      journeyRunId_ = value;
      bitField0_ |= 0x00000001;
      // onChanged notifies a parent builder, if any, that this builder's contents changed.
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The id of the Journey Run.
     * </pre>
     *
     * <code>string journey_run_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearJourneyRunId() {
      // Restores the default instance's value, an empty string, and drops the presence bit so
      // buildPartial skips copying the id.
      journeyRunId_ = getDefaultInstance().getJourneyRunId();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The id of the Journey Run.
     * </pre>
     *
     * <code>string journey_run_id = 1;</code>
     * @param value The bytes for journeyRunId to set.
     * @return This builder for chaining.
     */
    public Builder setJourneyRunIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 cause an exception and leave the builder unchanged.
      checkByteStringIsUtf8(value);
      journeyRunId_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    /**
     * Stays null until getRunStartedBuilder or parsing asks for a nested builder; from then on the
     * value is edited inside it rather than stored in eventPayload_.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.android.tools.journeys.proto.RunStarted, com.android.tools.journeys.proto.RunStarted.Builder, com.android.tools.journeys.proto.RunStartedOrBuilder> runStartedBuilder_;
    /**
     * <code>.com.android.tools.journeys.proto.RunStarted run_started = 2;</code>
     * @return Whether the runStarted field is set.
     */
    @java.lang.Override
    public boolean hasRunStarted() {
      return eventPayloadCase_ == 2;
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunStarted run_started = 2;</code>
     * @return The runStarted.
     */
    @java.lang.Override
    public com.android.tools.journeys.proto.RunStarted getRunStarted() {
      // The value comes from the nested builder when one exists, otherwise from the raw payload;
      // either way another active member yields the default instance.
      if (runStartedBuilder_ == null) {
        if (eventPayloadCase_ == 2) {
          return (com.android.tools.journeys.proto.RunStarted) eventPayload_;
        }
        return com.android.tools.journeys.proto.RunStarted.getDefaultInstance();
      } else {
        if (eventPayloadCase_ == 2) {
          return runStartedBuilder_.getMessage();
        }
        return com.android.tools.journeys.proto.RunStarted.getDefaultInstance();
      }
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunStarted run_started = 2;</code>
     */
    public Builder setRunStarted(com.android.tools.journeys.proto.RunStarted value) {
      // Without a nested builder the value is stored directly and checked for null here; with one,
      // the nested builder takes the value.
      if (runStartedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        eventPayload_ = value;
        onChanged();
      } else {
        runStartedBuilder_.setMessage(value);
      }
      // The tag is switched last, which replaces whatever member was active before.
      eventPayloadCase_ = 2;
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunStarted run_started = 2;</code>
     */
    public Builder setRunStarted(
        com.android.tools.journeys.proto.RunStarted.Builder builderForValue) {
      if (runStartedBuilder_ == null) {
        // The supplied builder is built now, so edits made to it afterwards do not reach this
        // event.
        eventPayload_ = builderForValue.build();
        onChanged();
      } else {
        runStartedBuilder_.setMessage(builderForValue.build());
      }
      eventPayloadCase_ = 2;
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunStarted run_started = 2;</code>
     */
    public Builder mergeRunStarted(com.android.tools.journeys.proto.RunStarted value) {
      if (runStartedBuilder_ == null) {
        // Fields are merged only into an existing, non-default RunStarted; otherwise the value
        // simply replaces the payload, so merging while step_started is active drops step_started.
        if (eventPayloadCase_ == 2 &&
            eventPayload_ != com.android.tools.journeys.proto.RunStarted.getDefaultInstance()) {
          // Merging into a copy leaves the previously stored message unchanged, since other
          // holders may still reference it.
          eventPayload_ = com.android.tools.journeys.proto.RunStarted.newBuilder((com.android.tools.journeys.proto.RunStarted) eventPayload_)
              .mergeFrom(value).buildPartial();
        } else {
          eventPayload_ = value;
        }
        onChanged();
      } else {
        if (eventPayloadCase_ == 2) {
          // With a nested builder, the value is merged into it if run_started is already active,
          // or else replaces its content.
          runStartedBuilder_.mergeFrom(value);
        } else {
          runStartedBuilder_.setMessage(value);
        }
      }
      eventPayloadCase_ = 2;
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunStarted run_started = 2;</code>
     */
    public Builder clearRunStarted() {
      // Clearing acts only when run_started is active, so clearing it while another member is set
      // leaves that member in place.
      if (runStartedBuilder_ == null) {
        if (eventPayloadCase_ == 2) {
          eventPayloadCase_ = 0;
          eventPayload_ = null;
          onChanged();
        }
      } else {
        if (eventPayloadCase_ == 2) {
          eventPayloadCase_ = 0;
          eventPayload_ = null;
        }
        // The nested builder is emptied whether or not run_started was active.
        runStartedBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunStarted run_started = 2;</code>
     */
    public com.android.tools.journeys.proto.RunStarted.Builder getRunStartedBuilder() {
      // Asking for the nested builder makes run_started the active member, replacing any other
      // member, even if the caller only reads from it.
      return getRunStartedFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunStarted run_started = 2;</code>
     */
    @java.lang.Override
    public com.android.tools.journeys.proto.RunStartedOrBuilder getRunStartedOrBuilder() {
      // A live nested builder is returned as the read view only while run_started is active, so
      // its later edits are visible through it.
      if ((eventPayloadCase_ == 2) && (runStartedBuilder_ != null)) {
        return runStartedBuilder_.getMessageOrBuilder();
      } else {
        if (eventPayloadCase_ == 2) {
          return (com.android.tools.journeys.proto.RunStarted) eventPayload_;
        }
        return com.android.tools.journeys.proto.RunStarted.getDefaultInstance();
      }
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunStarted run_started = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.android.tools.journeys.proto.RunStarted, com.android.tools.journeys.proto.RunStarted.Builder, com.android.tools.journeys.proto.RunStartedOrBuilder> 
        getRunStartedFieldBuilder() {
      if (runStartedBuilder_ == null) {
        // When another member is active its payload must not seed the nested builder, so the
        // default RunStarted is used instead.
        if (!(eventPayloadCase_ == 2)) {
          eventPayload_ = com.android.tools.journeys.proto.RunStarted.getDefaultInstance();
        }
        // The nested builder starts from the current value and reports changes to this builder;
        // isClean tells it whether this builder has unbuilt changes.
        runStartedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.android.tools.journeys.proto.RunStarted, com.android.tools.journeys.proto.RunStarted.Builder, com.android.tools.journeys.proto.RunStartedOrBuilder>(
                (com.android.tools.journeys.proto.RunStarted) eventPayload_,
                getParentForChildren(),
                isClean());
        // From here the nested builder holds the value, so the raw slot is cleared and
        // buildPartialOneofs takes the value from the builder.
        eventPayload_ = null;
      }
      eventPayloadCase_ = 2;
      onChanged();
      return runStartedBuilder_;
    }

    /**
     * Lazily created nested builder for step_started; once it exists it holds the value instead of
     * eventPayload_.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.android.tools.journeys.proto.StepStarted, com.android.tools.journeys.proto.StepStarted.Builder, com.android.tools.journeys.proto.StepStartedOrBuilder> stepStartedBuilder_;
    /**
     * <code>.com.android.tools.journeys.proto.StepStarted step_started = 3;</code>
     * @return Whether the stepStarted field is set.
     */
    @java.lang.Override
    public boolean hasStepStarted() {
      return eventPayloadCase_ == 3;
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepStarted step_started = 3;</code>
     * @return The stepStarted.
     */
    @java.lang.Override
    public com.android.tools.journeys.proto.StepStarted getStepStarted() {
      // Prefers the nested builder's current message when one exists, and otherwise casts the raw
      // payload when tag 3 is active.
      if (stepStartedBuilder_ == null) {
        if (eventPayloadCase_ == 3) {
          return (com.android.tools.journeys.proto.StepStarted) eventPayload_;
        }
        return com.android.tools.journeys.proto.StepStarted.getDefaultInstance();
      } else {
        if (eventPayloadCase_ == 3) {
          return stepStartedBuilder_.getMessage();
        }
        return com.android.tools.journeys.proto.StepStarted.getDefaultInstance();
      }
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepStarted step_started = 3;</code>
     */
    public Builder setStepStarted(com.android.tools.journeys.proto.StepStarted value) {
      if (stepStartedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        eventPayload_ = value;
        onChanged();
      } else {
        stepStartedBuilder_.setMessage(value);
      }
      // Tag 3 is set after the value is stored, replacing any other member that was active.
      eventPayloadCase_ = 3;
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepStarted step_started = 3;</code>
     */
    public Builder setStepStarted(
        com.android.tools.journeys.proto.StepStarted.Builder builderForValue) {
      if (stepStartedBuilder_ == null) {
        eventPayload_ = builderForValue.build();
        onChanged();
      } else {
        stepStartedBuilder_.setMessage(builderForValue.build());
      }
      eventPayloadCase_ = 3;
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepStarted step_started = 3;</code>
     */
    public Builder mergeStepStarted(com.android.tools.journeys.proto.StepStarted value) {
      if (stepStartedBuilder_ == null) {
        // Merges only into a non-default StepStarted that is already active; any other state is
        // replaced by the given value.
        if (eventPayloadCase_ == 3 &&
            eventPayload_ != com.android.tools.journeys.proto.StepStarted.getDefaultInstance()) {
          eventPayload_ = com.android.tools.journeys.proto.StepStarted.newBuilder((com.android.tools.journeys.proto.StepStarted) eventPayload_)
              .mergeFrom(value).buildPartial();
        } else {
          eventPayload_ = value;
        }
        onChanged();
      } else {
        if (eventPayloadCase_ == 3) {
          stepStartedBuilder_.mergeFrom(value);
        } else {
          stepStartedBuilder_.setMessage(value);
        }
      }
      eventPayloadCase_ = 3;
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepStarted step_started = 3;</code>
     */
    public Builder clearStepStarted() {
      if (stepStartedBuilder_ == null) {
        if (eventPayloadCase_ == 3) {
          eventPayloadCase_ = 0;
          eventPayload_ = null;
          onChanged();
        }
      } else {
        // The tag is reset only if step_started was active, but its nested builder is emptied
        // either way.
        if (eventPayloadCase_ == 3) {
          eventPayloadCase_ = 0;
          eventPayload_ = null;
        }
        stepStartedBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepStarted step_started = 3;</code>
     */
    public com.android.tools.journeys.proto.StepStarted.Builder getStepStartedBuilder() {
      // Selects step_started as the active member as a side effect of handing out its builder.
      return getStepStartedFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepStarted step_started = 3;</code>
     */
    @java.lang.Override
    public com.android.tools.journeys.proto.StepStartedOrBuilder getStepStartedOrBuilder() {
      if ((eventPayloadCase_ == 3) && (stepStartedBuilder_ != null)) {
        return stepStartedBuilder_.getMessageOrBuilder();
      } else {
        if (eventPayloadCase_ == 3) {
          return (com.android.tools.journeys.proto.StepStarted) eventPayload_;
        }
        return com.android.tools.journeys.proto.StepStarted.getDefaultInstance();
      }
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepStarted step_started = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.android.tools.journeys.proto.StepStarted, com.android.tools.journeys.proto.StepStarted.Builder, com.android.tools.journeys.proto.StepStartedOrBuilder> 
        getStepStartedFieldBuilder() {
      if (stepStartedBuilder_ == null) {
        // The builder is seeded with the default StepStarted unless step_started is already the
        // active member.
        if (!(eventPayloadCase_ == 3)) {
          eventPayload_ = com.android.tools.journeys.proto.StepStarted.getDefaultInstance();
        }
        stepStartedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.android.tools.journeys.proto.StepStarted, com.android.tools.journeys.proto.StepStarted.Builder, com.android.tools.journeys.proto.StepStartedOrBuilder>(
                (com.android.tools.journeys.proto.StepStarted) eventPayload_,
                getParentForChildren(),
                isClean());
        eventPayload_ = null;
      }
      eventPayloadCase_ = 3;
      onChanged();
      return stepStartedBuilder_;
    }

    /**
     * Nested builder slot for turn_added, created on first request and kept for the builder's
     * lifetime.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.android.tools.journeys.proto.TurnAdded, com.android.tools.journeys.proto.TurnAdded.Builder, com.android.tools.journeys.proto.TurnAddedOrBuilder> turnAddedBuilder_;
    /**
     * <code>.com.android.tools.journeys.proto.TurnAdded turn_added = 4;</code>
     * @return Whether the turnAdded field is set.
     */
    @java.lang.Override
    public boolean hasTurnAdded() {
      return eventPayloadCase_ == 4;
    }
    /**
     * <code>.com.android.tools.journeys.proto.TurnAdded turn_added = 4;</code>
     * @return The turnAdded.
     */
    @java.lang.Override
    public com.android.tools.journeys.proto.TurnAdded getTurnAdded() {
      // Two storage paths exist: the raw payload before a nested builder is made, the nested
      // builder after.
      if (turnAddedBuilder_ == null) {
        if (eventPayloadCase_ == 4) {
          return (com.android.tools.journeys.proto.TurnAdded) eventPayload_;
        }
        return com.android.tools.journeys.proto.TurnAdded.getDefaultInstance();
      } else {
        if (eventPayloadCase_ == 4) {
          return turnAddedBuilder_.getMessage();
        }
        return com.android.tools.journeys.proto.TurnAdded.getDefaultInstance();
      }
    }
    /**
     * <code>.com.android.tools.journeys.proto.TurnAdded turn_added = 4;</code>
     */
    public Builder setTurnAdded(com.android.tools.journeys.proto.TurnAdded value) {
      if (turnAddedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        eventPayload_ = value;
        onChanged();
      } else {
        turnAddedBuilder_.setMessage(value);
      }
      // Switching the tag to 4 makes turn_added the only active member.
      eventPayloadCase_ = 4;
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.TurnAdded turn_added = 4;</code>
     */
    public Builder setTurnAdded(
        com.android.tools.journeys.proto.TurnAdded.Builder builderForValue) {
      if (turnAddedBuilder_ == null) {
        eventPayload_ = builderForValue.build();
        onChanged();
      } else {
        turnAddedBuilder_.setMessage(builderForValue.build());
      }
      eventPayloadCase_ = 4;
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.TurnAdded turn_added = 4;</code>
     */
    public Builder mergeTurnAdded(com.android.tools.journeys.proto.TurnAdded value) {
      if (turnAddedBuilder_ == null) {
        // A TurnAdded is merged field by field only if one is already active and is not the shared
        // default; otherwise it is replaced.
        if (eventPayloadCase_ == 4 &&
            eventPayload_ != com.android.tools.journeys.proto.TurnAdded.getDefaultInstance()) {
          eventPayload_ = com.android.tools.journeys.proto.TurnAdded.newBuilder((com.android.tools.journeys.proto.TurnAdded) eventPayload_)
              .mergeFrom(value).buildPartial();
        } else {
          eventPayload_ = value;
        }
        onChanged();
      } else {
        if (eventPayloadCase_ == 4) {
          turnAddedBuilder_.mergeFrom(value);
        } else {
          turnAddedBuilder_.setMessage(value);
        }
      }
      eventPayloadCase_ = 4;
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.TurnAdded turn_added = 4;</code>
     */
    public Builder clearTurnAdded() {
      // Clearing turn_added when it is not active changes nothing and does not notify listeners.
      if (turnAddedBuilder_ == null) {
        if (eventPayloadCase_ == 4) {
          eventPayloadCase_ = 0;
          eventPayload_ = null;
          onChanged();
        }
      } else {
        if (eventPayloadCase_ == 4) {
          eventPayloadCase_ = 0;
          eventPayload_ = null;
        }
        turnAddedBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.TurnAdded turn_added = 4;</code>
     */
    public com.android.tools.journeys.proto.TurnAdded.Builder getTurnAddedBuilder() {
      // Calling this switches the oneof to turn_added.
      return getTurnAddedFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.android.tools.journeys.proto.TurnAdded turn_added = 4;</code>
     */
    @java.lang.Override
    public com.android.tools.journeys.proto.TurnAddedOrBuilder getTurnAddedOrBuilder() {
      if ((eventPayloadCase_ == 4) && (turnAddedBuilder_ != null)) {
        return turnAddedBuilder_.getMessageOrBuilder();
      } else {
        if (eventPayloadCase_ == 4) {
          return (com.android.tools.journeys.proto.TurnAdded) eventPayload_;
        }
        return com.android.tools.journeys.proto.TurnAdded.getDefaultInstance();
      }
    }
    /**
     * <code>.com.android.tools.journeys.proto.TurnAdded turn_added = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.android.tools.journeys.proto.TurnAdded, com.android.tools.journeys.proto.TurnAdded.Builder, com.android.tools.journeys.proto.TurnAddedOrBuilder> 
        getTurnAddedFieldBuilder() {
      if (turnAddedBuilder_ == null) {
        // Any other member's payload is dropped here and replaced by the default TurnAdded before
        // the nested builder is made.
        if (!(eventPayloadCase_ == 4)) {
          eventPayload_ = com.android.tools.journeys.proto.TurnAdded.getDefaultInstance();
        }
        turnAddedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.android.tools.journeys.proto.TurnAdded, com.android.tools.journeys.proto.TurnAdded.Builder, com.android.tools.journeys.proto.TurnAddedOrBuilder>(
                (com.android.tools.journeys.proto.TurnAdded) eventPayload_,
                getParentForChildren(),
                isClean());
        eventPayload_ = null;
      }
      eventPayloadCase_ = 4;
      onChanged();
      return turnAddedBuilder_;
    }

    /**
     * Nested builder slot for step_finished, null until first requested.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.android.tools.journeys.proto.StepFinished, com.android.tools.journeys.proto.StepFinished.Builder, com.android.tools.journeys.proto.StepFinishedOrBuilder> stepFinishedBuilder_;
    /**
     * <code>.com.android.tools.journeys.proto.StepFinished step_finished = 5;</code>
     * @return Whether the stepFinished field is set.
     */
    @java.lang.Override
    public boolean hasStepFinished() {
      return eventPayloadCase_ == 5;
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepFinished step_finished = 5;</code>
     * @return The stepFinished.
     */
    @java.lang.Override
    public com.android.tools.journeys.proto.StepFinished getStepFinished() {
      // Reads from the nested builder when present, otherwise from the raw payload, with the
      // default instance as the fallback.
      if (stepFinishedBuilder_ == null) {
        if (eventPayloadCase_ == 5) {
          return (com.android.tools.journeys.proto.StepFinished) eventPayload_;
        }
        return com.android.tools.journeys.proto.StepFinished.getDefaultInstance();
      } else {
        if (eventPayloadCase_ == 5) {
          return stepFinishedBuilder_.getMessage();
        }
        return com.android.tools.journeys.proto.StepFinished.getDefaultInstance();
      }
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepFinished step_finished = 5;</code>
     */
    public Builder setStepFinished(com.android.tools.journeys.proto.StepFinished value) {
      if (stepFinishedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        eventPayload_ = value;
        onChanged();
      } else {
        stepFinishedBuilder_.setMessage(value);
      }
      // Tag 5 marks step_finished as active and replaces the previous member.
      eventPayloadCase_ = 5;
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepFinished step_finished = 5;</code>
     */
    public Builder setStepFinished(
        com.android.tools.journeys.proto.StepFinished.Builder builderForValue) {
      if (stepFinishedBuilder_ == null) {
        eventPayload_ = builderForValue.build();
        onChanged();
      } else {
        stepFinishedBuilder_.setMessage(builderForValue.build());
      }
      eventPayloadCase_ = 5;
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepFinished step_finished = 5;</code>
     */
    public Builder mergeStepFinished(com.android.tools.journeys.proto.StepFinished value) {
      if (stepFinishedBuilder_ == null) {
        // Field-level merging happens only for an active, non-default StepFinished; in every other
        // case the given value is stored as is.
        if (eventPayloadCase_ == 5 &&
            eventPayload_ != com.android.tools.journeys.proto.StepFinished.getDefaultInstance()) {
          eventPayload_ = com.android.tools.journeys.proto.StepFinished.newBuilder((com.android.tools.journeys.proto.StepFinished) eventPayload_)
              .mergeFrom(value).buildPartial();
        } else {
          eventPayload_ = value;
        }
        onChanged();
      } else {
        if (eventPayloadCase_ == 5) {
          stepFinishedBuilder_.mergeFrom(value);
        } else {
          stepFinishedBuilder_.setMessage(value);
        }
      }
      eventPayloadCase_ = 5;
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepFinished step_finished = 5;</code>
     */
    public Builder clearStepFinished() {
      // Only an active step_finished resets the tag; listeners are notified only in that case when
      // no nested builder exists.
      if (stepFinishedBuilder_ == null) {
        if (eventPayloadCase_ == 5) {
          eventPayloadCase_ = 0;
          eventPayload_ = null;
          onChanged();
        }
      } else {
        if (eventPayloadCase_ == 5) {
          eventPayloadCase_ = 0;
          eventPayload_ = null;
        }
        stepFinishedBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepFinished step_finished = 5;</code>
     */
    public com.android.tools.journeys.proto.StepFinished.Builder getStepFinishedBuilder() {
      // Handing out this builder selects step_finished as the active member.
      return getStepFinishedFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepFinished step_finished = 5;</code>
     */
    @java.lang.Override
    public com.android.tools.journeys.proto.StepFinishedOrBuilder getStepFinishedOrBuilder() {
      if ((eventPayloadCase_ == 5) && (stepFinishedBuilder_ != null)) {
        return stepFinishedBuilder_.getMessageOrBuilder();
      } else {
        if (eventPayloadCase_ == 5) {
          return (com.android.tools.journeys.proto.StepFinished) eventPayload_;
        }
        return com.android.tools.journeys.proto.StepFinished.getDefaultInstance();
      }
    }
    /**
     * <code>.com.android.tools.journeys.proto.StepFinished step_finished = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.android.tools.journeys.proto.StepFinished, com.android.tools.journeys.proto.StepFinished.Builder, com.android.tools.journeys.proto.StepFinishedOrBuilder> 
        getStepFinishedFieldBuilder() {
      if (stepFinishedBuilder_ == null) {
        // Seeds the nested builder with the default StepFinished unless tag 5 is already active.
        if (!(eventPayloadCase_ == 5)) {
          eventPayload_ = com.android.tools.journeys.proto.StepFinished.getDefaultInstance();
        }
        stepFinishedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.android.tools.journeys.proto.StepFinished, com.android.tools.journeys.proto.StepFinished.Builder, com.android.tools.journeys.proto.StepFinishedOrBuilder>(
                (com.android.tools.journeys.proto.StepFinished) eventPayload_,
                getParentForChildren(),
                isClean());
        eventPayload_ = null;
      }
      eventPayloadCase_ = 5;
      onChanged();
      return stepFinishedBuilder_;
    }

    /**
     * Nested builder slot for run_finished, the last payload member.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.android.tools.journeys.proto.RunFinished, com.android.tools.journeys.proto.RunFinished.Builder, com.android.tools.journeys.proto.RunFinishedOrBuilder> runFinishedBuilder_;
    /**
     * <code>.com.android.tools.journeys.proto.RunFinished run_finished = 6;</code>
     * @return Whether the runFinished field is set.
     */
    @java.lang.Override
    public boolean hasRunFinished() {
      return eventPayloadCase_ == 6;
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunFinished run_finished = 6;</code>
     * @return The runFinished.
     */
    @java.lang.Override
    public com.android.tools.journeys.proto.RunFinished getRunFinished() {
      // Returns the nested builder's message when it exists and tag 6 is active, otherwise the raw
      // payload or the default.
      if (runFinishedBuilder_ == null) {
        if (eventPayloadCase_ == 6) {
          return (com.android.tools.journeys.proto.RunFinished) eventPayload_;
        }
        return com.android.tools.journeys.proto.RunFinished.getDefaultInstance();
      } else {
        if (eventPayloadCase_ == 6) {
          return runFinishedBuilder_.getMessage();
        }
        return com.android.tools.journeys.proto.RunFinished.getDefaultInstance();
      }
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunFinished run_finished = 6;</code>
     */
    public Builder setRunFinished(com.android.tools.journeys.proto.RunFinished value) {
      if (runFinishedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        eventPayload_ = value;
        onChanged();
      } else {
        runFinishedBuilder_.setMessage(value);
      }
      // Tag 6 replaces any other active member.
      eventPayloadCase_ = 6;
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunFinished run_finished = 6;</code>
     */
    public Builder setRunFinished(
        com.android.tools.journeys.proto.RunFinished.Builder builderForValue) {
      if (runFinishedBuilder_ == null) {
        eventPayload_ = builderForValue.build();
        onChanged();
      } else {
        runFinishedBuilder_.setMessage(builderForValue.build());
      }
      eventPayloadCase_ = 6;
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunFinished run_finished = 6;</code>
     */
    public Builder mergeRunFinished(com.android.tools.journeys.proto.RunFinished value) {
      if (runFinishedBuilder_ == null) {
        // An active, non-default RunFinished is merged field by field; anything else is replaced
        // outright.
        if (eventPayloadCase_ == 6 &&
            eventPayload_ != com.android.tools.journeys.proto.RunFinished.getDefaultInstance()) {
          eventPayload_ = com.android.tools.journeys.proto.RunFinished.newBuilder((com.android.tools.journeys.proto.RunFinished) eventPayload_)
              .mergeFrom(value).buildPartial();
        } else {
          eventPayload_ = value;
        }
        onChanged();
      } else {
        if (eventPayloadCase_ == 6) {
          runFinishedBuilder_.mergeFrom(value);
        } else {
          runFinishedBuilder_.setMessage(value);
        }
      }
      eventPayloadCase_ = 6;
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunFinished run_finished = 6;</code>
     */
    public Builder clearRunFinished() {
      // Only an active run_finished clears the tag; the nested builder, if present, is emptied
      // regardless.
      if (runFinishedBuilder_ == null) {
        if (eventPayloadCase_ == 6) {
          eventPayloadCase_ = 0;
          eventPayload_ = null;
          onChanged();
        }
      } else {
        if (eventPayloadCase_ == 6) {
          eventPayloadCase_ = 0;
          eventPayload_ = null;
        }
        runFinishedBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunFinished run_finished = 6;</code>
     */
    public com.android.tools.journeys.proto.RunFinished.Builder getRunFinishedBuilder() {
      // Obtaining this builder makes run_finished the active member.
      return getRunFinishedFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunFinished run_finished = 6;</code>
     */
    @java.lang.Override
    public com.android.tools.journeys.proto.RunFinishedOrBuilder getRunFinishedOrBuilder() {
      if ((eventPayloadCase_ == 6) && (runFinishedBuilder_ != null)) {
        return runFinishedBuilder_.getMessageOrBuilder();
      } else {
        if (eventPayloadCase_ == 6) {
          return (com.android.tools.journeys.proto.RunFinished) eventPayload_;
        }
        return com.android.tools.journeys.proto.RunFinished.getDefaultInstance();
      }
    }
    /**
     * <code>.com.android.tools.journeys.proto.RunFinished run_finished = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.android.tools.journeys.proto.RunFinished, com.android.tools.journeys.proto.RunFinished.Builder, com.android.tools.journeys.proto.RunFinishedOrBuilder> 
        getRunFinishedFieldBuilder() {
      if (runFinishedBuilder_ == null) {
        // The default RunFinished seeds the nested builder unless tag 6 is already active.
        if (!(eventPayloadCase_ == 6)) {
          eventPayload_ = com.android.tools.journeys.proto.RunFinished.getDefaultInstance();
        }
        runFinishedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.android.tools.journeys.proto.RunFinished, com.android.tools.journeys.proto.RunFinished.Builder, com.android.tools.journeys.proto.RunFinishedOrBuilder>(
                (com.android.tools.journeys.proto.RunFinished) eventPayload_,
                getParentForChildren(),
                isClean());
        eventPayload_ = null;
      }
      eventPayloadCase_ = 6;
      onChanged();
      return runFinishedBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Replaces the whole set of unrecognized fields carried by this builder.
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Adds the given unknown fields to those already held, combining entries that share a field
      // number.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.android.tools.journeys.proto.JourneyRunEvent)
  }

  // @@protoc_insertion_point(class_scope:com.android.tools.journeys.proto.JourneyRunEvent)
  private static final com.android.tools.journeys.proto.JourneyRunEvent DEFAULT_INSTANCE;
  static {
    // Built once when the class loads; it is the shared empty message that toBuilder, mergeFrom
    // and the read fallbacks compare against by identity.
    DEFAULT_INSTANCE = new com.android.tools.journeys.proto.JourneyRunEvent();
  }

  public static com.android.tools.journeys.proto.JourneyRunEvent getDefaultInstance() {
    // Every call returns the same instance, so identity checks against it are reliable.
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser used by every parseFrom and parseDelimitedFrom overload.
   */
  private static final com.google.protobuf.Parser<JourneyRunEvent>
      PARSER = new com.google.protobuf.AbstractParser<JourneyRunEvent>() {
    @java.lang.Override
    public JourneyRunEvent parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parsing fills a fresh builder, so each parse starts from an empty event.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly parsed event is attached to the exception so callers can inspect what was
        // read before the failure.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // A missing-field failure is turned into a parse exception, again carrying the partial
        // result.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped as a parse exception with the partial message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check, which for this type would pass anyway.
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<JourneyRunEvent> parser() {
    // Exposes the parser so callers can parse without naming this class's static methods.
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<JourneyRunEvent> getParserForType() {
    // The same parser is returned for every instance, default included.
    return PARSER;
  }

  @java.lang.Override
  public com.android.tools.journeys.proto.JourneyRunEvent getDefaultInstanceForType() {
    // Each instance reports the shared default instance as its default.
    return DEFAULT_INSTANCE;
  }

}
