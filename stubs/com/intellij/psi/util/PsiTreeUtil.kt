// Stand-in for the IDE platform's PsiTreeUtil: walks from an element up through its parents, or down through its
// children.
package com.intellij.psi.util

import com.intellij.psi.PsiElement

object PsiTreeUtil {
  /** The nearest element of [type] among [element] (unless [strict]) and its parents. */
  @JvmStatic
  fun <T : PsiElement> getParentOfType(element: PsiElement?, type: Class<T>, strict: Boolean): T? =
    generateSequence(if (strict) element?.parent else element) { it.parent }.filterIsInstance(type).firstOrNull()

  /** The elements of [type] below [element], in document order. */
  @JvmStatic
  fun <T : PsiElement> findChildrenOfType(element: PsiElement?, type: Class<T>): Collection<T> =
    element?.children.orEmpty().flatMap { listOfNotNull(type.takeIf { t -> t.isInstance(it) }?.cast(it)) + findChildrenOfType(it, type) }
}
