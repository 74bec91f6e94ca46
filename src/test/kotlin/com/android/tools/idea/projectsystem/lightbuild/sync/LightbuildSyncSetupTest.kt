/*
 * Tests two sync helpers. findClosestPlatform is checked against a fixed list of SDK platform
 * targets. Context.populateDependencies is checked by filling fresh module builders from a
 * SyncInfo and comparing the resulting dependency lists.
 */
package com.android.tools.idea.projectsystem.lightbuild.sync

import com.android.sdklib.AndroidVersion
import com.android.sdklib.PlatformTarget
import com.android.tools.idea.sdk.IdeSdks
import com.intellij.platform.workspace.jps.entities.DependencyScope
import com.intellij.platform.workspace.jps.entities.InheritedSdkDependency
import com.intellij.platform.workspace.jps.entities.LibraryDependency
import com.intellij.platform.workspace.jps.entities.LibraryId
import com.intellij.platform.workspace.jps.entities.LibraryTableId
import com.intellij.platform.workspace.jps.entities.ModuleDependency
import com.intellij.platform.workspace.jps.entities.ModuleEntityBuilder
import com.intellij.platform.workspace.jps.entities.ModuleId
import com.intellij.platform.workspace.jps.entities.ModuleSourceDependency
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.lume.ide.api.model.schema.AndroidPlatformInfo
import org.lume.ide.api.model.schema.AndroidSourcesInfo
import org.lume.ide.api.model.schema.DependencyInfo
import org.lume.ide.api.model.schema.DependencyInfo.DependencyTarget
import org.lume.ide.api.model.schema.JvmPlatformInfo
import org.lume.ide.api.model.schema.ModuleInfo
import org.lume.ide.api.model.schema.SourceSetModuleInfo
import org.lume.ide.api.model.schema.SyncInfo

class LightbuildSyncSetupTest {
  /**
   * The hash string is "p" followed by the API level; minor and codename go into AndroidVersion.
   */
  private fun platform(api: Int, minor: Int = 0, codename: String? = null) = PlatformTarget("p$api", AndroidVersion(api, codename, minor))

  @Test
  fun closestPlatformHasTheSameMajorLevelAndPrefersTheLowestAbove() {
    val targets = listOf(platform(35), platform(35, 2), platform(35, 3), platform(36, codename = "Baklava"), platform(34))
    // Asking for 35.1 gives 35.2, the lowest minor above it with the same major level.
    assertEquals(AndroidVersion(35, null, 2), findClosestPlatform(targets, AndroidVersion(35, null, 1))?.version)
    // With nothing above 35.4, the result is 35.3.
    assertEquals(AndroidVersion(35, null, 3), findClosestPlatform(targets, AndroidVersion(35, null, 4))?.version)
    // The only API 36 target has a codename, so a request for plain 36 finds nothing.
    assertNull(findClosestPlatform(targets, AndroidVersion(36)))
    // A preview request finds nothing here, because no target has the codename "Preview".
    assertNull(findClosestPlatform(targets, AndroidVersion(35, "Preview")))
  }

  @Test
  fun dependenciesFollowSourcesAndSdkWithTheirScopes() {
    // Points the IDE at the test SDK, which the comment below notes has no android-30 platform.
    IdeSdks.getInstance().setAndroidSdkPath(File(javaClass.getResource("/ide/sdk")!!.toURI()))
    val app = SourceSetModuleInfo("app", AndroidPlatformInfo.AppModuleInfo("android-30"), emptyList())
    val jvm = SourceSetModuleInfo("tool", JvmPlatformInfo.JvmModuleInfo, emptyList())
    // All three dependencies come from app; the jvm module has none.
    val context = Context(SyncInfo(listOf(app, jvm), listOf(
      DependencyInfo("app", DependencyTarget.Module("lib", true, DependencyInfo.Scope.RUNTIME)),
      DependencyInfo("app", DependencyTarget.Library("guava", false, DependencyInfo.Scope.PROVIDED)),
      DependencyInfo("app", DependencyTarget.AndroidLibrary("core", false, DependencyInfo.Scope.COMPILE)),
    ), null, null, null))

    // Each call fills a new builder, so the results of one module do not carry into another.
    fun dependencies(info: ModuleInfo) = ModuleEntityBuilder(info.name).also { context.populateDependencies(info, it) }.dependencies
    // No android-30 platform in the SDK: the module inherits the project SDK.
    assertEquals(listOf(
      ModuleSourceDependency, InheritedSdkDependency,
      ModuleDependency(ModuleId("lib"), true, DependencyScope.RUNTIME, false),
      LibraryDependency(LibraryId("guava", LibraryTableId.ProjectLibraryTableId), false, DependencyScope.PROVIDED),
      LibraryDependency(LibraryId("core", LibraryTableId.ProjectLibraryTableId), false, DependencyScope.COMPILE),
    ), dependencies(app))
    // A JVM source-set module also inherits the project SDK.
    assertEquals(listOf(ModuleSourceDependency, InheritedSdkDependency), dependencies(jvm))
    // A plain ModuleInfo, with no platform, gets only its own source.
    assertEquals(listOf(ModuleSourceDependency), dependencies(ModuleInfo("root")))
  }
}
