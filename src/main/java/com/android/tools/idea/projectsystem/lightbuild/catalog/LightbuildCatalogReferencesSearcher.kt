/*
 * Finds references to keys of a Lightbuild catalog YAML file. processQuery maps the searched
 * element to its YAMLKeyValue and reads the key text and catalog check together. It then asks the
 * search optimizer for word hits of that text. A processor keeps only
 * LightbuildCatalogDependencyReference objects that point back to the key.
 */
package com.android.tools.idea.projectsystem.lightbuild.catalog

import com.android.tools.idea.flags.StudioFlags
import com.intellij.openapi.application.runReadActionBlocking
import com.intellij.openapi.application.QueryExecutorBase
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiReference
import com.intellij.psi.search.GlobalSearchScope
import com.intellij.psi.search.RequestResultProcessor
import com.intellij.psi.search.searches.ReferencesSearch
import com.intellij.psi.util.PsiTreeUtil
import com.intellij.util.Processor
import org.jetbrains.yaml.psi.YAMLKeyValue

/**
 * Custom ReferencesSearcher for Lightbuild Version Catalog.
 *
 * When the element is a key inside a Lightbuild Catalog file, it performs a text occurrence search
 * for the key name followed by PSI validation of our custom reference classes.
 */
class LightbuildCatalogReferencesSearcher : QueryExecutorBase<PsiReference, ReferencesSearch.SearchParameters>(true) {

  override fun processQuery(queryParameters: ReferencesSearch.SearchParameters, consumer: Processor<in PsiReference>) {
    if (!StudioFlags.LIGHTBUILD_ENABLE.get()) return
    val element = queryParameters.elementToSearch
    // Uses the element itself, or else its nearest enclosing YAMLKeyValue; with neither, nothing
    // is searched.
    val keyValue = (element as? YAMLKeyValue) ?: PsiTreeUtil.getParentOfType(element, YAMLKeyValue::class.java, true) ?: return

    // Both values come from PSI, so they are read under one read action.
    val (name, isCatalog) = runReadActionBlocking {
      val containingFile = keyValue.containingFile
      val keyText = keyValue.keyText
      val isCat = LightbuildCatalogUtils.isLightbuildCatalogFile(containingFile)
      keyText to isCat
    }
    if (name.isEmpty()) return

    if (!isCatalog) return

    // A local effective scope is not a GlobalSearchScope, so the project scope is used in its
    // place.
    val scope = queryParameters.effectiveSearchScope as? GlobalSearchScope
                ?: GlobalSearchScope.projectScope(queryParameters.project)

    // Search in code and string literals
    val searchContext: Short = 5

    // The word is matched case-sensitively, and keyValue is passed as the search target.
    queryParameters.optimizer.searchWord(
      name,
      scope,
      searchContext,
      true,
      keyValue,
      object : RequestResultProcessor() {
        override fun processTextOccurrence(element: PsiElement, offsetInElement: Int, consumer: Processor<in PsiReference>): Boolean {
          for (ref in element.references) {
            if (ref is LightbuildCatalogDependencyReference && ref.isReferenceTo(keyValue)) {
              // A false from the consumer stops the whole search.
              if (!consumer.process(ref)) return false
            }
          }
          // The reference may sit on the parent of the element that holds the hit, so the parent's
          // references are checked as well.
          element.parent?.let { parent ->
            for (ref in parent.references) {
              if (ref is LightbuildCatalogDependencyReference && ref.isReferenceTo(keyValue)) {
                if (!consumer.process(ref)) return false
              }
            }
          }
          return true
        }
      }
    )
  }
}
