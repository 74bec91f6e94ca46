package com.android.tools.lightbuild.jvm

import com.android.tools.lightbuild.internal.api.RawDependency
import com.android.tools.lightbuild.internal.api.plugin.DependencyExtractor

/**
 * Kotlin-specific dependency extractor.
 *
 * Extracts dependencies for Kotlin projects with support for "tests" sections
 * that create separate test source sets.
 *
 * Example BUILD.ml structure:
 * ```
 * dependencies: { maven: [...], module: [...] }  => main source set
 * tests: {
 *   integrationTests: { dependencies: { maven: [...] } }  => integrationTests source set
 *   performanceTests: { dependencies: { maven: [...] } }  => performanceTests source set
 * }
 * ```
 */
class KotlinDependencyExtractor : DependencyExtractor {

    companion object {
        /**
         * Shared instance; the extractor keeps no state between calls.
         */
        val INSTANCE = KotlinDependencyExtractor()
    }

    /**
     * Override to handle Kotlin's "tests" structure for separate test source sets.
     *
     * Extracts dependencies from:
     * - Top-level "dependencies" field → main source set
     * - "tests" section entries → separate source sets with their own dependencies
     */
    override fun extractDependencies(
        rawMap: Map<String, Any>
    ): DependencyExtractor.ExtractedDependencies {
        val dependenciesMap = mutableMapOf<String, MutableList<RawDependency>>()
        val mapSourceSetToTestedSourceSet = mutableMapOf<String, String>()

        // Extract main dependencies from top-level "dependencies" field → "main" source set
        val mainDepsMap = rawMap["dependencies"] as? Map<*, *>
        if (mainDepsMap != null) {
            // When "dependencies" is absent or not a map, the result has no "main" key at all.
            extractDepsFromNode(mainDepsMap, "main", dependenciesMap)
        }

        // Extract test source set dependencies from "tests" section
        val testsMap = rawMap["tests"] as? Map<*, *>
        if (testsMap != null) {
            testsMap.forEach { (sourceSetName, testConfig) ->
                val name = sourceSetName.toString()
                val config = testConfig as? Map<*, *> ?: return@forEach
                // Every test entry whose value is a map is recorded as testing "main", even when
                // it has no "dependencies". Entries whose value is not a map are dropped entirely.
                mapSourceSetToTestedSourceSet[name] = "main" // hard code that test depends on main

                // A test set without dependencies stays in the tested-set map but gets no key in
                // dependenciesMap.
                val depsNode = config["dependencies"] as? Map<*, *> ?: return@forEach
                extractDepsFromNode(depsNode, name, dependenciesMap)
            }
        }

        return DependencyExtractor.ExtractedDependencies(dependenciesMap, mapSourceSetToTestedSourceSet)
    }

    /**
     * Helper to extract dependencies from a node with maven/module/catalog sections.
     */
    private fun extractDepsFromNode(
        depsNode: Map<*, *>,
        sourceSetName: String,
        dependenciesMap: MutableMap<String, MutableList<RawDependency>>
    ) {
        // Parse maven dependencies
        (depsNode["maven"] as? List<*>)?.forEach { depItem ->
            val dep = parseDependencyItem(depItem, DependencyExtractor.DependencyItemType.MAVEN) ?: return@forEach
            // The list is created only when an item parses, so a source set whose items are all
            // rejected gets no key. Entries are appended maven, then module, then catalog.
            dependenciesMap.getOrPut(sourceSetName) { mutableListOf() }.add(dep)
        }

        // Parse module dependencies
        (depsNode["module"] as? List<*>)?.forEach { depItem ->
            val dep = parseDependencyItem(depItem, DependencyExtractor.DependencyItemType.MODULE) ?: return@forEach
            dependenciesMap.getOrPut(sourceSetName) { mutableListOf() }.add(dep)
        }

        // Parse catalog dependencies
        (depsNode["catalog"] as? List<*>)?.forEach { depItem ->
            val dep = parseDependencyItem(depItem, DependencyExtractor.DependencyItemType.CATALOG) ?: return@forEach
            dependenciesMap.getOrPut(sourceSetName) { mutableListOf() }.add(dep)
        }
    }
}
