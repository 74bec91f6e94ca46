/*
 * Holds the protocol buffer descriptors for the incubating modem package. A static initializer
 * parses an embedded serialized file descriptor and links it to the Empty and wrapper-type
 * descriptors. It then takes eight message descriptors by position and builds a reflective field
 * accessor table for each one. Java class initialization runs that block before any outside access
 * to a static member, so the fields are always filled before callers can read them. getDescriptor
 * exposes the whole file descriptor, and both extension-registration methods leave the registry
 * unchanged.
 */
package com.android.emulation.control.incubating;

public final class ModemService {
  /**
   * The private constructor keeps the class from being instantiated; it only serves its static
   * members.
   */
  private ModemService() {}
  /**
   * Registers nothing: the body is empty, so any registry passed in, including null, is left
   * untouched.
   */
  public static void registerAllExtensions(
      com.android.tools.idea.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The full registry is a subtype of the lite one, so both overloads accept it. The explicit cast
   * makes overload resolution pick the lite overload. Without the cast this method would pick
   * itself as the more specific match and recurse until the stack overflows.
   */
  public static void registerAllExtensions(
      com.android.tools.idea.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.android.tools.idea.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Each message gets a descriptor field and an accessor-table field. Both are assigned exactly
   * once in the static block and are package-private, so only code in this package reads them.
   */
  static final com.android.tools.idea.protobuf.Descriptors.Descriptor
    internal_static_android_emulation_control_incubating_CellSignalStrength_descriptor;
  /**
   * The accessor table maps the message's fields to reflective getters and setters by the
   * capitalized names given at construction. A name that does not match a member of the message
   * class fails only when the table is first used, not here.
   */
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_android_emulation_control_incubating_CellSignalStrength_fieldAccessorTable;
  static final com.android.tools.idea.protobuf.Descriptors.Descriptor
    internal_static_android_emulation_control_incubating_CellIdentity_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_android_emulation_control_incubating_CellIdentity_fieldAccessorTable;
  static final com.android.tools.idea.protobuf.Descriptors.Descriptor
    internal_static_android_emulation_control_incubating_CellInfo_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_android_emulation_control_incubating_CellInfo_fieldAccessorTable;
  static final com.android.tools.idea.protobuf.Descriptors.Descriptor
    internal_static_android_emulation_control_incubating_CallResult_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_android_emulation_control_incubating_CallResult_fieldAccessorTable;
  static final com.android.tools.idea.protobuf.Descriptors.Descriptor
    internal_static_android_emulation_control_incubating_Call_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_android_emulation_control_incubating_Call_fieldAccessorTable;
  static final com.android.tools.idea.protobuf.Descriptors.Descriptor
    internal_static_android_emulation_control_incubating_ActiveCalls_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_android_emulation_control_incubating_ActiveCalls_fieldAccessorTable;
  static final com.android.tools.idea.protobuf.Descriptors.Descriptor
    internal_static_android_emulation_control_incubating_PhoneEvent_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_android_emulation_control_incubating_PhoneEvent_fieldAccessorTable;
  static final com.android.tools.idea.protobuf.Descriptors.Descriptor
    internal_static_android_emulation_control_incubating_SmsMessage_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_android_emulation_control_incubating_SmsMessage_fieldAccessorTable;

  /**
   * This returns the field set by the static block. Inside that block it is called only after the
   * field is assigned, which is why the assignment must stay first. Moving any getDescriptor call
   * above it would dereference null.
   */
  public static com.android.tools.idea.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * This field is written once during class initialization and never reassigned, so every later
   * call returns the same instance.
   */
  private static  com.android.tools.idea.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized descriptor is split into string literals that are joined at compile time. The
    // library reads each character as one byte. The message order and field lists encoded here are
    // what the hard-coded indexes and name arrays below rely on, so any change to this data must
    // be matched there.
    String[] descriptorData = {
      "\n\023modem_service.proto\022$android.emulation" +
      ".control.incubating\032\033google/protobuf/emp" +
      "ty.proto\032\036google/protobuf/wrappers.proto" +
      "\"\260\002\n\022CellSignalStrength\022\016\n\004rssi\030\002 \001(\005H\000\022" +
      "Y\n\005level\030\003 \001(\0162H.android.emulation.contr" +
      "ol.incubating.CellSignalStrength.CellSig" +
      "nalLevelH\000\"\243\001\n\017CellSignalLevel\022#\n\037SIGNAL" +
      "_STRENGTH_NONE_OR_UNKNOWN\020\000\022\030\n\024SIGNAL_S" +
      "TRENGTH_POOR\020\001\022\034\n\030SIGNAL_STRENGTH_MODER" +
      "ATE\020\002\022\030\n\024SIGNAL_STRENGTH_GOOD\020\003\022\031\n\025SIGN" +
      "AL_STRENGTH_GREAT\020\004B\t\n\007message\"\201\001\n\014Cell" +
      "Identity\0227\n\021operatorAlphaLong\030\001 \001(\0132\034.go" +
      "ogle.protobuf.StringValue\0228\n\022operatorAlp" +
      "haShort\030\002 \001(\0132\034.google.protobuf.StringVa" +
      "lue\"\357\t\n\010CellInfo\022R\n\rcell_standard\030\001 \001(\016" +
      "2;.android.emulation.control.incubating." +
      "CellInfo.CellStandard\022I\n\rcell_identity\030\002" +
      " \001(\01322.android.emulation.control.incubati" +
      "ng.CellIdentity\022T\n\021cell_status_voice\030\003 \001" +
      "(\01629.android.emulation.control.incubatin" +
      "g.CellInfo.CellStatus\022S\n\020cell_status_data" +
      "\030\004 \001(\01629.android.emulation.control.incub" +
      "ating.CellInfo.CellStatus\022V\n\024cell_signal" +
      "_strength\030\005 \001(\01328.android.emulation.con" +
      "trol.incubating.CellSignalStrength\022Y\n\021ce" +
      "ll_meter_status\030\006 \001(\0162>.android.emulatio" +
      "n.control.incubating.CellInfo.CellMeterS" +
      "tatus\022P\n\nsim_status\030\007 \001(\0162<.android.emul" +
      "ation.control.incubating.CellInfo.CellSim" +
      "Status\"\377\001\n\014CellStandard\022\031\n\025CELL_STANDARD" +
      "_UNKNOWN\020\000\022\025\n\021CELL_STANDARD_GSM\020\001\022\027\n\023CEL" +
      "L_STANDARD_HSCSD\020\002\022\026\n\022CELL_STANDARD_GPRS" +
      "\020\003\022\026\n\022CELL_STANDARD_EDGE\020\004\022\026\n\022CELL_STAND" +
      "ARD_UMTS\020\005\022\027\n\023CELL_STANDARD_HSDPA\020\006\022\025\n\021C" +
      "ELL_STANDARD_LTE\020\007\022\026\n\022CELL_STANDARD_FULL" +
      "\020\010\022\024\n\020CELL_STANDARD_5G\020\t\"\245\001\n\nCellStatus" +
      "\022\027\n\023CELL_STATUS_UNKNOWN\020\000\022\024\n\020CELL_STATUS" +
      "_HOME\020\001\022\027\n\023CELL_STATUS_ROAMING\020\002\022\031\n\025CELL" +
      "_STATUS_SEARCHING\020\003\022\026\n\022CELL_STATUS_DENIE" +
      "D\020\004\022\034\n\030CELL_STATUS_UNREGISTERED\020\005\"~\n\017Cel" +
      "lMeterStatus\022\035\n\031CELL_METER_STATUS_UNKNOW" +
      "N\020\000\022\035\n\031CELL_METER_STATUS_METERED\020\001\022-\n)CE" +
      "LL_METER_STATUS_TEMPORARILY_NOT_METERED\020" +
      "\002\"j\n\rCellSimStatus\022\033\n\027CELL_SIM_STATUS_UN" +
      "KNOWN\020\000\022\037\n\033CELL_SIM_STATUS_NOT_PRESENT\020\001" +
      "\022\033\n\027CELL_SIM_STATUS_PRESENT\020\002\"\330\001\n\nCallRe" +
      "sult\022K\n\006status\030\001 \001(\0162;.android.emulation" +
      ".control.incubating.CallResult.CallStatus" +
      "\"}\n\nCallStatus\022\022\n\016CALL_RESULT_OK\020\000\022 \n\034CA" +
      "LL_RESULT_NUMBER_NOT_FOUND\020\001\022\036\n\032CALL_RES" +
      "ULT_EXCEED_MAX_NUM\020\002\022\031\n\025CALL_RESULT_RADI" +
      "O_OFF\020\003\"\312\003\n\004Call\022K\n\tdirection\030\001 \001(\01628.an" +
      "droid.emulation.control.incubating.Call.C" +
      "allDirection\022C\n\005state\030\002 \001(\01624.android.em" +
      "ulation.control.incubating.Call.CallState" +
      "\022\016\n\006number\030\003 \001(\t\"\265\001\n\tCallState\022\032\n\026CALL_S" +
      "TATE_UNSPECIFIED\020\000\022\025\n\021CALL_STATE_ACTIVE\020" +
      "\001\022\023\n\017CALL_STATE_HELD\020\002\022\026\n\022CALL_STATE_DIA" +
      "LING\020\003\022\027\n\023CALL_STATE_ALERTING\020\004\022\027\n\023CALL_" +
      "STATE_INCOMING\020\005\022\026\n\022CALL_STATE_WAITING\020\006" +
      "\"h\n\rCallDirection\022\036\n\032CALL_DIRECTION_UNSP" +
      "ECIFIED\020\000\022\033\n\027CALL_DIRECTION_OUTBOUND\020\001\022\032" +
      "\n\026CALL_DIRECTION_INBOUND\020\002\"H\n\013ActiveCall" +
      "s\0229\n\005calls\030\001 \003(\0132*.android.emulation.con" +
      "trol.incubating.Call\"\366\001\n\nPhoneEvent\022M\n\004t" +
      "ype\030\001 \001(\0162?.android.emulation.control.inc" +
      "ubating.PhoneEvent.PhoneEventType\022C\n\006act" +
      "ive\030\002 \001(\01321.android.emulation.control.inc" +
      "ubating.ActiveCallsH\000\"K\n\016PhoneEventType\022" +
      "\034\n\030PHONE_EVENT_TYPE_UNKNOWN\020\000\022\033\n\027PHONE_E" +
      "VENT_TYPE_ACTIVE\020\001B\007\n\005event\"Q\n\nSmsMessag" +
      "e\022\016\n\006number\030\001 \001(\t\022\016\n\004text\030\002 \001(\tH\000\022\030\n\016enc" +
      "odedMessage\030\003 \001(\tH\000B\t\n\007message2\274\006\n\005Modem\022m\n\013set" +
      "CellInfo\022..android.emulation.control.inc" +
      "ubating.CellInfo\032..android.emulation.cont" +
      "rol.incubating.CellInfo\022U\n\013getCellInfo\022\026" +
      ".google.protobuf.Empty\032..android.emulati" +
      "on.control.incubating.CellInfo\022d\n\ncreate" +
      "Call\022*.android.emulation.control.incubati" +
      "ng.Call\032*.android.emulation.control.incub" +
      "ating.Call\022d\n\nupdateCall\022*.android.emula" +
      "tion.control.incubating.Call\032*.android.e" +
      "mulation.control.incubating.Call\022P\n\ndele" +
      "teCall\022*.android.emulation.control.incuba" +
      "ting.Call\032\026.google.protobuf.Empty\022V\n\tlis" +
      "tCalls\022\026.google.protobuf.Empty\0321.android" +
      ".emulation.control.incubating.ActiveCalls" +
      "\022V\n\nreceiveSms\0220.android.emulation.contr" +
      "ol.incubating.SmsMessage\032\026.google.protob" +
      "uf.Empty\022=\n\013updateClock\022\026.google.protobu" +
      "f.Empty\032\026.google.protobuf.Empty\022`\n\022recei" +
      "vePhoneEvents\022\026.google.protobuf.Empty\0320.a" +
      "ndroid.emulation.control.incubating.Phone" +
      "Event0\001B,\n(com.android.emulation.control" +
      ".incubatingP\001b\006proto3"
    };
    // This parses the data and resolves its imports against the dependency descriptors in the
    // array. If the data names an import that the array does not supply, or fails validation, the
    // build throws. That exception surfaces as a failed class initialization, and every later use
    // of this class then fails too.
    descriptor = com.android.tools.idea.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.android.tools.idea.protobuf.Descriptors.FileDescriptor[] {
          com.android.tools.idea.protobuf.EmptyProto.getDescriptor(),
          com.android.tools.idea.protobuf.WrappersProto.getDescriptor(),
        });
    // Index 0 is the first message type declared in the data. Every index from here to 7 must
    // follow that declaration order, or a descriptor would be paired with the wrong accessor
    // names.
    internal_static_android_emulation_control_incubating_CellSignalStrength_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The name list holds the message's fields in declaration order, then its oneof names. So
    // "Message" here is a oneof name that sits after the two fields, Rssi and Level.
    internal_static_android_emulation_control_incubating_CellSignalStrength_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_android_emulation_control_incubating_CellSignalStrength_descriptor,
        new String[] { "Rssi", "Level", "Message", });
    // Index 1 gives CellIdentity, whose two names match its two field accessors and include no
    // oneof.
    internal_static_android_emulation_control_incubating_CellIdentity_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_android_emulation_control_incubating_CellIdentity_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_android_emulation_control_incubating_CellIdentity_descriptor,
        new String[] { "OperatorAlphaLong", "OperatorAlphaShort", });
    // CellInfo at index 2 has the longest list, seven names. Their order must match the field
    // order in the descriptor, because the table pairs names with fields by position.
    internal_static_android_emulation_control_incubating_CellInfo_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_android_emulation_control_incubating_CellInfo_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_android_emulation_control_incubating_CellInfo_descriptor,
        new String[] { "CellStandard", "CellIdentity", "CellStatusVoice", "CellStatusData", "CellSignalStrength", "CellMeterStatus", "SimStatus", });
    // CallResult at index 3 has one field, so its table holds a single name.
    internal_static_android_emulation_control_incubating_CallResult_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_android_emulation_control_incubating_CallResult_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_android_emulation_control_incubating_CallResult_descriptor,
        new String[] { "Status", });
    // Call at index 4 has three fields, listed in the order they are declared.
    internal_static_android_emulation_control_incubating_Call_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_android_emulation_control_incubating_Call_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_android_emulation_control_incubating_Call_descriptor,
        new String[] { "Direction", "State", "Number", });
    // ActiveCalls at index 5 has one name, Calls, and the accessor table serves it through
    // list-style accessors.
    internal_static_android_emulation_control_incubating_ActiveCalls_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_android_emulation_control_incubating_ActiveCalls_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_android_emulation_control_incubating_ActiveCalls_descriptor,
        new String[] { "Calls", });
    // PhoneEvent at index 6 lists its fields Type and Active, then one oneof name, Event, as the
    // last entry.
    internal_static_android_emulation_control_incubating_PhoneEvent_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_android_emulation_control_incubating_PhoneEvent_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_android_emulation_control_incubating_PhoneEvent_descriptor,
        new String[] { "Type", "Active", "Event", });
    // SmsMessage at index 7 is the last message type. Its list holds three fields followed by the
    // oneof name Message, so any field added to that oneof must go before that trailing entry.
    internal_static_android_emulation_control_incubating_SmsMessage_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_android_emulation_control_incubating_SmsMessage_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_android_emulation_control_incubating_SmsMessage_descriptor,
        new String[] { "Number", "Text", "EncodedMessage", "Message", });
    // These two calls force the Empty and wrapper descriptor classes to be loaded and initialized
    // alongside this class. Neither call changes anything here, since their return values are
    // discarded.
    com.android.tools.idea.protobuf.EmptyProto.getDescriptor();
    com.android.tools.idea.protobuf.WrappersProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
