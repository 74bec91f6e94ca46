package com.android.tools.idea.projectsystem.lightbuild.catalog

import com.android.tools.idea.flags.StudioFlags
import com.intellij.openapi.util.TextRange
import com.intellij.psi.ElementManipulators
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiReference
import com.intellij.psi.PsiReferenceProvider
import com.intellij.util.ProcessingContext
import org.jetbrains.yaml.psi.YAMLScalar

/**
 * Provides references for Lightbuild catalog dependency aliases.
 * Creates a [LightbuildCatalogDependencyReference] for each scalar
 * entry in a `catalog:` dependencies list.
 */
class LightbuildCatalogDependencyReferenceProvider : PsiReferenceProvider() {

    override fun getReferencesByElement(
        element: PsiElement,
        context: ProcessingContext,
    ): Array<PsiReference> {
        // The flag is read per call, so turning it off stops new references without re-registering
        // the provider.
        if (!StudioFlags.LIGHTBUILD_ENABLE.get()) return PsiReference.EMPTY_ARRAY

        // Only process YAML scalars (the alias values)
        val scalar = element as? YAMLScalar ?: return PsiReference.EMPTY_ARRAY

        // Get the alias/library name
        val libraryName = scalar.textValue?.trim() ?: return PsiReference.EMPTY_ARRAY
        // An empty or whitespace-only alias gets no reference.
        if (libraryName.isEmpty()) return PsiReference.EMPTY_ARRAY

        // Create reference covering the entire scalar value
        val range = ElementManipulators.getManipulator(scalar)?.getRangeInElement(scalar)
            ?: TextRange(0, scalar.textLength)

        // The range comes from the manipulator, so quotes are left out; only the trimmed name is
        // used for resolving.
        return arrayOf<PsiReference>(LightbuildCatalogDependencyReference(scalar, range, libraryName))
    }
}
