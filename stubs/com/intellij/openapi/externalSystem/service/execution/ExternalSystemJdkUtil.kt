// Stand-in for the IDE platform's ExternalSystemJdkUtil: tells whether a folder holds a JDK.
package com.intellij.openapi.externalSystem.service.execution

import java.io.File

object ExternalSystemJdkUtil {
  /** A JDK home has a `java` launcher under `bin`. */
  @JvmStatic
  fun isValidJdk(homePath: String?): Boolean =
    homePath != null && listOf("bin/java", "bin/java.exe").any { File(homePath, it).isFile }
}
