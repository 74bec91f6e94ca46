/*
 * Attaches catalog alias references to YAML scalars that are sequence items under android >
 * dependencies > catalog, but only in files named project.lightbuild.yaml or lightbuild.yaml. The
 * shared pattern in the companion object decides which scalars qualify. The provider then builds
 * one reference per alias, and that reference resolves to the library key in the version catalog.
 */
package com.android.tools.idea.projectsystem.lightbuild.catalog

import com.intellij.patterns.PlatformPatterns
import com.intellij.patterns.PsiElementPattern
import com.intellij.psi.PsiReferenceContributor
import com.intellij.psi.PsiReferenceRegistrar
import org.jetbrains.yaml.YAMLLanguage
import org.jetbrains.yaml.psi.YAMLKeyValue
import org.jetbrains.yaml.psi.YAMLScalar
import org.jetbrains.yaml.psi.YAMLSequence

/**
 * Registers references for Lightbuild catalog dependency aliases
 * in project.lightbuild.yaml files.
 *
 * **Triggers on:**
 * ```
 * android:
 *   dependencies:
 *     catalog:
 *       - ktor-client    ← Ctrl+Click navigates to catalog file
 * ```
 *
 * **File pattern:** project.lightbuild.yaml, lightbuild.yaml
 *
 * **YAML path:** `android > dependencies > catalog` (sequence items)
 */
class LightbuildCatalogDependencyReferenceContributor : PsiReferenceContributor() {

    override fun registerReferenceProviders(registrar: PsiReferenceRegistrar) {
        // The provider is called only for scalars that match the pattern; it still checks the
        // feature flag and the element type itself.
        registrar.registerReferenceProvider(
            CATALOG_DEPENDENCY_PATTERN,
            LightbuildCatalogDependencyReferenceProvider(),
        )
    }

    /**
     * Each `withAncestor(n, ...)` accepts a match from the element itself up to n levels above it.
     * So the sequence may be up to four levels above the scalar, and `dependencies` and `android`
     * each up to two levels above the key below them. `inFile` compares exact file names, so a
     * scalar in any other YAML file gets no reference.
     */
    companion object {
        /**
         * Pattern matcher for catalog dependency aliases.
         * Matches scalar values inside android > dependencies > catalog (sequence items).
         */
        val CATALOG_DEPENDENCY_PATTERN: PsiElementPattern.Capture<YAMLScalar> =
            PlatformPatterns.psiElement(YAMLScalar::class.java)
                .withLanguage(YAMLLanguage.INSTANCE)
                .withAncestor(
                    4,
                    PlatformPatterns.psiElement(YAMLSequence::class.java)
                        .withParent(
                            PlatformPatterns.psiElement(YAMLKeyValue::class.java)
                                .withName("catalog")
                                .withAncestor(
                                    2,
                                    PlatformPatterns.psiElement(YAMLKeyValue::class.java)
                                        .withName("dependencies")
                                        .withAncestor(
                                            2,
                                            PlatformPatterns.psiElement(YAMLKeyValue::class.java)
                                                .withName("android"),
                                        ),
                                ),
                        ),
                )
                .inFile(
                    PlatformPatterns.psiElement(com.intellij.psi.PsiFile::class.java)
                        .withName("project.lightbuild.yaml", "lightbuild.yaml"),
                )
    }
}
