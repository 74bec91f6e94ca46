/*
 * Turns a nested map of build settings into the mutable Android configuration held by this
 * extension. `configure` reads each top-level key in turn. SDK levels become structured version
 * objects. Packaging profiles get optimization and signing settings, and dependency sections and
 * test suites become typed config objects. The companion helpers parse dependency sections and are
 * shared by the top-level settings and each test suite, so both follow the same item rules.
 * Equality and hashing cover all eleven configurable properties, so two extensions configured from
 * equal maps compare equal.
 */
package com.android.tools.lightbuild.android

import com.android.tools.lightbuild.internal.api.ConfigurableExtension
import com.android.tools.lightbuild.internal.api.dsl.DependenciesConfig
import com.android.tools.lightbuild.internal.api.dsl.Dependency
import com.android.tools.lightbuild.internal.api.dsl.Dependency.CompileFlag
import com.android.tools.lightbuild.internal.api.dsl.Dependency.RuntimeFlag
import com.android.tools.lightbuild.internal.api.dsl.KspDependenciesConfig
import com.android.tools.lightbuild.internal.api.plugin.DependencyExtractor.DependencyItemType
import com.android.tools.lightbuild.private_.api.impl.dsl.CatalogDependency
import com.android.tools.lightbuild.private_.api.impl.dsl.LumeTestSuiteConfig
import com.android.tools.lightbuild.private_.api.impl.dsl.MavenDependency
import com.android.tools.lightbuild.private_.api.impl.dsl.MavenKspDependency
import com.android.tools.lightbuild.private_.api.impl.dsl.ModuleDependency
import com.android.tools.lightbuild.private_.api.impl.dsl.ModuleKspDependency
import java.util.Objects

/**
 * Holds mutable state that `configure` overwrites in place; every property starts at a default
 * until `configure` is called.
 */
internal open class AndroidExtension : AndroidConfiguration, ConfigurableExtension {
    /**
     * Typed `Any` because it holds the Int 0 until `configure` sees a map and stores a
     * `CompileSdkConfig`, so readers must handle both shapes; `minSdk` and `targetSdk` behave the
     * same way.
     */
    override var compileSdk: Any = 0
    override var minSdk: Any = 0
    override var targetSdk: Any = 0
    override var namespace: String = ""
    override var applicationId: String = ""
    override var versionCode: Int = 0
    override var versionName: String = ""
    /**
     * The default is a single "debug" profile that outputs "apk" and is debuggable; `configure`
     * rebuilds the same profile if parsed packaging is empty.
     */
    override var packaging: Map<String, Profile> =
        mapOf(
            "debug" to
                Profile().apply {
                    output = "apk"
                    debuggable = true
                },
        )
    /**
     * Stays null until `configure` finds a map under the dependencies key, unlike `tests`, which
     * defaults to an empty list.
     */
    override var dependencies: DependenciesConfig? = null
    override var kspDependencies: KspDependenciesConfig? = null // KSP processors
    override var tests: List<LumeTestSuiteConfig> = emptyList()

    @Suppress("UNCHECKED_CAST")
    override fun configure(config: Map<String, Any>) {
        // Handle compileSdk - must be a map with version field
        val compileSdkConfig = config["compileSdk"]
        // An absent key keeps the current value, a non-map value such as 34 throws, and a map
        // without a "version" map yields an empty `CompileSdkConfig`.
        if (compileSdkConfig is Map<*, *>) {
            compileSdk =
                CompileSdkConfig().apply {
                    val versionConfig = compileSdkConfig["version"] as? Map<*, *>
                    versionConfig?.let { version ->
                        // Handle release version
                        (version["release"] as? Map<*, *>)?.let { release ->
                            this.release =
                                ReleaseConfig().apply {
                                    // Values go through `toString` first, so both 34 and "34" give
                                    // 34, while "34.0" or a missing key gives 0; the optional
                                    // minor level and extension stay null instead.
                                    apiLevel = release["apiLevel"]?.toString()?.toIntOrNull() ?: 0
                                    minorApiLevel = release["minorApiLevel"]?.toString()?.toIntOrNull()
                                    sdkExtension = release["sdkExtension"]?.toString()?.toIntOrNull()
                                }
                        }

                        // Handle preview version
                        this.preview = version["preview"]?.toString()

                        // Handle canary version
                        this.canary = version["canary"]?.toString()

                        // Handle beta version
                        (version["beta"] as? Map<*, *>)?.let { beta ->
                            this.beta =
                                BetaConfig().apply {
                                    // Beta parsing mirrors release: `apiLevel` falls back to 0 and
                                    // the other two fields stay null when missing or non-numeric.
                                    apiLevel = beta["apiLevel"]?.toString()?.toIntOrNull() ?: 0
                                    minorApiLevel = beta["minorApiLevel"]?.toString()?.toIntOrNull()
                                    betaVersion = beta["betaVersion"]?.toString()?.toIntOrNull()
                                }
                        }
                    }
                }
        } else if (compileSdkConfig != null) {
            throw IllegalArgumentException("compileSdk must be a map with 'version' field. Simple integer format is no longer supported.")
        }

        // Handle minSdk - only supports map format
        val minSdkConfig = config["minSdk"]
        // Follows the `compileSdk` rules, but only release `apiLevel` and preview are read here;
        // any canary, beta or minor level keys are ignored.
        if (minSdkConfig is Map<*, *>) {
            minSdk =
                MinSdkConfig().apply {
                    val versionConfig = minSdkConfig["version"] as? Map<*, *>
                    versionConfig?.let { version ->
                        // Handle release version
                        (version["release"] as? Map<*, *>)?.let { release ->
                            this.release =
                                ReleaseConfig().apply {
                                    apiLevel = release["apiLevel"]?.toString()?.toIntOrNull() ?: 0
                                }
                        }

                        // Handle preview version
                        this.preview = version["preview"]?.toString()
                    }
                }
        } else if (minSdkConfig != null) {
            throw IllegalArgumentException("minSdk must be a map with a 'version' field. Simple integer values are no longer supported.")
        }

        // Handle targetSdk - only supports map format
        val targetSdkConfig = config["targetSdk"]
        // Parsed exactly like `minSdk`; a non-map value throws and an absent key keeps the
        // previous value.
        if (targetSdkConfig is Map<*, *>) {
            targetSdk =
                TargetSdkConfig().apply {
                    val versionConfig = targetSdkConfig["version"] as? Map<*, *>
                    versionConfig?.let { version ->
                        // Handle release version
                        (version["release"] as? Map<*, *>)?.let { release ->
                            this.release =
                                ReleaseConfig().apply {
                                    apiLevel = release["apiLevel"]?.toString()?.toIntOrNull() ?: 0
                                }
                        }

                        // Handle preview version
                        this.preview = version["preview"]?.toString()
                    }
                }
        } else if (targetSdkConfig != null) {
            throw IllegalArgumentException("targetSdk must be a map with a 'version' field. Simple integer values are no longer supported.")
        }

        // Set namespace - defaults to applicationId if not specified
        val jsonNamespace = config["namespace"]?.toString()
        // Example: with only `applicationId` = "a.b" given, `namespace` becomes "a.b"; with
        // neither key present, both become "".
        val jsonApplicationId = config["applicationId"]?.toString() ?: ""
        namespace = jsonNamespace ?: jsonApplicationId

        // Unlike the SDK fields, these three are reset to defaults on every call even when their
        // keys are absent, so a partial map clears earlier values.
        applicationId = config["applicationId"]?.toString() ?: ""
        versionCode = config["versionCode"]?.toString()?.toIntOrNull() ?: 0
        versionName = config["versionName"]?.toString() ?: ""

        // Handle packaging configuration
        val packagingConfig = config["packaging"] as? Map<*, *>
        // A missing or non-map packaging value is ignored and keeps the existing profiles.
        if (packagingConfig != null) {
            packaging =
                packagingConfig.entries.associate { entry ->
                    val profileName = entry.key as String
                    val profileConfig = entry.value as Map<*, *>

                    profileName to
                        Profile().apply {
                            // Set debuggable based on profile name
                            debuggable = profileName == "debug"

                            // Handle optimization
                            (profileConfig["optimization"] as? Map<*, *>)?.let { optConfig ->
                                optimization.enable = optConfig["enable"]?.toString()?.toBoolean() ?: false

                                (optConfig["keepRules"] as? Map<*, *>)?.let { keepRulesConfig ->
                                    optimization.keepRules.includeDefault =
                                        keepRulesConfig["includeDefault"]?.toString()?.toBoolean() ?: true
                                    (keepRulesConfig["ignoreFrom"] as? List<*>)?.let { ignoreFromList ->
                                        optimization.keepRules.ignoreFrom = ignoreFromList.map { it.toString() }.toSet()
                                    }
                                }
                            }

                            // Parse and set the signing for this profile
                            (profileConfig["signing"] as? Map<*, *>)?.let { signingConfig ->
                                signing =
                                    SigningConfig().apply {
                                        storeFile = signingConfig["storeFile"]?.toString()
                                        storePassword = signingConfig["storePassword"]?.toString()
                                        keyAlias = signingConfig["keyAlias"]?.toString()
                                        keyPassword = signingConfig["keyPassword"]?.toString()
                                    }
                            }
                        }
                }
        }

        // Fall back to a debug profile if packaging ended up empty
        if (packaging.isEmpty()) {
            // Reached when the packaging map was given but empty ({}), restoring a usable debug
            // APK profile.
            packaging = mapOf("debug" to Profile().apply { output = "apk"; debuggable = true })
        }

        // Handle dependencies configuration
        val dependenciesConfigMap = config[AndroidDslNames.DEPENDENCIES] as? Map<*, *>
        // Dependencies are replaced only by a map value; otherwise the previous value, possibly
        // null, is kept.
        if (dependenciesConfigMap != null) {
            this.dependencies = parseDependenciesConfig(dependenciesConfigMap)
        }

        // Handle KSP dependencies configuration
        val kspProcessorsConfigMap = config[AndroidDslNames.KSP_PROCESSOR_TAG] as? Map<*, *>
        if (kspProcessorsConfigMap != null) {
            this.kspDependencies = parseKspDependenciesConfig(kspProcessorsConfigMap)
        }

        // Handle tests configuration
        val testsConfig = config[AndroidDslNames.TESTS] as? Map<*, *>
        if (testsConfig != null) {
            // Each entry becomes one suite in map iteration order; a suite whose value is not a
            // map gets empty dependency and KSP configs.
            this.tests =
                testsConfig.entries.map { (suiteName, suiteDefinition) ->
                    val suiteDefinitionMap = suiteDefinition as? Map<*, *>
                    val suiteDependenciesMap = suiteDefinitionMap?.get(AndroidDslNames.DEPENDENCIES) as? Map<*, *>

                    // A suite without a KSP map gets an empty config rather than null, so suite
                    // consumers never see a missing KSP section.
                    val suiteKspDependencies =
                        (suiteDefinitionMap?.get(AndroidDslNames.KSP_PROCESSOR_TAG) as? Map<*, *>)?.let { parseKspDependenciesConfig(it) }
                            ?: com.android.tools.lightbuild.private_.api.impl.dsl
                                .KspDependenciesConfig()

                    LumeTestSuiteConfig(
                        _name = suiteName.toString(),
                        _dependencies = suiteDependenciesMap?.let { parseDependenciesConfig(it) }
                            ?: com.android.tools.lightbuild.private_.api.impl.dsl
                                .DependenciesConfig(),
                        _kspProcessors = suiteKspDependencies,
                    )
                }
        }
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals a plain
     * `AndroidExtension` even with identical settings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as AndroidExtension

        if (compileSdk != other.compileSdk) return false
        if (minSdk != other.minSdk) return false
        if (targetSdk != other.targetSdk) return false
        if (namespace != other.namespace) return false
        if (applicationId != other.applicationId) return false
        if (versionCode != other.versionCode) return false
        if (versionName != other.versionName) return false
        if (packaging != other.packaging) return false
        if (dependencies != other.dependencies) return false
        if (kspDependencies != other.kspDependencies) return false
        if (tests != other.tests) return false

        return true
    }

    /**
     * Hashes the same properties that `equals` compares, keeping the two consistent for use in
     * sets and map keys.
     */
    override fun hashCode(): Int =
        Objects.hash(
            compileSdk,
            minSdk,
            targetSdk,
            namespace,
            applicationId,
            versionCode,
            versionName,
            packaging,
            dependencies,
            kspDependencies,
            tests,
        )

    // Companion object for static helper functions
    companion object {
        // Reads the maven, module and catalog lists; a missing or non-list section yields an empty
        // list, and items that `parseDependencyItem` rejects are dropped.
        fun parseDependenciesConfig(depsMap: Map<*, *>): com.android.tools.lightbuild.private_.api.impl.dsl
            .DependenciesConfig {
            val mavenDeps = mutableListOf<MavenDependency>()
            val moduleDeps = mutableListOf<ModuleDependency>()
            val catalogDeps = mutableListOf<CatalogDependency>()

            (depsMap[AndroidDslNames.MAVEN] as? List<*>)?.forEach { item ->
                parseDependencyItem(item, DependencyItemType.MAVEN)?.let { if (it is MavenDependency) mavenDeps.add(it) }
            }
            (depsMap[AndroidDslNames.MODULE] as? List<*>)?.forEach { item ->
                parseDependencyItem(item, DependencyItemType.MODULE)?.let { if (it is ModuleDependency) moduleDeps.add(it) }
            }
            (depsMap[AndroidDslNames.CATALOG] as? List<*>)?.forEach { item ->
                parseDependencyItem(item, DependencyItemType.CATALOG)?.let { if (it is CatalogDependency) catalogDeps.add(it) }
            }
            return com.android.tools.lightbuild.private_.api.impl.dsl
                .DependenciesConfig(
                    module = moduleDeps,
                    maven = mavenDeps,
                    catalog = catalogDeps,
                )
        }

        // Only plain String items are kept, so map-shaped entries with options are silently
        // dropped; there is no catalog section for processors.
        fun parseKspDependenciesConfig(depsMap: Map<*, *>): com.android.tools.lightbuild.private_.api.impl.dsl
            .KspDependenciesConfig {
            val mavenDeps = mutableListOf<MavenKspDependency>()
            val moduleDeps = mutableListOf<ModuleKspDependency>()

            (depsMap[AndroidDslNames.MAVEN] as? List<*>)?.filterIsInstance<String>()?.forEach { notation ->
                mavenDeps.add(MavenKspDependency(notation))
            }
            (depsMap[AndroidDslNames.MODULE] as? List<*>)?.filterIsInstance<String>()?.forEach { path ->
                moduleDeps.add(ModuleKspDependency(path))
            }
            return com.android.tools.lightbuild.private_.api.impl.dsl
                .KspDependenciesConfig(
                    module = moduleDeps,
                    maven = mavenDeps,
                )
        }

        // Accepts either a bare id string or a single-entry map of id to options; returns null for
        // any other shape so callers can skip it.
        fun parseDependencyItem(
            item: Any?,
            type: DependencyItemType,
        ): Dependency? {
            val id: String?
            val configOptions: Map<*, *>?

            when (item) {
                is String -> {
                    id = item
                    configOptions = null
                }

                is Map<*, *> -> {
                    // Only the first entry is used; extra entries in the same map item are
                    // ignored.
                    val entry = item.entries.firstOrNull()
                    if (entry != null) {
                        // A null key leads to the null return below, and a non-map value means
                        // options are absent, so the flags take their defaults.
                        id = entry.key?.toString()
                        configOptions = entry.value as? Map<*, *>
                    } else {
                        return null // Empty map item in list
                    }
                }

                else -> {
                    // Invalid item type in the list
                    return null
                }
            }

            if (id == null) return null

            // Values are lowercased before matching, so they only match lowercase constants;
            // example: {"lib": {compile: "PUBLIC"}} matches COMPILE_PUBLIC if that constant is
            // "public".
            val compile = configOptions?.get(AndroidDslNames.COMPILE)?.toString()?.lowercase() ?: AndroidDslNames.COMPILE_PRIVATE
            val runtime = configOptions?.get(AndroidDslNames.RUNTIME)?.toString()?.lowercase() ?: AndroidDslNames.RUNTIME_PUBLIC
            // The type is passed through unchanged and without lowercasing, or null when not
            // given.
            val dependencyType = configOptions?.get(AndroidDslNames.TYPE)?.toString()

            val compileFlag =
                when (compile) {
                    AndroidDslNames.COMPILE_OFF -> CompileFlag.OFF
                    AndroidDslNames.COMPILE_PUBLIC -> CompileFlag.PUBLIC
                    else -> CompileFlag.PRIVATE // Default to private
                }
            val runtimeFlag =
                when (runtime) {
                    AndroidDslNames.RUNTIME_OFF -> RuntimeFlag.OFF
                    else -> RuntimeFlag.PUBLIC // Default to public
                }

            // The `when` is exhaustive over the enum, so adding an item type requires a new branch
            // here.
            return when (type) {
                DependencyItemType.MAVEN -> MavenDependency(id, compileFlag, runtimeFlag, dependencyType)
                DependencyItemType.MODULE -> ModuleDependency(id, compileFlag, runtimeFlag, dependencyType)
                DependencyItemType.CATALOG -> CatalogDependency(id, compileFlag, runtimeFlag, dependencyType)
            }
        }
    }
}
