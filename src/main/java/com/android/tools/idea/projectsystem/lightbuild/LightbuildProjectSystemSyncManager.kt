package com.android.tools.idea.projectsystem.lightbuild

import com.android.tools.idea.projectsystem.ProjectSystemSyncManager
import com.android.tools.idea.projectsystem.ProjectSystemSyncManager.SyncReason
import com.android.tools.idea.projectsystem.ProjectSystemSyncManager.SyncResult
import com.android.tools.idea.projectsystem.ProjectSystemSyncUtil
import com.android.tools.idea.projectsystem.lightbuild.sync.Context
import com.android.tools.idea.projectsystem.lightbuild.sync.populateDependencies
import com.android.tools.idea.projectsystem.lightbuild.sync.populateSdkTable
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.module.ModuleManager
import com.intellij.openapi.project.Project
import com.intellij.platform.workspace.jps.entities.ModuleEntityBuilder
import java.io.File
import org.jetbrains.kotlin.idea.base.facet.isTestModule
import org.lume.ide.api.model.schema.AndroidPlatformInfo
import org.lume.ide.api.model.schema.JvmPlatformInfo
import org.lume.ide.api.model.schema.SourceSetModuleInfo
import org.lume.ide.api.model.schema.SyncInfo
import org.lume.ide.api.model.schema.SyncInfoJson

/**
 * Syncs a Lightbuild project: the Lightbuild tool writes the sync file, which is then read and set up in the IDE
 * (JDK and Android SDK tables, the modules with their dependencies). A sync file left by an earlier sync is set up
 * when the project opens.
 *
 * Modules are named after their folder (`app`, `libs/core`), a test source set after its module and
 * source set (`app.hostTest`); a source set's files are under `<module folder>/src/<source set>`.
 */
class LightbuildProjectSystemSyncManager(private val project: Project) : ProjectSystemSyncManager {
  @Volatile
  private var syncInfo: SyncInfo? = null

  init {
    LightbuildSyncFileUtils.getLightbuildSyncFile(project)?.takeIf { it.isFile }?.let { file ->
      try {
        setUp(SyncInfoJson.read(file))
      }
      catch (e: Exception) {
        LOG.warn("Cannot read the sync file $file: $e")
      }
    }
  }

  fun getSyncInfo(): SyncInfo? = syncInfo

  override fun requestSyncProject(reason: SyncReason): SyncResult {
    val syncFile = LightbuildSyncFileUtils.getLightbuildSyncFile(project)
    val result = try {
      syncFile?.parentFile?.mkdirs()
      if (syncFile != null && project.service<LightbuildInvocationService>().runLightbuild(listOf("sync", "--output", syncFile.path)) == 0) {
        setUp(SyncInfoJson.read(syncFile))
        SyncResult.SUCCESS
      }
      else SyncResult.FAILURE
    }
    catch (e: Exception) {
      LOG.warn("Lightbuild sync failed: $e")
      SyncResult.FAILURE
    }
    project.putUserData(LightbuildSyncFileUtils.NEW_PROJECT_INITIALIZING_KEY, null)
    project.messageBus.syncPublisher(ProjectSystemSyncUtil.PROJECT_SYSTEM_SYNC_TOPIC).syncEnded(result)
    return result
  }

  private fun setUp(info: SyncInfo) {
    populateSdkTable(project, info)
    val context = Context(info)
    val entities = info.modules.map { moduleInfo ->
      ModuleEntityBuilder(moduleInfo.name).also {
        context.populateDependencies(moduleInfo, it)
        it.contentRoots.add(contentRoot(moduleInfo.name))
      }
    }
    val testModules = info.modules.filter { (it as? SourceSetModuleInfo)?.platformInfo.isTestSuite() }.map { it.name }.toSet()
    ModuleManager.getInstance(project).replaceModules(entities).forEach { it.isTestModule = it.name in testModules }
    syncInfo = info
  }

  private fun contentRoot(moduleName: String): File {
    val moduleDir = File(project.basePath, moduleName.substringBefore('.').replace(':', '/'))
    return if ('.' in moduleName) File(moduleDir, "src/${moduleName.substringAfter('.')}") else moduleDir
  }

  private fun Any?.isTestSuite() =
    this is JvmPlatformInfo.JvmTestSuiteInfo || this is AndroidPlatformInfo.AndroidTestSuiteInfo || this is AndroidPlatformInfo.TestModuleInfo

  companion object {
    private val LOG = Logger.getInstance(LightbuildProjectSystemSyncManager::class.java)
  }
}
