/*
 * Writes the KSP parts of generated Gradle build scripts into a StringBuilder that the caller
 * passes in. A project counts as using KSP when its "ksp" extension has arguments, or when one of
 * its dependency keys is among that extension's scopes. That check decides whether the plugin line
 * is written for the project. The root project gets the plugin line with apply false when any
 * project qualifies. The extension's arguments are written as a ksp block.
 */
package com.android.tools.lightbuild.ksp

import com.android.tools.lightbuild.internal.api.Project
import com.android.tools.lightbuild.internal.api.plugin.FeaturePluginGradleExporter

class KspGradleExporter : FeaturePluginGradleExporter {
    override fun maybeAddGradlePlugins(project: Project, sb: StringBuilder) {
        if (hasKspInfo(project)) {
            sb.append(getPluginSpec("com.google.devtools.ksp", "2.3.10"))
        }
    }

    override fun maybeAddGradlePluginsRootProject(
        project: Project,
        allProjects: Set<Project>,
        sb: StringBuilder
    ) {
        // The root only declares the plugin, writing "    id 'com.google.devtools.ksp' version
        // '2.3.10' apply false".
        if (allProjects.any { hasKspInfo(it) }) {
            sb.append(getPluginSpec("com.google.devtools.ksp", "2.3.10", apply = false))
        }
    }

    override fun maybeAddGradleExtension(project: Project, sb: StringBuilder) {
        val kspExtension = project.extensions.findByName("ksp") as? KspConfiguration
        if (kspExtension != null && kspExtension.arguments.isNotEmpty()) {
            sb.append("ksp {")
            // groovyEscape doubles backslashes before it adds its own escapes, so those escapes
            // are not doubled a second time.
            kspExtension.arguments.forEach { (k, v) ->
                sb.append("\n  arg(\"${groovyEscape(k)}\", \"${groovyEscape(v)}\")")
            }
            sb.append("\n}\n")
        }
    }

    /** Keeps a value as given inside a double-quoted Groovy string. */
    private fun groovyEscape(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"").replace("$", "\\$").replace("\n", "\\n")

    private fun hasKspInfo(project: Project): Boolean {
        val kspExtension = project.extensions.findByName("ksp") as? KspConfiguration
        if (kspExtension != null && kspExtension.arguments.isNotEmpty()) {
            return true
        } else {
            // Without an extension the ?. chain yields null, which is not true, so the result is
            // false.
            return project.dependencies.keys.any {
                kspExtension?.dependencyScopes?.contains(it) == true
            }
        }
    }

    private fun getPluginSpec(id: String, defaultVersion: String, apply: Boolean = true): String {
        val applyStr = if (apply) "" else " apply false"
        return "    id '$id' version '$defaultVersion'$applyStr\n"
    }
    companion object {
        /**
         * Each dependency becomes one line, so scope "ksp" with "g:a:1" gives "    ksp('g:a:1') {
         * transitive = false }".
         */
        fun addGradleDependencies(scopeToDependencies: Map<String, List<String>>, sb: StringBuilder) {
            scopeToDependencies.keys.forEach { scopeName ->
                scopeToDependencies[scopeName]?.forEach { dependency ->
                    sb.append(
                        "    $scopeName('$dependency') { transitive = false }\n"
                    )
                }
            }
        }
    }
}
