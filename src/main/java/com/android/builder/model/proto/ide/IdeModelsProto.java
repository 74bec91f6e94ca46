/*
 * Builds, once when the class is loaded, the protobuf schema descriptor for a set of IDE model
 * messages and hands it out through getDescriptor. The static initializer parses the serialized
 * schema in descriptorData into a FileDescriptor that depends on no other file. It then takes each
 * top-level message descriptor by its position and each nested one from its parent's
 * getNestedTypes, and pairs every descriptor with a FieldAccessorTable of field names. These
 * package-private final fields are the shared state left for other code in this package. Extension
 * registration adds nothing, because the overload that does the work has an empty body.
 */
package com.android.builder.model.proto.ide;

import com.android.tools.idea.protobuf.Descriptors;
import com.android.tools.idea.protobuf.ExtensionRegistry;
import com.android.tools.idea.protobuf.ExtensionRegistryLite;

/**
 * Holds only static schema data; no instance ever exists, so there is no per-object state to keep
 * consistent.
 */
public final class IdeModelsProto {
  /**
   * Private so the class cannot be instantiated; every member is static and reached through the
   * class itself.
   */
  private IdeModelsProto() {
  }

  /**
   * Registers no extensions: the body is empty, so the registry is left unchanged and the argument
   * is never dereferenced here.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Accepts the full ExtensionRegistry and routes it to the Lite overload, so both kinds of
   * registry get the same, empty, registration.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast is what selects the Lite overload; without it, overload resolution picks this same
    // method as the more specific match and it recurses until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Each message gets a descriptor field plus a matching accessor-table field; all are static
   * final and assigned exactly once, in the static initializer below.
   */
  static final Descriptors.Descriptor
    internal_static_File_descriptor;
  /**
   * Resolved against the File descriptor; protobuf reflection uses it to reach the message's
   * getters and builder setters by the names listed when it is built.
   */
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_File_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_TestInfo_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TestInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_AndroidGradlePluginProjectFlags_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AndroidGradlePluginProjectFlags_fieldAccessorTable;
  /**
   * Nested descriptor, so it is looked up under its parent message rather than in the file's
   * top-level list.
   */
  static final Descriptors.Descriptor
    internal_static_AndroidGradlePluginProjectFlags_BooleanFlagValue_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AndroidGradlePluginProjectFlags_BooleanFlagValue_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_AndroidVersion_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AndroidVersion_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_SigningConfig_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_SigningConfig_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_ComponentInfo_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_ComponentInfo_fieldAccessorTable;
  /**
   * Key/value entry type nested under ComponentInfo, looked up by its position among that
   * message's nested types.
   */
  static final Descriptors.Descriptor
    internal_static_ComponentInfo_ProductFlavorsEntry_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_ComponentInfo_ProductFlavorsEntry_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_ComponentInfo_AttributesEntry_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_ComponentInfo_AttributesEntry_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_ProjectInfo_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_ProjectInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_LibraryInfo_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_LibraryInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_AndroidLibraryData_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AndroidLibraryData_fieldAccessorTable;
  /**
   * Last top-level message descriptor taken from the file, at position 9.
   */
  static final Descriptors.Descriptor
    internal_static_Library_descriptor;
  static final 
    com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_Library_fieldAccessorTable;

  /**
   * Returns the descriptor parsed in the static block; any outside call first triggers class
   * initialization, so outside callers never see it unset.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Inside the static block this can still return null if reached before the assignment below,
    // which is why the order of statements there matters.
    return descriptor;
  }
  /**
   * Assigned once in the static initializer and never again in this class; private, so other code
   * reaches it only through getDescriptor().
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema bytes, written as escaped string pieces joined with + into one array
    // element; editing any byte breaks parsing or shifts the message order that the index lookups
    // below rely on.
    String[] descriptorData = {
      "\n\020ide_models.proto\"4\n\004File\022\032\n\rabsolute_p" +
      "ath\030\001 \001(\tH\000\210\001\001B\020\n\016_absolute_path\"\237\003\n\010Te" +
      "stInfo\022 \n\023animations_disabled\030\001 \001(\bH\000\210\001" +
      "\001\022+\n\texecution\030\002 \001(\0162\023.TestInfo.Executi" +
      "onH\001\210\001\001\022&\n\027additional_runtime_apks\030\003 \003(\013" +
      "2\005.File\022(\n\033instrumented_test_task_name\030\004" +
      " \001(\tH\002\210\001\001\022/\n\"instrument_in_private_compu" +
      "te_core\030\005 \001(\bH\003\210\001\001\"T\n\tExecution\022\010\n\004HOST" +
      "\020\000\022\035\n\031ANDROID_TEST_ORCHESTRATOR\020\001\022\036\n\032AND" +
      "ROIDX_TEST_ORCHESTRATOR\020\002B\026\n\024_animations" +
      "_disabledB\014\n\n_executionB\036\n\034_instrumented" +
      "_test_task_nameB%\n#_instrument_in_privat" +
      "e_compute_core\"\251\005\n\037AndroidGradlePluginPr" +
      "ojectFlags\022N\n\023boolean_flag_values\030\001 \003(\01321" +
      ".AndroidGradlePluginProjectFlags.Boolean" +
      "FlagValue\032]\n\020BooleanFlagValue\022:\n\004flag\030\001 " +
      "\001(\0162,.AndroidGradlePluginProjectFlags.Bo" +
      "oleanFlag\022\r\n\005value\030\002 \001(\b\"\326\003\n\013BooleanFlag" +
      "\022$\n APPLICATION_R_CLASS_CONSTANT_IDS\020\000\022\035" +
      "\n\031TEST_R_CLASS_CONSTANT_IDS\020\001\022\026\n\022TRANSIT" +
      "IVE_R_CLASS\020\002\022\023\n\017JETPACK_COMPOSE\020\003\022\024\n\020ML" +
      "_MODEL_BINDING\020\004\022\031\n\025UNIFIED_TEST_PLATFOR" +
      "M\020\005\022\021\n\rUSE_ANDROID_X\020\006\022\023\n\017ENABLE_VCS_INF" +
      "O\020\007\022#\n\037BUILD_FEATURE_ANDROID_RESOURCES\020\010" +
      "\022/\n+EXCLUDE_LIBRARY_COMPONENTS_FROM_CONST" +
      "RAINTS\020\t\022\030\n\024DATA_BINDING_ENABLED\020\n\022\033\n\027GE" +
      "NERATE_MANIFEST_CLASS\020\013\022\032\n\026OLD_VARIANT_A" +
      "PI_IN_USE\020\014\022.\n*ENABLE_COMPILE_RUNTIME_CL" +
      "ASSPATH_ALIGNMENT\020\r\022#\n\037BUILT_IN_KOTLIN_DE" +
      "FAULT_ENABLED\020\016\"5\n\016AndroidVersion\022\021\n\tapi" +
      "_level\030\001 \001(\005\022\020\n\010codename\030\002 \001(\t\"\316\003\n\rSigni" +
      "ngConfig\022\021\n\004name\030\001 \001(\tH\000\210\001\001\022\036\n\nstore_fi" +
      "le\030\002 \001(\0132\005.FileH\001\210\001\001\022\033\n\016store_password\030" +
      "\003 \001(\tH\002\210\001\001\022\026\n\tkey_alias\030\004 \001(\tH\003\210\001\001\022\031\n\014ke" +
      "y_password\030\005 \001(\tH\004\210\001\001\022\036\n\021enable_v1_sign" +
      "ing\030\006 \001(\bH\005\210\001\001\022\036\n\021enable_v2_signing\030\007 \001" +
      "(\bH\006\210\001\001\022\036\n\021enable_v3_signing\030\010 \001(\bH\007\210\001\001" +
      "\022\036\n\021enable_v4_signing\030\t \001(\bH\010\210\001\001\022\030\n\020is_s" +
      "igning_ready\030\n \001(\bB\007\n\005_nameB\r\n\013_store_fi" +
      "leB\021\n\017_store_passwordB\014\n\n_key_aliasB\017\n\r_" +
      "key_passwordB\024\n\022_enable_v1_signingB\024\n\022_en" +
      "able_v2_signingB\024\n\022_enable_v3_signingB\024\n\022" +
      "_enable_v4_signing\"\302\002\n\rComponentInfo\022\027\n\n" +
      "build_type\030\001 \001(\tH\000\210\001\001\022;\n\017product_flavors" +
      "\030\002 \003(\0132\".ComponentInfo.ProductFlavorsEnt" +
      "ry\0222\n\nattributes\030\003 \003(\0132\036.ComponentInfo.A" +
      "ttributesEntry\022\024\n\014capabilities\030\004 \003(\t\022\030\n\020" +
      "is_test_fixtures\030\005 \001(\b\0325\n\023ProductFlavors" +
      "Entry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\0321\n\017" +
      "AttributesEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 " +
      "\001(\t:\0028\001B\r\n\013_build_type\"\235\001\n\013ProjectInfo\022+" +
      "\n\016component_info\030\001 \001(\0132\016.ComponentInfoH\000" +
      "\210\001\001\022\025\n\010build_id\030\002 \001(\tH\001\210\001\001\022\031\n\014project_pa" +
      "th\030\003 \001(\tH\002\210\001\001B\021\n\017_component_infoB\013\n\t_buil" +
      "d_idB\017\n\r_project_path\"\251\001\n\013LibraryInfo\022+\n" +
      "\016component_info\030\001 \001(\0132\016.ComponentInfoH\000\210" +
      "\001\001\022\022\n\005group\030\002 \001(\tH\001\210\001\001\022\021\n\004name\030\003 \001(\tH\002\210\001\001" +
      "\022\024\n\007version\030\004 \001(\tH\003\210\001\001B\021\n\017_component_inf" +
      "oB\010\n\006_groupB\007\n\005_nameB\n\n\010_version\"\255\005\n\022And" +
      "roidLibraryData\022\034\n\010manifest\030\001 \001(\0132\005.File" +
      "H\000\210\001\001\022 \n\021compile_jar_files\030\002 \003(\0132\005.File\022" +
      " \n\021runtime_jar_files\030\003 \003(\0132\005.File\022\036\n\nres" +
      "_folder\030\004 \001(\0132\005.FileH\001\210\001\001\022&\n\022res_static_" +
      "library\030\005 \001(\0132\005.FileH\002\210\001\001\022!\n\rassets_fol" +
      "der\030\006 \001(\0132\005.FileH\003\210\001\001\022\036\n\njni_folder\030\007 \001" +
      "(\0132\005.FileH\004\210\001\001\022\037\n\013aidl_folder\030\010 \001(\0132\005.F" +
      "ileH\005\210\001\001\022\'\n\023renderscript_folder\030\t \001(\0132\005." +
      "FileH\006\210\001\001\022\"\n\016proguard_rules\030\n \001(\0132\005.File" +
      "H\007\210\001\001\022(\n\024external_annotations\030\013 \001(\0132\005.Fi" +
      "leH\010\210\001\001\022$\n\020public_resources\030\014 \001(\0132\005.File" +
      "H\t\210\001\001\022\037\n\013symbol_file\030\r \001(\0132\005.FileH\n\210\001\001B" +
      "\013\n\t_manifestB\r\n\013_res_folderB\025\n\023_res_stat" +
      "ic_libraryB\020\n\016_assets_folderB\r\n\013_jni_fold" +
      "erB\016\n\014_aidl_folderB\026\n\024_renderscript_folde" +
      "rB\021\n\017_proguard_rulesB\027\n\025_external_annotat" +
      "ionsB\023\n\021_public_resourcesB\016\n\014_symbol_file" +
      "\"\204\004\n\007Library\022\020\n\003key\030\001 \001(\tH\000\210\001\001\022\037\n\004type\030\002" +
      " \001(\0162\014.LibraryTypeH\001\210\001\001\022\'\n\014project_info" +
      "\030\003 \001(\0132\014.ProjectInfoH\002\210\001\001\022\'\n\014library_inf" +
      "o\030\004 \001(\0132\014.LibraryInfoH\003\210\001\001\022\034\n\010artifact\030\005" +
      " \001(\0132\005.FileH\004\210\001\001\022\034\n\010lint_jar\030\006 \001(\0132\005.Fil" +
      "eH\005\210\001\001\022\033\n\007src_jar\030\007 \001(\0132\005.FileH\006\210\001\001\022\033\n\007d" +
      "oc_jar\030\010 \001(\0132\005.FileH\007\210\001\001\022\037\n\013samples_jar\030" +
      "\t \001(\0132\005.FileH\010\210\001\001\0226\n\024android_library_da" +
      "ta\030\n \001(\0132\023.AndroidLibraryDataH\t\210\001\001\022\027\n\010sr" +
      "c_jars\030\013 \003(\0132\005.FileB\006\n\004_keyB\007\n\005_typeB\017\n\r" +
      "_project_infoB\017\n\r_library_infoB\013\n\t_artif" +
      "actB\013\n\t_lint_jarB\n\n\010_src_jarB\n\n\010_doc_jarB" +
      "\016\n\014_samples_jarB\027\n\025_android_library_data" +
      "*f\n\013LibraryType\022\024\n\020NO_ARTIFACT_FILE\020\000\022\013\n" +
      "\007PROJECT\020\001\022\023\n\017ANDROID_LIBRARY\020\002\022\020\n\014JAVA_" +
      "LIBRARY\020\003\022\r\n\tRELOCATED\020\004B7\n#com.android." +
      "builder.model.proto.ideB\016IdeModelsProtoP" +
      "\001b\006proto3"
    };
    // Parses descriptorData into the file descriptor, and the empty array means no imported files.
    // It must come before every getDescriptor() call below, or those calls return null and
    // getMessageTypes() throws NullPointerException. A parse failure escapes the static
    // initializer, so loading the class fails with ExceptionInInitializerError.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    // getMessageTypes lists top-level messages in schema declaration order, so position 0 is File;
    // each get(n) below must match that order, or a descriptor would be paired with another
    // message's field names.
    internal_static_File_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The table pairs the i-th name with the descriptor's i-th field, and reflection later derives
    // accessor names such as getAbsolutePath from it; a misspelled or out-of-order name breaks
    // reflective access to that field once the table is bound to the message classes.
    internal_static_File_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_File_descriptor,
        new String[] { "AbsolutePath", });
    // Second top-level message, position 1.
    internal_static_TestInfo_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Five names, one per TestInfo field in declaration order; adding a field to the schema needs
    // a matching name inserted at the same position.
    internal_static_TestInfo_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TestInfo_descriptor,
        new String[] { "AnimationsDisabled", "Execution", "AdditionalRuntimeApks", "InstrumentedTestTaskName", "InstrumentInPrivateComputeCore", });
    // Takes position 2, and its nested BooleanFlagValue does not use up a top-level position,
    // which is why AndroidVersion below is at 3 rather than 4.
    internal_static_AndroidGradlePluginProjectFlags_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_AndroidGradlePluginProjectFlags_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_AndroidGradlePluginProjectFlags_descriptor,
        new String[] { "BooleanFlagValues", });
    // Read from the parent descriptor's getNestedTypes, so get(0) counts only types declared
    // inside AndroidGradlePluginProjectFlags, not the file's messages.
    internal_static_AndroidGradlePluginProjectFlags_BooleanFlagValue_descriptor =
      internal_static_AndroidGradlePluginProjectFlags_descriptor.getNestedTypes().get(0);
    // Flag and Value are matched to the nested message's first and second fields, in that order.
    internal_static_AndroidGradlePluginProjectFlags_BooleanFlagValue_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_AndroidGradlePluginProjectFlags_BooleanFlagValue_descriptor,
        new String[] { "Flag", "Value", });
    // Position 3, directly after AndroidGradlePluginProjectFlags among top-level messages.
    internal_static_AndroidVersion_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_AndroidVersion_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_AndroidVersion_descriptor,
        new String[] { "ApiLevel", "Codename", });
    // Position 4 in the file's top-level list.
    internal_static_SigningConfig_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // Ten names that must line up one for one, in order, with SigningConfig's fields; names are
    // resolved against SigningConfig's own classes, so sharing a name with another message, such
    // as Name in LibraryInfo, causes no clash.
    internal_static_SigningConfig_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_SigningConfig_descriptor,
        new String[] { "Name", "StoreFile", "StorePassword", "KeyAlias", "KeyPassword", "EnableV1Signing", "EnableV2Signing", "EnableV3Signing", "EnableV4Signing", "IsSigningReady", });
    // Position 5; its two nested entry types are read from this descriptor right after its table
    // is built.
    internal_static_ComponentInfo_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_ComponentInfo_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_ComponentInfo_descriptor,
        new String[] { "BuildType", "ProductFlavors", "Attributes", "Capabilities", "IsTestFixtures", });
    // Nested position 0 under ComponentInfo; ProductFlavorsEntry comes before AttributesEntry in
    // the parent's nested list.
    internal_static_ComponentInfo_ProductFlavorsEntry_descriptor =
      internal_static_ComponentInfo_descriptor.getNestedTypes().get(0);
    internal_static_ComponentInfo_ProductFlavorsEntry_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_ComponentInfo_ProductFlavorsEntry_descriptor,
        new String[] { "Key", "Value", });
    // Swapping get(0) and get(1) here and above would raise no error, since both tables use the
    // names Key and Value, but each entry table would silently be bound to the other entry's
    // descriptor.
    internal_static_ComponentInfo_AttributesEntry_descriptor =
      internal_static_ComponentInfo_descriptor.getNestedTypes().get(1);
    internal_static_ComponentInfo_AttributesEntry_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_ComponentInfo_AttributesEntry_descriptor,
        new String[] { "Key", "Value", });
    // Position 6, the first top-level message after ComponentInfo's nested types were handled.
    internal_static_ProjectInfo_descriptor =
      getDescriptor().getMessageTypes().get(6);
    // ComponentInfo here is a field name of ProjectInfo and is resolved to ProjectInfo's
    // accessors, independent of the ComponentInfo message's own table above.
    internal_static_ProjectInfo_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_ProjectInfo_descriptor,
        new String[] { "ComponentInfo", "BuildId", "ProjectPath", });
    // Position 7 in the top-level list.
    internal_static_LibraryInfo_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_LibraryInfo_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_LibraryInfo_descriptor,
        new String[] { "ComponentInfo", "Group", "Name", "Version", });
    // Position 8 in the top-level list.
    internal_static_AndroidLibraryData_descriptor =
      getDescriptor().getMessageTypes().get(8);
    // Thirteen names, matched by position to AndroidLibraryData's fields; Manifest pairs with the
    // first field and SymbolFile with the last.
    internal_static_AndroidLibraryData_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_AndroidLibraryData_descriptor,
        new String[] { "Manifest", "CompileJarFiles", "RuntimeJarFiles", "ResFolder", "ResStaticLibrary", "AssetsFolder", "JniFolder", "AidlFolder", "RenderscriptFolder", "ProguardRules", "ExternalAnnotations", "PublicResources", "SymbolFile", });
    // Position 9, the last top-level lookup in this block.
    internal_static_Library_descriptor =
      getDescriptor().getMessageTypes().get(9);
    // Final step of the initializer; once it completes, every static field is set and callers of
    // getDescriptor() see the whole schema.
    internal_static_Library_fieldAccessorTable = new
      com.android.tools.idea.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_Library_descriptor,
        new String[] { "Key", "Type", "ProjectInfo", "LibraryInfo", "Artifact", "LintJar", "SrcJar", "DocJar", "SamplesJar", "AndroidLibraryData", "SrcJars", });
  }
}
