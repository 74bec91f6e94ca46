// Stand-in for the IDE platform's SDK table: named JDK and Android SDK entries, one table for the application.
package com.intellij.openapi.projectRoots

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** An entry of the SDK table: its name, type name ("JavaSDK", "Android SDK"), home and type-specific data. */
class Sdk(val name: String, val sdkType: String, val homePath: String, val sdkAdditionalData: Any? = null) {
  override fun toString(): String = "$name ($sdkType, $homePath)"
}

class ProjectJdkTable {
  private val sdks = CopyOnWriteArrayList<Sdk>()

  val allJdks: Array<Sdk> get() = sdks.toTypedArray()

  fun findJdk(name: String): Sdk? = sdks.firstOrNull { it.name == name }

  fun addJdk(sdk: Sdk) {
    sdks.add(sdk)
  }

  fun removeJdk(sdk: Sdk) {
    sdks.remove(sdk)
  }

  companion object {
    private val instance = ProjectJdkTable()

    @JvmStatic
    fun getInstance(): ProjectJdkTable = instance
  }
}

class JavaSdk {
  /** Names a JDK by the version in its `release` file, else by its folder: "17.0.13", "jdk-21". */
  fun suggestSdkName(currentSdkName: String?, sdkHome: String): String =
    File(sdkHome, "release").takeIf { it.isFile }?.readLines()
      ?.firstOrNull { it.startsWith("JAVA_VERSION=") }?.substringAfter('=')?.trim('"')
    ?: File(sdkHome).name

  companion object {
    const val TYPE_NAME = "JavaSDK"
    private val instance = JavaSdk()

    @JvmStatic
    fun getInstance(): JavaSdk = instance
  }
}
