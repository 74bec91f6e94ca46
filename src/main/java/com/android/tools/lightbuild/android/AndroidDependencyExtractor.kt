/*
 * Converts the raw parsed build-script map into dependency lists keyed by source-set name, along
 * with a map linking each test source set to the set it tests. Main dependencies and tests are
 * read from the android block when present, falling back to the top level, while KSP processors
 * are read only from android.kspProcessors and from each test's kspProcessors entry. Ordinary
 * dependency nodes go through parseDependencyItem, while KSP nodes take raw strings. Both helpers
 * append into one shared map and create a source set's list only when its first item arrives, so
 * source sets with no items never appear as keys.
 */
package com.android.tools.lightbuild.android

import com.android.tools.lightbuild.internal.api.DependencyScope
import com.android.tools.lightbuild.internal.api.RawDependency
import com.android.tools.lightbuild.internal.api.RawMavenDependency
import com.android.tools.lightbuild.internal.api.RawModuleDependency
import com.android.tools.lightbuild.internal.api.plugin.DependencyExtractor

class AndroidDependencyExtractor : DependencyExtractor {
    override fun extractDependencies(rawMap: Map<String, Any>): DependencyExtractor.ExtractedDependencies {
        val dependenciesMap = mutableMapOf<String, MutableList<RawDependency>>()
        // Maps a test source set name to the source set it tests; it is filled only for tests that
        // declare a dependencies map.
        val mapSourceSetToTestedSourceSet = mutableMapOf<String, String>()
        // Null when android is absent or is not a map; dependencies and tests then come only from
        // the top level, and KSP processors are skipped.
        val androidMap = rawMap[AndroidDslNames.ANDROID] as? Map<*, *>

        // 1. Extract 'main' dependencies (check android block first, fall back to top level)
        ((androidMap?.get(AndroidDslNames.DEPENDENCIES) ?: rawMap[AndroidDslNames.DEPENDENCIES]) as? Map<*, *>)?.let {
            extractDepsFromNode(it, "main", dependenciesMap)
        }

        // 2. Extract 'ksp' dependencies from android.kspProcessors
        (androidMap?.get(AndroidDslNames.KSP_PROCESSOR_TAG) as? Map<*, *>)?.let {
            extractKspDepsFromNode(it, "ksp", dependenciesMap)
        }

        // 3. Extract dependencies inside 'android.tests'
        ((androidMap?.get(AndroidDslNames.TESTS) ?: rawMap[AndroidDslNames.TESTS]) as? Map<*, *>)?.let { tests ->
            tests.forEach { (name, config) ->
                val testName = name.toString()
                (config as? Map<*, *>)?.let { testConfig ->
                    (testConfig[AndroidDslNames.DEPENDENCIES] as? Map<*, *>)?.let { 
                        // Explicitly define the relationship: child [testName] is tested by parent 'main'
                        mapSourceSetToTestedSourceSet[testName] = "main"
                        // For example, a test "unit" stores its dependencies under "unit" and maps
                        // "unit" to "main".
                        extractDepsFromNode(it, testName, dependenciesMap) 
                    }
                    (testConfig[AndroidDslNames.KSP_PROCESSOR_TAG] as? Map<*, *>)?.let {
                        // For example, a test named "unit" gives the scope "kspUnit".
                        val kspScopeName = "ksp${testName.replaceFirstChar { char -> char.uppercase() }}"
                        extractKspDepsFromNode(it, kspScopeName, dependenciesMap)
                    }
                }
            }
        }
        
        return DependencyExtractor.ExtractedDependencies(dependenciesMap, mapSourceSetToTestedSourceSet)
    }

    /**
     * Non-string list entries are dropped and every processor is compile-only; catalog lists are
     * not read here.
     */
    private fun extractKspDepsFromNode(depsNode: Map<*, *>, sourceSetName: String, dependenciesMap: MutableMap<String, MutableList<RawDependency>>) {
        depsNode[AndroidDslNames.MAVEN]?.let { items ->
            (items as? List<*>)?.filterIsInstance<String>()?.forEach { notation ->
                dependenciesMap.getOrPut(sourceSetName) { mutableListOf() }.add(RawMavenDependency(notation, DependencyScope.COMPILE_ONLY))
            }
        }
        depsNode[AndroidDslNames.MODULE]?.let { items ->
            (items as? List<*>)?.filterIsInstance<String>()?.forEach { path ->
                dependenciesMap.getOrPut(sourceSetName) { mutableListOf() }.add(RawModuleDependency(path, DependencyScope.COMPILE_ONLY))
            }
        }
    }

    /**
     * Items that parseDependencyItem maps to null are skipped; kept items append in maven, then
     * module, then catalog order.
     */
    private fun extractDepsFromNode(depsNode: Map<*, *>, sourceSetName: String, dependenciesMap: MutableMap<String, MutableList<RawDependency>>) {
        depsNode[AndroidDslNames.MAVEN]?.let { items ->
            (items as? List<*>)?.forEach { item -> parseDependencyItem(item, DependencyExtractor.DependencyItemType.MAVEN)?.let { dependenciesMap.getOrPut(sourceSetName) { mutableListOf() }.add(it) } }
        }
        depsNode[AndroidDslNames.MODULE]?.let { items ->
            (items as? List<*>)?.forEach { item -> parseDependencyItem(item, DependencyExtractor.DependencyItemType.MODULE)?.let { dependenciesMap.getOrPut(sourceSetName) { mutableListOf() }.add(it) } }
        }
        depsNode[AndroidDslNames.CATALOG]?.let { items ->
            (items as? List<*>)?.forEach { item -> parseDependencyItem(item, DependencyExtractor.DependencyItemType.CATALOG)?.let { dependenciesMap.getOrPut(sourceSetName) { mutableListOf() }.add(it) } }
        }
    }
}
