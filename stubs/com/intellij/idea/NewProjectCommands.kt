// Stand-in for the IDE's New Project / New Module wizard: renders a plain "Empty Views Activity" template (an activity,
// its layout, a manifest and strings) with the Lightbuild build format's strategy and recipe executor, then lets the
// strategy sync the project. Commands of the `ide` start: `new-project DIR NAME PACKAGE [VERSION]`,
// `new-module PROJECT_DIR NAME PACKAGE`.
package com.intellij.idea

import com.android.sdklib.AndroidVersion
import com.android.tools.idea.flags.StudioFlags
import com.android.tools.idea.projectsystem.getProjectSystem
import com.android.tools.idea.projectsystem.lightbuild.LightbuildProjectSystem
import com.android.tools.idea.projectsystem.lightbuild.getLightbuildVersion
import com.android.tools.idea.projectsystem.lightbuild.templates.LightbuildRecipeExecutor
import com.android.tools.idea.projectsystem.lightbuild.templates.LightbuildTemplateRendererStrategy
import com.android.tools.idea.projectsystem.lightbuild.templates.LightbuildTemplateRendererStrategy.LightbuildAdditionalUserSettings
import com.android.tools.idea.sdk.IdeSdks
import com.android.tools.idea.templates.recipe.RenderingContext
import com.android.tools.idea.wizard.template.ApiTemplateData
import com.android.tools.idea.wizard.template.ApiVersion
import com.android.tools.idea.wizard.template.FormFactor
import com.android.tools.idea.wizard.template.ModuleTemplateData
import com.android.tools.idea.wizard.template.ProjectTemplateData
import com.android.tools.idea.wizard.template.Template
import com.android.tools.idea.wizard.template.TemplateData
import com.android.tools.idea.wizard.template.TemplateFlag
import com.android.tools.lightbuild.internal.api.LightbuildVersion
import com.intellij.openapi.project.Project
import java.io.File
import javax.swing.JComboBox
import javax.swing.SwingUtilities

val newProjectCommands: Map<String, IdeCommand> = mapOf(
  "new-project" to { args ->
    if (args.size !in 3..4) usage("new-project DIR NAME PACKAGE [VERSION]")
    newProject(File(args[0]).absoluteFile, args[1], args[2], args.getOrNull(3))
  },
  "new-module" to { args ->
    if (args.size != 3) usage("new-module PROJECT_DIR NAME PACKAGE")
    newModule(File(args[0]).absoluteFile, args[1], args[2])
  },
)

/** The wizard's New Project: the project's root files, then its "app" module from the template, then the first sync. */
private fun newProject(dir: File, name: String, packageName: String, version: String?) {
  val strategy = LightbuildTemplateRendererStrategy()
  val sdk = androidSdk()
  val settings = userSettings(strategy, version?.let {
    LightbuildVersion.tryParse(it) ?: usage("new-project DIR NAME PACKAGE [VERSION] ($it is not a Lightbuild version)")
  })
  val project = strategy.createProject(name, dir)
  strategy.initializeProject(project)
  val projectData = ProjectTemplateData(dir, packageName, KotlinVersion.CURRENT.toString(), sdk)
  val contexts = listOf(render(strategy, settings, project, projectData, null),
                        render(strategy, settings, project, moduleData(projectData, "app", packageName), emptyViewsActivityTemplate(name)))
  finish(strategy, project, contexts)
}

/**
 * The wizard's New Module, in the open project [dir], with the project's Lightbuild version: that of its last sync, so a
 * project without one is synced first, as the IDE syncs a project that it opens.
 */
private fun newModule(dir: File, name: String, packageName: String) {
  val strategy = LightbuildTemplateRendererStrategy()
  val project = openProject(dir)
  if (!strategy.isProjectApplicable(project)) usage("new-module PROJECT_DIR NAME PACKAGE ($dir is not a Lightbuild project)")
  if (project.getLightbuildVersion() == null) strategy.syncProject(project)
  val sdk = androidSdk()
  val settings = userSettings(strategy, project.getLightbuildVersion())
  val projectData = ProjectTemplateData(dir, null, KotlinVersion.CURRENT.toString(), sdk)
  finish(strategy, project, listOf(render(strategy, settings, project, moduleData(projectData, name, packageName), emptyViewsActivityTemplate(name))))
}

/**
 * The Android SDK folder the wizard writes into `local.properties`: the IDE's, else the system property
 * `android.sdk.path`, else the environment variable `ANDROID_HOME`; the IDE takes it as its own.
 */
private fun androidSdk(): File? = IdeSdks.getInstance().androidSdkPath
  ?: (System.getProperty("android.sdk.path") ?: System.getenv("ANDROID_HOME"))?.let { File(it).absoluteFile }?.also {
    IdeSdks.getInstance().setAndroidSdkPath(it)
  }

/** The format's settings as the wizard page shows them, after their background load, with [version] picked. */
private fun userSettings(strategy: LightbuildTemplateRendererStrategy, version: LightbuildVersion?): LightbuildAdditionalUserSettings {
  check(strategy.isTemplateApplicable(emptyViewsActivityTemplate(""))) { "${strategy.displayName} does not apply to the template" }
  val settings = strategy.createAdditionalUserSettings()
  settings.backgroundInitialize()
  SwingUtilities.invokeAndWait {}
  version?.let { settings.lightbuildVersion = it }
  println("Build configuration language: ${strategy.displayName}")
  for ((label, component) in settings.labeledComponents) {
    val combo = component as JComboBox<*>
    println("${label.text}: ${(0 until combo.itemCount).joinToString(", ") { combo.getItemAt(it).toString() }}")
  }
  println("Selected Lightbuild version: ${settings.lightbuildVersion}")
  return settings
}

private fun moduleData(projectData: ProjectTemplateData, name: String, packageName: String): ModuleTemplateData {
  val compileSdk = StudioFlags.NPW_COMPILE_SDK_VERSION.get()
  val apis = ApiTemplateData(AndroidVersion(compileSdk), ApiVersion(compileSdk.majorVersion), ApiVersion(24))
  return ModuleTemplateData(projectData, File(projectData.rootDir, name), name, packageName, true, apis)
}

/** Renders [template] (none: the project's own files) with [data] and writes the build files. */
private fun render(
  strategy: LightbuildTemplateRendererStrategy,
  settings: LightbuildAdditionalUserSettings,
  project: Project,
  data: TemplateData,
  template: Template?,
): RenderingContext {
  val context = RenderingContext(project, template?.name ?: "New Project", data, File(project.basePath!!))
  val executor = strategy.createRecipeExecutor(context, settings)
  template?.recipe?.invoke(executor, data)
  (executor as LightbuildRecipeExecutor).applyChanges()
  return context
}

private fun finish(strategy: LightbuildTemplateRendererStrategy, project: Project, contexts: List<RenderingContext>) {
  val root = File(project.basePath!!)
  println("Files written:")
  contexts.flatMap { it.targetFiles }.toSet().map { it.relativeTo(root).invariantSeparatorsPath }.sorted().forEach { println("  $it") }
  println("Opened in the editor: ${contexts.flatMap { it.filesToOpen }.joinToString(", ") { it.relativeTo(root).invariantSeparatorsPath }}")
  strategy.syncProject(project)
  val syncInfo = (project.getProjectSystem() as LightbuildProjectSystem).getSyncInfo()
  println(if (syncInfo != null) "Synced modules: ${syncInfo.modules.joinToString(", ") { it.name }}" else "Sync failed")
}

/** The wizard's plain template: an activity with its layout in the module's package, and the app named [appName]. */
fun emptyViewsActivityTemplate(appName: String) = Template("Empty Views Activity", FormFactor.Mobile, setOf(TemplateFlag.LightBuild)) { data ->
  val module = data as ModuleTemplateData
  val pkg = module.packageName
  val main = File(module.rootDir, "src/main")
  val kotlinVersion = module.projectTemplateData.kotlinVersion
  addDependency("androidx.core:core-ktx:+", minRev = "1.13.1")
  addDependency("com.android.support:appcompat-v7:28.0.0", minRev = "1.7.0")
  addDependency("com.google.android.material:material:1.12.0")
  addDependency("androidx.constraintlayout:constraintlayout:2.2.0")
  addDependency("org.jetbrains.kotlin:kotlin-stdlib:$kotlinVersion")
  addDependency("junit:junit:4.13.2", "testImplementation")
  addDependency("androidx.test.ext:junit:1.2.1", "androidTestImplementation")
  addDependency("androidx.test.espresso:espresso-core:3.6.1", "androidTestImplementation")
  mergeXml(
    """
    <manifest xmlns:android="http://schemas.android.com/apk/res/android">
      <application android:label="@string/app_name" android:theme="@style/Theme.AppCompat.Light">
        <activity android:name=".MainActivity" android:exported="true">
          <intent-filter>
            <action android:name="android.intent.action.MAIN" />
            <category android:name="android.intent.category.LAUNCHER" />
          </intent-filter>
        </activity>
      </application>
    </manifest>
    """.trimIndent(), File(main, "AndroidManifest.xml"))
  mergeXml("<resources>\n  <string name=\"app_name\">${appName.replace("&", "&amp;").replace("<", "&lt;")}</string>\n</resources>", File(main, "res/values/strings.xml"))
  val activity = File(main, "java/${pkg.replace('.', '/')}/MainActivity.kt")
  save(
    """
    package $pkg

    import android.os.Bundle
    import androidx.appcompat.app.AppCompatActivity

    class MainActivity : AppCompatActivity() {
      override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
      }
    }
    """.trimIndent(), activity)
  save(
    """
    <?xml version="1.0" encoding="utf-8"?>
    <androidx.constraintlayout.widget.ConstraintLayout xmlns:android="http://schemas.android.com/apk/res/android"
        xmlns:tools="http://schemas.android.com/tools"
        android:layout_width="match_parent"
        android:layout_height="match_parent"
        tools:context="$pkg.MainActivity">

      <TextView
          android:layout_width="wrap_content"
          android:layout_height="wrap_content"
          android:text="Hello World!" />
    </androidx.constraintlayout.widget.ConstraintLayout>
    """.trimIndent(), File(main, "res/layout/activity_main.xml"))
  open(activity)
}
