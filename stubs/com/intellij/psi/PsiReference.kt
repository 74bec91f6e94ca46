// Stand-in for the IDE platform's references: a reference from part of an element to another element, the
// providers that make them, the contributors that register providers for element patterns, and the registry.
package com.intellij.psi

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.util.TextRange
import com.intellij.patterns.ElementPattern
import com.intellij.util.ProcessingContext

interface PsiReference {
  val element: PsiElement
  val rangeInElement: TextRange

  fun resolve(): PsiElement?

  fun getVariants(): Array<Any>

  fun isReferenceTo(element: PsiElement): Boolean

  fun handleElementRename(newElementName: String): PsiElement

  companion object {
    @JvmField
    val EMPTY_ARRAY: Array<PsiReference> = emptyArray()
  }
}

abstract class PsiReferenceBase<T : PsiElement>(
  override val element: T,
  override val rangeInElement: TextRange,
  val soft: Boolean,
) : PsiReference {
  override fun getVariants(): Array<Any> = emptyArray()

  override fun isReferenceTo(element: PsiElement): Boolean = resolve() == element

  /** Puts [newElementName] in place of the referring text, through the element's manipulator. */
  override fun handleElementRename(newElementName: String): PsiElement =
    ElementManipulators.getManipulator(element)?.handleContentChange(element, rangeInElement, newElementName) ?: element
}

abstract class PsiReferenceProvider {
  abstract fun getReferencesByElement(element: PsiElement, context: ProcessingContext): Array<PsiReference>
}

abstract class PsiReferenceContributor {
  abstract fun registerReferenceProviders(registrar: PsiReferenceRegistrar)
}

open class PsiReferenceRegistrar {
  internal val providers = mutableListOf<Pair<ElementPattern<out PsiElement>, PsiReferenceProvider>>()

  fun registerReferenceProvider(pattern: ElementPattern<out PsiElement>, provider: PsiReferenceProvider) {
    providers += pattern to provider
  }
}

/** The providers of every registered `psi.referenceContributor`, asked for the references of an element. */
object ReferenceProvidersRegistry {
  private val registrar: PsiReferenceRegistrar by lazy {
    PsiReferenceRegistrar().also { registrar ->
      ExtensionPointName<PsiReferenceContributor>("com.intellij.psi.referenceContributor").extensionList.forEach {
        it.registerReferenceProviders(registrar)
      }
    }
  }

  @JvmStatic
  fun getReferencesFromProviders(element: PsiElement): Array<PsiReference> =
    registrar.providers.flatMap { (pattern, provider) ->
      val context = ProcessingContext()
      if (pattern.accepts(element, context)) provider.getReferencesByElement(element, context).toList() else emptyList()
    }.toTypedArray()
}

/** Changes the text of an element's value: the range of the value in the element, and the edit of it. */
interface ElementManipulator<T : PsiElement> {
  fun getRangeInElement(element: T): TextRange

  fun handleContentChange(element: T, range: TextRange, newContent: String): T?
}

/** An element that has a value text in part of it (the YAML stand-in's scalars). */
interface ManipulableElement : PsiElement {
  val valueRange: TextRange

  /** Puts [newContent] in place of [range] of this element's text and gives the element now there. */
  fun changeContent(range: TextRange, newContent: String): PsiElement
}

object ElementManipulators {
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun <T : PsiElement> getManipulator(element: T): ElementManipulator<T>? {
    if (element !is ManipulableElement) return null
    return object : ElementManipulator<T> {
      override fun getRangeInElement(element: T): TextRange = (element as ManipulableElement).valueRange

      override fun handleContentChange(element: T, range: TextRange, newContent: String): T? =
        (element as ManipulableElement).changeContent(range, newContent) as T?
    }
  }
}
