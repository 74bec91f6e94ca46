// Stand-in for the IDE platform's code completion: contributors that extend it with providers for element patterns,
// the parameters (the element at the caret in a copy of the file, and the original file), the result set with its
// prefix matcher, prioritized items and the insertion context.
package com.intellij.codeInsight.completion

import com.intellij.codeInsight.lookup.LookupElement
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.patterns.ElementPattern
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.util.ProcessingContext

enum class CompletionType { BASIC, SMART }

class CompletionParameters(val position: PsiElement, val originalFile: PsiFile, val offset: Int, val completionType: CompletionType)

abstract class CompletionProvider<V : CompletionParameters> {
  protected abstract fun addCompletions(parameters: V, context: ProcessingContext, result: CompletionResultSet)

  fun addCompletionVariants(parameters: V, context: ProcessingContext, result: CompletionResultSet) = addCompletions(parameters, context, result)
}

open class CompletionContributor {
  private val providers = mutableListOf<Triple<CompletionType, ElementPattern<out PsiElement>, CompletionProvider<CompletionParameters>>>()

  fun extend(type: CompletionType?, place: ElementPattern<out PsiElement>, provider: CompletionProvider<CompletionParameters>) {
    providers += Triple(type ?: CompletionType.BASIC, place, provider)
  }

  /** Runs each provider whose pattern accepts the element at the caret. */
  open fun fillCompletionVariants(parameters: CompletionParameters, result: CompletionResultSet) {
    for ((type, place, provider) in providers) {
      val context = ProcessingContext()
      if (type == parameters.completionType && place.accepts(parameters.position, context)) {
        provider.addCompletionVariants(parameters, context, result)
      }
    }
  }
}

abstract class PrefixMatcher(val prefix: String) {
  abstract fun prefixMatches(name: String): Boolean

  abstract fun cloneWithPrefix(prefix: String): PrefixMatcher

  open fun prefixMatches(element: LookupElement): Boolean = element.allLookupStrings.any { prefixMatches(it) }
}

/** Matches names that start with the prefix, ignoring case. */
class PlainPrefixMatcher(prefix: String) : PrefixMatcher(prefix) {
  override fun prefixMatches(name: String): Boolean = name.startsWith(prefix, ignoreCase = true)

  override fun cloneWithPrefix(prefix: String): PrefixMatcher = PlainPrefixMatcher(prefix)
}

/** Collects the items whose lookup strings the prefix matcher accepts. */
class CompletionResultSet(val prefixMatcher: PrefixMatcher, private val sink: MutableList<LookupElement>) {
  fun addElement(element: LookupElement) {
    if (prefixMatcher.prefixMatches(element)) sink += element
  }

  fun withPrefixMatcher(matcher: PrefixMatcher): CompletionResultSet = CompletionResultSet(matcher, sink)

  fun withPrefixMatcher(prefix: String): CompletionResultSet = withPrefixMatcher(prefixMatcher.cloneWithPrefix(prefix))
}

class PrioritizedLookupElement private constructor(val delegate: LookupElement, val priority: Double) : LookupElement() {
  override val lookupString: String get() = delegate.lookupString
  override val allLookupStrings: Set<String> get() = delegate.allLookupStrings
  override val typeText: String? get() = delegate.typeText

  override fun handleInsert(context: InsertionContext) = delegate.handleInsert(context)

  companion object {
    @JvmStatic
    fun withPriority(element: LookupElement, priority: Double): LookupElement = PrioritizedLookupElement(element, priority)
  }
}

/** The inserted item's place: [startOffset] to [tailOffset] in the editor's document. */
class InsertionContext(val file: PsiFile, val editor: Editor, val startOffset: Int, val tailOffset: Int) {
  val document: Document get() = editor.document

  fun commitDocument() {}
}

fun interface InsertHandler<T : LookupElement> {
  fun handleInsert(context: InsertionContext, item: T)
}
