/*
 * Offers the library keys of the version catalog as basic completion items when the caret is in a
 * sequence item under a `catalog` key below a `dependencies` key, in a file named
 * project.lightbuild.yaml or lightbuild.yaml. The contributor binds the nested provider to the
 * shared pattern once, when it is constructed. On each completion request the provider checks the
 * feature flag, finds the catalog file for the edited file and adds one lookup element per
 * non-empty key. Nothing is kept between requests, so every completion asks LightbuildCatalogUtils
 * for the catalog again.
 */
package com.android.tools.idea.projectsystem.lightbuild.catalog

import com.android.tools.idea.flags.StudioFlags
import com.intellij.codeInsight.completion.CompletionContributor
import com.intellij.codeInsight.completion.CompletionParameters
import com.intellij.codeInsight.completion.CompletionProvider
import com.intellij.codeInsight.completion.CompletionResultSet
import com.intellij.codeInsight.completion.CompletionType
import com.intellij.codeInsight.lookup.LookupElementBuilder
import com.intellij.patterns.PlatformPatterns
import com.intellij.patterns.PsiElementPattern
import com.intellij.psi.PsiElement
import com.intellij.util.ProcessingContext
import org.jetbrains.yaml.YAMLLanguage
import org.jetbrains.yaml.psi.YAMLKeyValue
import org.jetbrains.yaml.psi.YAMLSequence

/**
 * Provides auto-completion for alias references in the `catalog` block
 * of project.lightbuild.yaml or lightbuild.yaml.
 *
 * **Triggers on:**
 * ```
 * dependencies:
 *   catalog:
 *     - <cursor here! show all libraries from the version catalog>
 * ```
 *
 * **Completion items:**
 * - All non-empty library aliases from the version catalog file
 */
class LightbuildCatalogDependencyCompletionContributor : CompletionContributor() {

    init {
        extend(
            CompletionType.BASIC,
            LightbuildCatalogDependencyCompletionProvider.CATALOG_PATTERN,
            LightbuildCatalogDependencyCompletionProvider(),
        )
    }

    class LightbuildCatalogDependencyCompletionProvider : CompletionProvider<CompletionParameters>() {

        /**
         * Unlike the reference contributor's pattern, this one does not require an `android` key
         * above `dependencies`. The sequence may be up to four levels above the caret element, and
         * `dependencies` up to two levels above the `catalog` key-value.
         */
        companion object {
            // Pattern: inside dependencies > catalog (sequence items)
            val CATALOG_PATTERN: PsiElementPattern.Capture<PsiElement> =
                PlatformPatterns.psiElement()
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
                                            .withName("dependencies"),
                                    ),
                            ),
                    )
                    .inFile(
                        PlatformPatterns.psiElement(com.intellij.psi.PsiFile::class.java)
                            .withName("project.lightbuild.yaml", "lightbuild.yaml"),
                    )
        }

        override fun addCompletions(
            parameters: CompletionParameters,
            context: ProcessingContext,
            result: CompletionResultSet,
        ) {
            // With the flag off, nothing is added and the result set is left as the other
            // contributors fill it.
            if (!StudioFlags.LIGHTBUILD_ENABLE.get()) return

            // The caret element lives in the completion copy of the file, so the catalog lookup
            // uses `originalFile` instead of the copy.
            val project = parameters.position.project

            // Find version catalog file
            val catalogFile = LightbuildCatalogUtils.findVersionCatalogFile(
                project,
                parameters.originalFile,
            ) ?: return

            // Add completion for each library alias
            for (library in LightbuildCatalogUtils.getCatalogLibraries(catalogFile)) {
                val alias = library.keyText
                // Keys with empty text are skipped so that no blank lookup item appears.
                if (alias.isNotEmpty()) {
                    result.addElement(LookupElementBuilder.create(alias))
                }
            }
        }
    }
}
