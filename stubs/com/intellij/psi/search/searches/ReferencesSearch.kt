// Stand-in for the IDE platform's ReferencesSearch: runs the registered `referencesSearch` searchers on an element,
// in its use scope widened by the registered use-scope enlargers, then the word searches they asked for.
package com.intellij.psi.search.searches

import com.intellij.openapi.application.QueryExecutorBase
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiReference
import com.intellij.psi.search.LocalSearchScope
import com.intellij.psi.search.SearchRequestCollector
import com.intellij.psi.search.SearchScope
import com.intellij.psi.search.UseScopeEnlarger
import com.intellij.util.Processor

object ReferencesSearch {
  class SearchParameters(val elementToSearch: PsiElement, val effectiveSearchScope: SearchScope, val optimizer: SearchRequestCollector) {
    val project: Project get() = elementToSearch.project
  }

  /** The references to [element] that the searchers find, in the order found. */
  @JvmStatic
  fun search(element: PsiElement): List<PsiReference> {
    val scope = ExtensionPointName<UseScopeEnlarger>("com.intellij.useScopeEnlarger").extensionList
                  .firstNotNullOfOrNull { it.getAdditionalUseScope(element) } ?: LocalSearchScope(element)
    val parameters = SearchParameters(element, scope, SearchRequestCollector())
    val found = mutableListOf<PsiReference>()
    val consumer = Processor<PsiReference> { found += it; true }
    for (searcher in ExtensionPointName<QueryExecutorBase<PsiReference, SearchParameters>>("com.intellij.referencesSearch").extensionList) {
      searcher.processQuery(parameters, consumer)
    }
    parameters.optimizer.process(parameters.project, consumer)
    return found.distinct()
  }
}
