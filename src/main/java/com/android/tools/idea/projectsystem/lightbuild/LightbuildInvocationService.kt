package com.android.tools.idea.projectsystem.lightbuild

import com.intellij.openapi.components.Service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.progress.ProgressIndicator
import com.intellij.openapi.progress.ProgressManager
import com.intellij.openapi.progress.Task
import com.intellij.openapi.project.Project
import com.intellij.task.ProjectTaskRunner
import com.intellij.task.TaskRunnerResults
import java.io.File
import java.io.IOException
import org.jetbrains.concurrency.AsyncPromise
import org.jetbrains.concurrency.Promise
import org.lume.ide.api.model.schema.TaskInfo

/**
 * Runs the Lightbuild command-line tool in the project directory. Its path is the system property `lightbuild.tool`,
 * else the environment variable `LIGHTBUILD_TOOL`, else `stubs/lightbuild` of this checkout, else `lightbuild` on
 * the PATH. Its output goes to the build console (standard output).
 */
@Service(Service.Level.PROJECT)
class LightbuildInvocationService(private val project: Project) {

  /** Runs [tasks] in one invocation in the background; the promise gets SUCCESS when the tool exits with 0. */
  fun execute(mode: ExecutionMode, tasks: List<TaskInfo>): Promise<ProjectTaskRunner.Result> {
    val promise = AsyncPromise<ProjectTaskRunner.Result>()
    ProgressManager.getInstance().run(object : Task.Backgroundable(project, "Lightbuild ${mode.command}", true) {
      override fun run(indicator: ProgressIndicator) {
        indicator.text = tasks.joinToString(" ") { it.task }
        val exitCode = runLightbuild(listOf(mode.command) + tasks.map { it.task })
        promise.setResult(if (exitCode == 0) TaskRunnerResults.SUCCESS else TaskRunnerResults.FAILURE)
      }
    })
    return promise
  }

  /** Runs the tool with [args] and waits for it; its exit code, or -1 when it could not start. */
  fun runLightbuild(args: List<String>): Int {
    val command = listOf(toolPath()) + args
    return try {
      val process = ProcessBuilder(command).directory(project.basePath?.let { File(it) }).redirectErrorStream(true).start()
      process.inputStream.bufferedReader().forEachLine { println(it) }
      process.waitFor().also { if (it != 0) LOG.warn("${command.joinToString(" ")} exited with $it") }
    }
    catch (e: IOException) {
      LOG.warn("Cannot run the Lightbuild tool: ${e.message}")
      -1
    }
  }

  companion object {
    private val LOG = Logger.getInstance(LightbuildInvocationService::class.java)

    fun toolPath(): String {
      System.getProperty("lightbuild.tool")?.let { return it }
      System.getenv("LIGHTBUILD_TOOL")?.let { return it }
      // target/classes of this checkout -> stubs/lightbuild
      val classes = runCatching { File(LightbuildInvocationService::class.java.protectionDomain.codeSource.location.toURI()) }.getOrNull()
      return classes?.parentFile?.parentFile?.let { File(it, "stubs/lightbuild") }?.takeIf { it.isFile }?.path ?: "lightbuild"
    }
  }
}
