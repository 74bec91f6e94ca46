/*
 * Checks how LightbuildTaskSelection picks tasks: output-type flags decide when hasKnownOutputType
 * is set, and otherwise the task name decides.
 */
package com.android.tools.idea.projectsystem.lightbuild

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.lume.ide.api.model.schema.TaskInfo

class LightbuildTaskSelectionTest {
  @Test
  fun knownOutputTypeFlagsWinOverTheName() {
    // The name says release, but the flags say debug APK, so APK selection takes it.
    val flaggedDebug = TaskInfo("app:release.apk", hasKnownOutputType = true, isApk = true, isDebug = true)
    // The name says APK, but the flag says bundle, so only bundle selection takes it.
    val flaggedBundle = TaskInfo("app:debug.apk", hasKnownOutputType = true, isBundle = true)
    assertEquals(listOf(flaggedDebug), LightbuildTaskSelection.selectApkTasks(listOf(flaggedDebug, flaggedBundle)))
    assertEquals(listOf(flaggedBundle), LightbuildTaskSelection.selectBundleTasks(listOf(flaggedDebug, flaggedBundle)))
  }

  @Test
  fun namesDecideWithoutKnownOutputType() {
    val plain = TaskInfo("app:app.apk")
    val release = TaskInfo("app:app-release.apk")
    val releaseBundle = TaskInfo("app:App-RELEASE.AAB", isSigned = true)
    // Going by names alone, a plain APK is preferred over a release one when both are present.
    assertEquals(listOf(plain), LightbuildTaskSelection.selectApkTasks(listOf(release, plain)))
    // With only a release APK present, that release APK is selected.
    assertEquals(listOf(release), LightbuildTaskSelection.selectApkTasks(listOf(release)))
    // Name matching ignores case, so "App-RELEASE.AAB" counts as a release bundle.
    assertEquals(listOf(releaseBundle), LightbuildTaskSelection.selectReleaseBundleTasks(listOf(plain, releaseBundle)))
    assertTrue(LightbuildTaskSelection.hasSignedReleaseBundleTask(listOf(releaseBundle)))
    // A signed release APK does not count, and neither does an unsigned release bundle.
    assertFalse(LightbuildTaskSelection.hasSignedReleaseBundleTask(listOf(releaseBundle.copy(isSigned = false), release.copy(isSigned = true))))
  }
}
