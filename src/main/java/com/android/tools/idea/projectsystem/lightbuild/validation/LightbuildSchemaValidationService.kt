/*
 * Project-level service that runs the Lightbuild YAML parser over a file's text and turns its
 * reports into Problems View entries, keeping the latest problems per file in a map guarded by
 * synchronizing on that map. updateProblemsForFile replaces one file's entries, for example after
 * an editor pass, while updateAllProblems replaces every file's entries at once. Both tell the
 * ProblemsCollector about each old problem disappearing before the map changes and each new one
 * appearing afterwards. installSyncListener makes every finished project sync queue a
 * LightbuildValidationTask, but only while the project uses LightbuildProjectSystem.
 */
package com.android.tools.idea.projectsystem.lightbuild.validation

import com.android.tools.idea.projectsystem.ProjectSystemSyncManager
import com.android.tools.idea.projectsystem.ProjectSystemSyncUtil
import com.android.tools.idea.projectsystem.ProjectSystemUtil
import com.android.tools.idea.projectsystem.lightbuild.LightbuildProjectSystem
import com.android.tools.lightbuild.internal.api.ProblemLocation
import com.android.tools.lightbuild.internal.api.ProblemReporter
import com.android.tools.lightbuild.internal.api.Severity
import com.android.tools.lightbuild.private_.api.YamlParser
import com.intellij.analysis.problemsView.ProblemsCollector
import com.intellij.analysis.problemsView.ProblemsProvider
import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.LocalFileSystem
import com.intellij.openapi.vfs.VirtualFile
import java.io.File

/**
 * Service to manage and validate Lightbuild configuration files.
 */
@Service(Service.Level.PROJECT)
class LightbuildSchemaValidationService(override val project: Project) : ProblemsProvider {

  /**
   * Every read and write of this map synchronizes on the map itself.
   */
  private val problemsByFile = mutableMapOf<VirtualFile, List<LightbuildValidationProblem>>()

  val currentProblems: List<LightbuildValidationProblem>
    get() = synchronized(problemsByFile) { problemsByFile.values.flatten() }

  fun installSyncListener() {
    // The connection is tied to this service as its disposable, so the subscription ends when the
    // service is disposed.
    project.messageBus.connect(this).subscribe(
      ProjectSystemSyncUtil.PROJECT_SYSTEM_SYNC_TOPIC,
      ProjectSystemSyncManager.SyncResultListener {
        enqueueValidationTask()
      }
    )
  }

  fun enqueueValidationTask() {
    val projectSystem = ProjectSystemUtil.getProjectSystem(project)
    if (projectSystem is LightbuildProjectSystem) {
      LightbuildValidationTask(project).queue()
    }
  }

  fun updateAllProblems(newProblems: List<LightbuildValidationProblem>) {
    val collector = ProblemsCollector.getInstance(project)
    synchronized(problemsByFile) {
      // Reads currentProblems while already holding the lock, which works because JVM monitors are
      // reentrant.
      currentProblems.forEach { collector.problemDisappeared(it) }
      problemsByFile.clear()
      problemsByFile.putAll(newProblems.groupBy { it.file })
      newProblems.forEach { collector.problemAppeared(it) }
    }
  }

  fun updateProblemsForFile(file: VirtualFile, newProblems: List<LightbuildValidationProblem>) {
    val collector = ProblemsCollector.getInstance(project)
    synchronized(problemsByFile) {
      // Withdraws the file's previous problems first; an empty new list drops the key, so the file
      // no longer appears in currentProblems.
      problemsByFile[file]?.forEach { collector.problemDisappeared(it) }
      if (newProblems.isEmpty()) {
        problemsByFile.remove(file)
      } else {
        problemsByFile[file] = newProblems
        newProblems.forEach { collector.problemAppeared(it) }
      }
    }
  }

  /**
   * Chooses the parser by exact file name, so any other name produces no problems. Any Throwable
   * thrown during parsing becomes one ERROR problem located at the file instead of escaping to the
   * caller.
   */
  fun validateFile(vFile: VirtualFile, text: String): List<LightbuildValidationProblem> {
    val reporter = ValidationProblemReporter()
    val file = File(vFile.path)

    try {
      when (vFile.name) {
        "project.lightbuild.yaml" -> {
          YamlParser.parseAndValidateProject(text, file, reporter)
        }
        "libs.lightbuild.yaml" -> {
          YamlParser.parseAndValidateVersionCatalog(text, file, reporter, true)
        }
        "lightbuild.yaml" -> {
          val projectSystem = ProjectSystemUtil.getProjectSystem(project) as? LightbuildProjectSystem
          // Null when the project is not a LightbuildProjectSystem or has no sync info yet, and is
          // passed to the module parser as is.
          val langLevelVersion = projectSystem?.syncInfo?.lightbuildInfo?.version
          val config = YamlParser.parseAndValidateModule(text, file, reporter, langLevelVersion)?.first
          
          // Check if there are sources in the module for android applications
          if (config?.platform == "android" && config.type == "application") {
            val moduleDir = file.parentFile
            if (moduleDir != null) {
              val srcDir = File(moduleDir, "src")
              // Checks the disk rather than the buffer, warning if any subdirectory of src holds a
              // java or kotlin entry, such as src/main/kotlin.
              val hasSrcDirs = srcDir.isDirectory && srcDir.listFiles()?.any {
                it.isDirectory && (it.resolve("java").exists() || it.resolve("kotlin").exists())
              } == true
              
              if (hasSrcDirs) {
                reporter.report(
                  annotationName = "InvalidConfiguration",
                  severity = Severity.WARNING,
                  message = "App modules are not supposed to contain sources. Found source directory in application module at ${moduleDir.absolutePath}",
                  location = ProblemLocation(file)
                )
              }
            }
          }
        }
      }
    } catch (e: Throwable) {
      reporter.report(
        annotationName = "IdeModelError",
        severity = Severity.ERROR,
        message = "Unexpected error during validation: ${e.message}",
        exception = e,
        location = ProblemLocation(file)
      )
    }

    return reporter.problems.mapNotNull { problem ->
      val loc = problem.location ?: return@mapNotNull null
      val localVFile = LocalFileSystem.getInstance().findFileByIoFile(loc.file) ?: return@mapNotNull null
      LightbuildValidationProblem(
        provider = this,
        text = problem.message,
        file = localVFile,
        line = maxOf(0, loc.startLine - 1),
        column = maxOf(0, loc.startColumn - 1),
        severity = problem.severity
      )
    }
  }

  /**
   * Calls the ProblemsProvider default dispose explicitly.
   */
  override fun dispose() = super<ProblemsProvider>.dispose()
}
