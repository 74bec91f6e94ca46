package com.android.tools.idea.projectsystem.lightbuild.catalog

import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiReferenceBase
import org.jetbrains.yaml.YAMLElementGenerator
import org.jetbrains.yaml.psi.YAMLKeyValue
import org.jetbrains.yaml.psi.YAMLScalar

/**
 * A PSI reference that links a Lightbuild short-name alias in a
 * `catalog:` dependencies block to the corresponding library
 * declaration in the version catalog file.
 *
 * **Resolution target:** The library key in the version catalog file
 * whose name matches the alias.
 *
 * **Features:**
 * - Ctrl+Click navigates to the library definition in the catalog file.
 * - Rename replaces the alias in the current reference.
 */
class LightbuildCatalogDependencyReference(
    element: YAMLScalar,
    range: TextRange,
    private val libraryName: String,
) : PsiReferenceBase<YAMLScalar>(element, range, false) {

    /**
     * Resolve the catalog library alias to the corresponding
     * library key in the version catalog file.
     */
    override fun resolve(): PsiElement? {
        // The catalog file is looked up again on every resolve, relative to the file holding this
        // alias.
        val project = element.project
        val catalogFile = LightbuildCatalogUtils.findVersionCatalogFile(
            project,
            element.containingFile,
        ) ?: return null

        // Returns null when the catalog has no library with this alias.
        return LightbuildCatalogUtils.getCatalogLibraryKey(catalogFile, libraryName)
    }

    /**
     * No variants to suggest at reference level — completion is
     * handled by {@code LightbuildCatalogDependencyCompletionContributor}.
     */
    override fun getVariants(): Array<Any> = emptyArray()

    /**
     * Check if this reference resolves to the given element.
     */
    override fun isReferenceTo(element: PsiElement): Boolean {
        val resolved = resolve() ?: return false
        // This accepts the key itself, a child of the key, or the key-value that owns the key, so
        // usages are found whichever of these is passed in.
        return resolved == element || resolved == element.parent ||
            (element is YAMLKeyValue && element.key == resolved)
    }

    /**
     * Handle rename: update the catalog alias reference.
     */
    override fun handleElementRename(newElementName: String): PsiElement {
        val elementGenerator = YAMLElementGenerator.getInstance(element.project)
        // A throwaway "dummy: newName" key-value is built only to get a scalar that the YAML
        // generator has parsed and quoted as needed.
        val newScalar = elementGenerator.createYamlKeyValue("dummy", newElementName).value as? YAMLScalar
        return if (newScalar != null) {
            element.replace(newScalar)
        } else {
            // If the generated value is not a scalar, the base class rewrites the text range
            // through the element manipulator instead.
            super.handleElementRename(newElementName)
        }
    }
}
