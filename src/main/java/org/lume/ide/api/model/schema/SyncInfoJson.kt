/*
 * Converts a SyncInfo to and from pretty-printed JSON with Gson, and reads and writes it as a
 * file. For each of the three polymorphic base types (modules, platforms, dependency targets) a
 * serializer writes a "kind" taken from that type's kind map and then the object's members, and a
 * deserializer maps the kind back to a class. A second Gson instance, plain, knows only the File
 * adapter; it serializes leaf objects and task lists so that the hierarchy adapters are not
 * entered again for the same value. SourceSetModuleInfo is written and rebuilt by hand because its
 * platformInfo field must go back through the platform adapter to keep its kind.
 */
package org.lume.ide.api.model.schema

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.io.File

/**
 * The sync file: [SyncInfo] as JSON. Modules, platforms and dependency targets carry their kind in a `"kind"` member.
 */
object SyncInfoJson {
  /**
   * Keys are the "kind" strings. The serializer matches the exact runtime class, so a class
   * missing from its map makes first throw NoSuchElementException.
   */
  private val moduleKinds = mapOf("module" to ModuleInfo::class.java, "sourceSet" to SourceSetModuleInfo::class.java)
  private val platformKinds = mapOf(
    "androidApp" to AndroidPlatformInfo.AppModuleInfo::class.java,
    "androidLibrary" to AndroidPlatformInfo.LibraryModuleInfo::class.java,
    "androidTestModule" to AndroidPlatformInfo.TestModuleInfo::class.java,
    "androidDeviceTest" to AndroidPlatformInfo.AndroidTestSuiteInfo.DeviceTestInfo::class.java,
    "androidHostTest" to AndroidPlatformInfo.AndroidTestSuiteInfo.HostTestInfo::class.java,
    "jvm" to JvmPlatformInfo.JvmModuleInfo::class.java,
    "jvmTest" to JvmPlatformInfo.JvmTestSuiteInfo::class.java,
  )
  private val targetKinds = mapOf(
    "module" to DependencyInfo.DependencyTarget.Module::class.java,
    "library" to DependencyInfo.DependencyTarget.Library::class.java,
    "androidLibrary" to DependencyInfo.DependencyTarget.AndroidLibrary::class.java,
  )

  /** Files are written as their paths. */
  private fun GsonBuilder.withFiles(): GsonBuilder =
    registerTypeHierarchyAdapter(File::class.java, JsonSerializer<File> { f, _, _ -> JsonPrimitive(f.path) })
      .registerTypeHierarchyAdapter(File::class.java, JsonDeserializer { json, _, _ -> File(json.asString) })

  /**
   * With no hierarchy adapters registered, this instance writes plain fields without a "kind", and
   * can be called from inside an adapter without re-entering it.
   */
  private val plain = GsonBuilder().withFiles().create()

  private val gson: Gson = GsonBuilder().setPrettyPrinting().withFiles().apply {
    // The adapters are registered as type hierarchy adapters, so one pair also covers every
    // subclass of each base, such as SourceSetModuleInfo under ModuleInfo.
    for ((base, kinds) in listOf(ModuleInfo::class.java to moduleKinds, PlatformInfo::class.java to platformKinds,
                                 DependencyInfo.DependencyTarget::class.java to targetKinds)) {
      registerTypeHierarchyAdapter(base, JsonSerializer<Any> { value, _, context ->
        val json = JsonObject()
        // For example, JvmPlatformInfo.JvmModuleInfo gives "jvm" and DependencyTarget.Library
        // gives "library".
        json.addProperty("kind", kinds.entries.first { it.value == value.javaClass }.key)
        if (value is SourceSetModuleInfo) {
          json.addProperty("name", value.name)
          // Declaring PlatformInfo as the type routes the field through the platform adapter, so
          // it gets its own "kind"; plain would drop it.
          json.add("platformInfo", context.serialize(value.platformInfo, PlatformInfo::class.java))
          json.add("taskInfoList", plain.toJsonTree(value.taskInfoList))
        }
        else {
          // The members are copied after "kind", so the kind comes first:
          // AppModuleInfo("android-34") becomes
          // {"kind":"androidApp","sdkTargetHashString":"android-34"}. A data object has no
          // instance fields and is written as just its kind.
          plain.toJsonTree(value).asJsonObject.entrySet().forEach { (key, member) -> json.add(key, member) }
        }
        json
      })
      registerTypeHierarchyAdapter(base, JsonDeserializer { json, _, context ->
        val obj = json.asJsonObject
        // getValue throws for an unknown kind. A kind naming a Kotlin object is resolved through
        // its static INSTANCE field, so the singleton is returned; every other kind is filled in
        // by plain.
        when (val type = kinds.getValue(obj["kind"].asString)) {
          // Built by hand because plain has no adapter for the PlatformInfo interface and could
          // not create the platformInfo field.
          SourceSetModuleInfo::class.java -> SourceSetModuleInfo(
            obj["name"].asString,
            context.deserialize(obj["platformInfo"], PlatformInfo::class.java),
            obj["taskInfoList"].asJsonArray.map { plain.fromJson(it, TaskInfo::class.java) },
          )
          ModuleInfo::class.java -> ModuleInfo(obj["name"].asString)
          else -> runCatching { type.getField("INSTANCE").get(null) }.getOrNull() ?: plain.fromJson(obj, type)
        }
      })
    }
  }.create()

  fun toJson(syncInfo: SyncInfo): String = gson.toJson(syncInfo)

  fun fromJson(text: String): SyncInfo = gson.fromJson(text, SyncInfo::class.java)

  fun write(syncInfo: SyncInfo, file: File) {
    // Creates a missing .lightbuild directory, for example. parentFile is null for a bare file
    // name, and then nothing is created.
    file.parentFile?.mkdirs()
    file.writeText(toJson(syncInfo))
  }

  fun read(file: File): SyncInfo = fromJson(file.readText())
}
