package com.android.tools.lightbuild.android.gradle

import com.android.tools.lightbuild.android.AndroidConfiguration
import com.android.tools.lightbuild.android.AndroidExtension
import com.android.tools.lightbuild.internal.api.Project
import com.android.tools.lightbuild.internal.api.RegisteredTarget
import com.android.tools.lightbuild.internal.api.plugin.CapabilityType
import com.android.tools.lightbuild.internal.api.plugin.Plugin
import com.android.tools.lightbuild.internal.api.plugin.toCamelCase
import com.android.tools.lightbuild.internal.api.util.LumePaths
import com.android.tools.lightbuild.ksp.KspConfiguration
import com.android.tools.lightbuild.private_.api.plugin.configureDelegation
import com.android.tools.lightbuild.private_.api.plugin.GradleDelegatingArtifactTask
import com.android.tools.lightbuild.private_.api.plugin.GradleDelegatingTask
import com.android.tools.lightbuild.private_.api.plugin.GradleDelegatingTestTask
import java.io.File

/**
 * Generic, strict Android plugin base.
 * Subclasses supply the plugin name and the Gradle task naming.
 */
abstract class BaseAndroidPlugin(private val pluginName: String) : Plugin {

  /**
   * Return the corresponding task name in Gradle for the given output.
   */
  abstract fun getGradleTaskNameForTarget(targetName: String): String

  /**
   * Returns the extension class used for plugin configuration in the DSL.
   * Can be overridden by subclasses to provide a customized extension with additional features.
   */
  open fun getExtensionClass(): Class<out AndroidConfiguration> = AndroidExtension::class.java

  /**
   * The created extension is cast to AndroidExtension, so an overridden getExtensionClass must
   * return a subclass of it, or this fails with ClassCastException.
   */
  override fun initialize(
    project: Project,
    metadata: CapabilityType,
    rawConfig: Map<String, Any>,
  ) {
    // Create the Android extension using the configured extension class
    val androidExtension = project.extensions.create("android", getExtensionClass()) as AndroidExtension

    // Apply user configuration to the extension
    val androidConfig = rawConfig["android"] as? Map<String, Any>
    // Without an "android" block, the extension keeps its defaults.
    if (androidConfig != null) {
      androidExtension.configure(androidConfig)
    }

    // Register build type fallbacks based on packaging configuration.
    // This ensures that for any build type (e.g., "myDebug"), if a specific configuration
    // (like proguardOverride) is not provided, it can fall back to a standard type
    // (e.g., "debug").
    androidExtension.packaging.keys.let { project.registerBuildTypeFallbacks(it) }
  }

  override fun apply(
    project: Project,
    metadata: CapabilityType,
  ) {
    // This is null when the property is unset, and it is passed to every delegating task
    // unchanged.
    val customGradlewPath = System.getProperty("custom.gradlew.path")
    val gradlePath = LumePaths.toGradlePath(project.targetPath)
    // A root Gradle path is already ":", so the separator is not appended again. For ":app" the
    // prefix is ":app:", and for the root it stays ":", which gives ":assembleDebug" rather than
    // "::assembleDebug".
    val projectGradlePathPrefix = if (gradlePath == ":") ":" else "$gradlePath:"
    // An empty target path means a root project, whose task names get no prefix.
    val projectLumeTaskPrefix = if (project.targetPath.isEmpty()) "" else "${project.targetPath}:"
    for ((targetName, target) in metadata.targets) {
      if (!target.isTest) {
        // testFixtures targets are skipped entirely, so no task or target is registered for them.
        if (targetName == "testFixtures") {
          // Gradle test fixtures are not managed by lume.
          continue
        }

        // Virtual targets don't have real packaging (such as `xml`), and should be handled case by case.
        if (target.packaging.isEmpty()) {
          // Consume outputs as targets for target with virtual packaging.
          // E.g. `main:xml`.
          for ((outputName, output) in target.outputs) {
            val taskName = getGradleTaskName("build", output.extensionName, targetName, outputName)
            val fullTaskName = "$projectLumeTaskPrefix$taskName"
            val gradleTaskName = getGradleTaskNameForTarget(outputName)
            val fullGradleTaskName = "$projectGradlePathPrefix$gradleTaskName"
            // An output's own location overrides the target's. The implicit packaging branch below
            // uses only the target's location.
            val outputLocation = output.outputLocation ?: target.outputLocation
            // A virtual target has no packaging, so the packaging segment is empty.
            val outputFilePath =
              LumePaths.getOutputFilePath(
                outputLocation,
                outputName,
                "",
                LumePaths.getSafeArtifactName(project),
                output.extensionName.orEmpty(),
              )
            project.tasks.register(taskName, GradleDelegatingArtifactTask::class.java) { task ->
              task.configureDelegation(project, fullGradleTaskName, customGradlewPath)
              task.targetOutputFile = File(project.projectDir, outputFilePath)
              task.fallbackSourceDir =
                File(project.projectDir, "build/outputs/$outputName")
            }
            val targetDescription = output.description ?: outputName
            // With virtual packaging, every output registers the bare project build target.
            val registeredTarget =
              RegisteredTarget(
                project,
                target,
                fullTaskName,
                listOf(outputFilePath),
                targetDescription,
              )
            // Register the default target (e.g., `build:main`).
            project.targetManager.registerTarget(project.targetPath, "build", registeredTarget)

            // Register the artifact target (e.g., build:main:demo-android.xml).
            // It should always exist.
            val artifactFileName = "${LumePaths.getSafeArtifactName(project)}.${output.extensionName ?: outputName}"
            // The key is "<targetPath>:<safe name>.<ext>", where ext falls back to the output
            // name.
            project.targetManager.registerTarget(
              "${project.targetPath}:${artifactFileName}",
              "build",
              registeredTarget,
            )
          }
          // Virtual targets must not reach the packaging loop below.
          continue
        }
        for (outputName in target.outputs.keys) {
          for ((packagingName, packaging) in target.packaging) {
            // Explicit packaging profiles get no tasks here.
            if (!packaging.isImplicit) {
              // Only handle implicit packaging profiles.
              continue
            }

            val taskName =
              getGradleTaskName("build", target.outputs[outputName]?.extensionName, targetName, outputName, packagingName)
            val fullTaskName = "$projectLumeTaskPrefix$taskName"

            // The Gradle task is the target's task name joined with the packaging name by
            // toCamelCase.
            val gradleTaskName = listOf(getGradleTaskNameForTarget(outputName), packagingName).toCamelCase()
            val fullGradleTaskName = "$projectGradlePathPrefix$gradleTaskName"
            val outputLocation = target.outputLocation
            val outputFilePath =
              LumePaths.getOutputFilePath(
                outputLocation,
                outputName,
                packagingName,
                LumePaths.getSafeArtifactName(project),
                target.outputs[outputName]?.extensionName.orEmpty(),
              )
            project.tasks.register(taskName, GradleDelegatingArtifactTask::class.java) { task ->
              task.configureDelegation(project, fullGradleTaskName, customGradlewPath)
              task.targetOutputFile = File(project.projectDir, outputFilePath)
              task.fallbackSourceDir =
                File(project.projectDir, "build/outputs/$outputName/$packagingName")
            }
            // A release bundle gets a dedicated description. All other pairs are described as
            // "<Packaging> <output description>".
            val targetDescription = if (packagingName == "release" && outputName == "bundle") {
              "Release ${target.outputs[outputName]?.description ?: outputName} or uploaded to Play Store"
            } else {
              "${packagingName.replaceFirstChar { it.uppercaseChar() }} ${target.outputs[outputName]?.description ?: outputName}"
            }
            val registeredTarget =
              RegisteredTarget(
                project,
                target,
                fullTaskName,
                listOf(outputFilePath),
                targetDescription,
              )
            // Register the default target (e.g., `build:main`).
            if (outputName == packaging.defaultOutput && packaging.isDefault) {
              project.targetManager.registerTarget(project.targetPath, "build", registeredTarget)
            }

            // Register the artifact target (e.g., build:main:demo-android-debug.xml).
            // It should always exist.
            val artifactFileName =
              "${LumePaths.getSafeArtifactName(project)}-$packagingName.${target.outputs[outputName]?.extensionName ?: outputName}"
            // Unlike the virtual case, the file name includes "-<packaging>", so each packaging
            // gets its own artifact target.
            project.targetManager.registerTarget(
              "${project.targetPath}:${artifactFileName}",
              "build",
              registeredTarget,
            )
          }
        }
      } else {
        // This is a test target.
        // E.g. `hostTest` and `deviceTest`.

        // Step 1: Register a `build` target, for the test artifact.
        // Step 1.1: Find the outputs of the target and delegate that.
        val assembleTaskName = getGradleTaskName("build", null, targetName)
        val fullAssembleGradleTaskName =
          "$projectGradlePathPrefix$assembleTaskName"
        val fullAssembleLumeTaskName = "$projectLumeTaskPrefix$assembleTaskName"
        // Get all outputs except `xml`.
        var firstOutputExtension: String? = null
        // "xml" outputs are skipped. The first extension is recorded after the location check, so
        // it comes from the first output that has a file, as the first entry does: mapNotNull keeps
        // map order.
        val buildOutputs = target.outputs.mapNotNull { (outputName, output) ->
          if (outputName == "xml") return@mapNotNull null
          // An empty extension is treated like a missing one, so the output name is used instead.
          val extension = output.extensionName?.takeIf { it.isNotEmpty() } ?: outputName
          // With no packaging keys, "debug" is used. Otherwise the first key in map order is used.
          val packagingName = target.packaging.keys.firstOrNull() ?: "debug"
          val outputLocation = output.outputLocation ?: target.outputLocation
          // Outputs without a location template produce no build output file.
          if (outputLocation.isEmpty()) return@mapNotNull null
          if (firstOutputExtension == null) {
            firstOutputExtension = extension
          }
          val outputFilePath = LumePaths.getOutputFilePath(
            outputLocation,
            outputName,
            packagingName,
            LumePaths.getSafeArtifactName(project),
            extension,
          )
          outputFilePath
        }
        // "test" and "hostTest" share one Gradle task name, and so do "androidTest" and
        // "deviceTest". The findByName guard below lets a second alias reuse the first task
        // instead of registering the name twice.
        val firstBuildOutputFile = buildOutputs.firstOrNull()
        // Step 1.2.1: Register the assemble task
        if (project.tasks.findByName(assembleTaskName) == null) {
          if (firstBuildOutputFile != null) {
            project.tasks.register(assembleTaskName, GradleDelegatingArtifactTask::class.java) { task ->
              task.configureDelegation(project, fullAssembleGradleTaskName, customGradlewPath)
              task.targetOutputFile = File(project.projectDir, firstBuildOutputFile)
              // The fallback directory is named after the first output extension, or "apk" when no
              // non-xml output exists.
              task.fallbackSourceDir =
                File(project.projectDir, "build/outputs/${firstOutputExtension ?: "apk"}")
            }
          } else {
            // With no output file to track, a plain delegating task is registered.
            project.tasks.register(assembleTaskName, GradleDelegatingTask::class.java) { task ->
              task.configureDelegation(project, fullAssembleGradleTaskName, customGradlewPath)
            }
          }
        }
        // Step 1.2.2: Register the assemble target
        val descriptionName = target.description ?: targetName
        val registeredBuildTarget =
          RegisteredTarget(
            project,
            target,
            fullAssembleLumeTaskName,
            buildOutputs,
            "Build $descriptionName",
          )

        // Step 2: Register a `test` target
        val unitTestTaskName = getGradleTaskName("test", null, targetName)
        val fullUnitTestGradleTaskName =
          "$projectGradlePathPrefix$unitTestTaskName"
        val fullUnitTestLumeTaskName = "$projectLumeTaskPrefix$unitTestTaskName"
        // Test targets require an "xml" output with an outputLocation. Both checks throw
        // IllegalStateException through error().
        val output = target.outputs["xml"]
          ?: error("Test target `$targetName` must have an `xml` output for test-result.xml location")
        val resultXmlLocation = output.outputLocation
          ?: error("Test target `$targetName:xml` must have an `outputLocation` attribute for test targets")
        // Step 2.1: Register the unit test task
        if (project.tasks.findByName(unitTestTaskName) == null) {
          project.tasks.register(unitTestTaskName, GradleDelegatingTestTask::class.java) { task ->
            task.configureDelegation(project, fullUnitTestGradleTaskName, customGradlewPath)
            task.outputDir = project.projectDir.resolve(resultXmlLocation)
            val rawTestResultsIntermediate = target.intermediates["rawTestResults"]
              ?: error("Test target `$targetName` must have a `rawTestResults` intermediate defined")
            val rawTestResultsLocation = rawTestResultsIntermediate.locations.firstOrNull()
              ?: error("Test target `$targetName:rawTestResults` must have at least one location")
            // Raw results resolve against buildDir, while outputDir above resolves against
            // projectDir.
            task.testResultsDir = project.buildDir.resolve(rawTestResultsLocation)
            task.useTeamCityOutput = true
          }
        }
        // Step 2.2: Register the unit test target
        val locations = listOf(resultXmlLocation)
        val registeredTestTarget =
          RegisteredTarget(
            project,
            target,
            fullUnitTestLumeTaskName,
            locations,
            "Run ${target.description ?: targetName}",
          )

        // Register build targets
        val canonicalTargetName = when {
          // A legacy name maps to its canonical form only when no target already uses that form.
          // Otherwise both would register under the same path.
          targetName == "test" && !metadata.targets.containsKey("hostTest") -> "hostTest"
          targetName == "androidTest" && !metadata.targets.containsKey("deviceTest") -> "deviceTest"
          else -> targetName
        }

        project.targetManager.registerTarget(
          "${project.targetPath}:${canonicalTargetName}",
          "build",
          registeredBuildTarget,
        )
        project.targetManager.registerTarget(
          "${project.targetPath}:${canonicalTargetName}",
          "test",
          registeredTestTarget,
        )

        // Every test target also registers under the bare project path, so several test targets
        // share it.
        project.targetManager.registerTarget(project.targetPath, "build", registeredBuildTarget)
        project.targetManager.registerTarget(project.targetPath, "test", registeredTestTarget)

        if (firstBuildOutputFile != null) {
          // The artifact target is keyed by the first build output's file name only.
          val artifactFileName = File(firstBuildOutputFile).name
          project.targetManager.registerTarget(
            "${project.targetPath}:${artifactFileName}",
            "build",
            registeredBuildTarget,
          )
        }
      }
    }

    // Synthetic assemble/bundle build-type task support
    val androidExtension = project.extensions.findByName("android") as? AndroidExtension
    // Adds one "build<Type>" task per packaging entry. The default target is checked first, then
    // the first non-test target, and "apk" is used when neither names a default output. For
    // example, "staging" with output "aab" gives "buildStaging" delegating to "bundleStaging".
    androidExtension?.packaging?.forEach { (buildTypeName, buildType) ->
      // Try to find target in metadata to determine default output
      val target =
        metadata.targets.values.find { it.isDefault }
          ?: metadata.targets.values.find { !it.isTest }
      val packagingMeta = target?.packaging?.get(buildTypeName)
      val defaultOutput = packagingMeta?.defaultOutput ?: "apk"

      val output = buildType.output ?: defaultOutput

      // "aab" and "bundle" both map to Gradle's bundle tasks. Every other output assembles.
      val taskPrefix = when (output) {
        "aab", "bundle" -> "bundle"
        else -> "assemble"
      }
      val suffix = buildTypeName.replaceFirstChar { it.uppercase() }
      val gradleTaskName = "$taskPrefix$suffix"
      val fullGradleTaskName = "$projectGradlePathPrefix$gradleTaskName"
      val taskName = "build$suffix"

      project.tasks.register(taskName, GradleDelegatingTask::class.java) { t ->
        t.configureDelegation(project, fullGradleTaskName, customGradlewPath)
      }
    }

    // Register the Android KSP scopes with the ksp extension
    val kspExtension = project.extensions.findByName("ksp") as? KspConfiguration
    // The scopes are added only when a ksp extension exists.
    kspExtension?.dependencyScopes?.addAll(KSP_SCOPES)
  }

  /**
   * Maps a lume command and target to a Gradle task name. For test targets, expectedOutput and the
   * extra identifiers are ignored. An unknown target or command throws IllegalArgumentException.
   */
  fun getGradleTaskName(
    command: String,
    expectedOutput: String?,
    targetName: String,
    vararg extraIdentifiers: String,
  ): String =
    when (targetName) {
      "main" -> {
        if (command == "build") {
          val taskPrefix = when (expectedOutput) {
            "aab", "bundle" -> "bundle"
            else -> "assemble"
          }
          // Implicit packaging calls always pass extra identifiers, so their name contains "main"
          // as well as the output and packaging.
          if (extraIdentifiers.isEmpty()) {
            taskPrefix
          } else {
            listOf(taskPrefix, targetName, *extraIdentifiers).toCamelCase()
          }
        } else if (command == "test") {
          "connectedAndroidTest"
        } else {
          throw IllegalArgumentException("Unknown command `$command` for target $targetName")
        }
      }
      "hostTest", "test" -> {
        if (command == "build") {
          "assembleUnitTest"
        } else if (command == "test") {
          "test"
        } else {
          throw IllegalArgumentException("Unknown command `$command` for target $targetName")
        }
      }
      "deviceTest", "androidTest" -> {
        if (command == "build") {
          "assembleAndroidTest"
        } else if (command == "test") {
          "connectedAndroidTest"
        } else {
          throw IllegalArgumentException("Unknown command `$command` for target $targetName")
        }
      }
      else -> throw IllegalArgumentException("Unknown android target name $targetName")
    }
}
