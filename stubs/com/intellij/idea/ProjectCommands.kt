// Stand-in for the IDE's project actions, one `ide` command each: open a project directory (the current one, or
// `--project DIR`) and do what the menu item would, printing what the IDE would show.
package com.intellij.idea

import com.android.tools.idea.projectsystem.BuildApkActionToken
import com.android.tools.idea.projectsystem.BuildBundleActionToken
import com.android.tools.idea.projectsystem.ProjectSystemSyncManager
import com.android.tools.idea.projectsystem.ProjectSystemUtil
import com.android.tools.idea.projectsystem.lightbuild.LightbuildProjectSystem
import com.android.tools.idea.sdk.IdeSdks
import com.intellij.execution.actions.ConfigurationContext
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.module.ModuleManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.projectRoots.ProjectJdkTable
import com.intellij.openapi.roots.ProjectRootManager
import com.intellij.platform.workspace.jps.entities.InheritedSdkDependency
import com.intellij.platform.workspace.jps.entities.LibraryDependency
import com.intellij.platform.workspace.jps.entities.ModuleDependency
import com.intellij.platform.workspace.jps.entities.ModuleDependencyItem
import com.intellij.platform.workspace.jps.entities.ModuleSourceDependency
import com.intellij.platform.workspace.jps.entities.SdkDependency
import com.intellij.task.ModuleBuildTask
import com.intellij.task.ProjectTaskContext
import com.intellij.task.ProjectTaskRunner
import java.io.File
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit
import javax.swing.SwingUtilities

val projectCommands: Map<String, IdeCommand> = mapOf(
  "sync" to projectCommand { project, _ -> sync(project) },
  "build-apk" to projectCommand { project, _ ->
    val token = token<BuildApkActionToken<*>>(project)
    if (token?.isAppModulePresent(project) != true) println("Build APK(s) is disabled: no app module") else token.buildApk(project)
  },
  "build-bundle" to projectCommand { project, _ ->
    val token = token<BuildBundleActionToken<*>>(project)
    if (token?.isAppModulePresent(project) != true) println("Build Bundle(s) is disabled: no app module") else token.buildBundle(project)
  },
  "build-signed-bundle" to projectCommand { project, _ ->
    val token = token<BuildBundleActionToken<*>>(project)
    if (token?.isAppModulePresent(project) != true) println("Generate Signed App Bundle is disabled: no app module")
    else token.buildSignedBundle(project)
  },
  "make" to projectCommand { project, args -> make(project, args.firstOrNull()) },
  "test-config" to projectCommand { project, args ->
    val file = File(args.getOrNull(0) ?: usage("test-config [--project DIR] FILE OFFSET")).let { if (it.isAbsolute) it else File(project.basePath, it.path) }
    testConfig(project, file, args.getOrNull(1)?.toIntOrNull() ?: 0)
  },
)

/** Opens [dir] as the IDE does: a project whose project system sets up what the last sync left. */
fun openProject(dir: File): Project = Project(dir.canonicalPath).also { ProjectSystemUtil.getProjectSystem(it) }

/** A command on the project in the current directory, or in DIR given as `--project DIR`. */
fun projectCommand(action: (Project, List<String>) -> Unit): IdeCommand = { args ->
  val hasDir = args.firstOrNull() == "--project"
  val project = openProject(File(if (hasDir) args.getOrNull(1) ?: usage("COMMAND --project DIR") else System.getProperty("user.dir")))
  action(project, args.drop(if (hasDir) 2 else 0))
  SwingUtilities.invokeAndWait {} // let what was queued for the event thread show
}

private fun sync(project: Project) {
  val projectSystem = ProjectSystemUtil.getProjectSystem(project) as? LightbuildProjectSystem
  if (projectSystem == null) {
    println("Not a Lightbuild project: ${project.basePath}")
    return
  }
  println("Sync: ${projectSystem.syncManager.requestSyncProject(ProjectSystemSyncManager.SyncReason.USER_REQUEST)}")
  println("Project JDK: ${ProjectRootManager.getInstance(project).projectSdk ?: "none"}")
  println("Android SDK location: ${IdeSdks.getInstance().androidSdkPath ?: "none"}")
  println("SDK table:")
  ProjectJdkTable.getInstance().allJdks.forEach { println("  $it") }
  println("Modules:")
  for (module in ModuleManager.getInstance(project).modules) {
    println("  ${module.name}")
    module.entity.dependencies.forEach { println("    ${describe(it)}") }
  }
}

private fun describe(item: ModuleDependencyItem): String = when (item) {
  is ModuleSourceDependency -> "<module source>"
  is InheritedSdkDependency -> "<project SDK>"
  is SdkDependency -> "SDK ${item.sdk.name} (${item.sdk.type})"
  is ModuleDependency -> "module ${item.module.name} (${item.scope}${if (item.exported) ", exported" else ""})"
  is LibraryDependency -> "library ${item.library.name} (${item.scope}${if (item.exported) ", exported" else ""})"
}

/** The registered action token of type [T] whose project-system type argument fits the project's project system. */
private inline fun <reified T : Any> token(project: Project): T? {
  val projectSystem = ProjectSystemUtil.getProjectSystem(project)
  // The token is chosen by reading its token interface's type argument through reflection and
  // testing the project system against that class. The platform's token lookup instead asks each
  // token's isApplicable for the project system.
  return ExtensionPointName<Any>("com.android.tools.idea.projectsystem.token").extensionList.filterIsInstance<T>().firstOrNull { token ->
    token.javaClass.genericInterfaces.filterIsInstance<ParameterizedType>().filter { it.rawType == T::class.java }
      .any { (it.actualTypeArguments[0] as? Class<*>)?.isInstance(projectSystem) == true }
  }
}

/** Build > Make Project, or Make Module for [moduleName]: the first registered runner that can do it builds the modules. */
private fun make(project: Project, moduleName: String?) {
  val modules = ModuleManager.getInstance(project).modules.filter { moduleName == null || it.name == moduleName }
  if (modules.isEmpty()) {
    println(if (moduleName == null) "No modules: sync the project first" else "No module $moduleName")
    return
  }
  val tasks = modules.map { ModuleBuildTask(it) }
  val context = ProjectTaskContext()
  val runner = ExtensionPointName<ProjectTaskRunner>("com.intellij.projectTaskRunner").extensionList
    .firstOrNull { runner -> tasks.all { runner.canRun(project, it, context) } }
  if (runner == null) {
    println("No build runner for ${project.name}")
    return
  }
  val result = runner.run(project, context, *tasks.toTypedArray()).blockingGet(30, TimeUnit.MINUTES)
  println("Build of ${modules.joinToString { it.name }}: $result")
}

/** Right-click > Run at [offset] of [file]: prints the run configurations the producers offer there. */
private fun testConfig(project: Project, file: File, offset: Int) {
  val offers = ConfigurationContext(project, findPsiElementAt(project, file, offset)).configurationsFromContext
  if (offers.isEmpty()) println("No run configuration for ${file.name} at $offset")
  for (offer in offers) {
    val configuration = offer.configuration
    println("Run configuration: ${configuration.name}")
    println("  type: ${configuration.factory.type.displayName}")
    val module = runCatching { configuration.javaClass.getMethod("getConfigurationModule").invoke(configuration) }.getOrNull()
    module?.javaClass?.getMethod("getModule")?.invoke(module)?.let { println("  module: $it") }
    val options = runCatching { configuration.javaClass.getMethod("getOptions").invoke(configuration) }.getOrNull() ?: continue
    options.javaClass.methods.filter { it.name.startsWith("get") && it.parameterCount == 0 && it.name != "getClass" }.sortedBy { it.name }
      .forEach { getter -> getter.invoke(options)?.let { println("  ${getter.name.removePrefix("get").replaceFirstChar(Char::lowercase)}: $it") } }
  }
}

