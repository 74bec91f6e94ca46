package com.android.tools.idea.sdk

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.projectRoots.JavaSdk
import com.intellij.openapi.projectRoots.ProjectJdkTable
import com.intellij.openapi.projectRoots.Sdk
import java.io.File

/** The IDE's Android SDK location and its JDK entries. */
@Service
class IdeSdks {
  @Volatile
  private var sdkPath: File? = null

  val androidSdkPath: File? get() = sdkPath

  fun setAndroidSdkPath(path: File) {
    sdkPath = path
  }

  /** Puts the JDK at [jdkPath] in the JDK table under [name], replacing an entry of that name. */
  fun recreateOrAddJdkInTable(jdkPath: String, name: String): Sdk {
    val table = ProjectJdkTable.getInstance()
    table.findJdk(name)?.let { table.removeJdk(it) }
    return Sdk(name, JavaSdk.TYPE_NAME, jdkPath).also { table.addJdk(it) }
  }

  companion object {
    @JvmStatic
    fun getInstance(): IdeSdks = service()
  }
}
