// Stand-in for the IDE platform's element patterns: conditions on a PSI element, its language, name, parents,
// ancestors and file, built up by chained calls.
package com.intellij.patterns

import com.intellij.lang.Language
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiNamedElement
import com.intellij.util.ProcessingContext

interface ElementPattern<T> {
  fun accepts(o: Any?): Boolean = accepts(o, ProcessingContext())

  fun accepts(o: Any?, context: ProcessingContext): Boolean
}

abstract class PatternCondition<T>(val debugMethodName: String) {
  abstract fun accepts(t: T, context: ProcessingContext): Boolean
}

open class PsiElementPattern<T : PsiElement>(protected val type: Class<T>, protected val conditions: List<PatternCondition<T>>) : ElementPattern<T> {
  @Suppress("UNCHECKED_CAST")
  override fun accepts(o: Any?, context: ProcessingContext): Boolean =
    type.isInstance(o) && conditions.all { it.accepts(o as T, context) }

  class Capture<T : PsiElement>(type: Class<T>, conditions: List<PatternCondition<T>> = emptyList()) : PsiElementPattern<T>(type, conditions) {
    fun with(condition: PatternCondition<in T>): Capture<T> = Capture(type, conditions + object : PatternCondition<T>(condition.debugMethodName) {
      override fun accepts(t: T, context: ProcessingContext): Boolean = condition.accepts(t, context)
    })

    private fun with(name: String, test: (T, ProcessingContext) -> Boolean): Capture<T> =
      Capture(type, conditions + object : PatternCondition<T>(name) {
        override fun accepts(t: T, context: ProcessingContext): Boolean = test(t, context)
      })

    fun withLanguage(language: Language): Capture<T> = with("withLanguage") { element, _ -> element.language == language }

    fun withName(name: String): Capture<T> = withName(*arrayOf(name))

    fun withName(vararg names: String): Capture<T> = with("withName") { element, _ -> (element as? PsiNamedElement)?.name in names }

    fun withParent(pattern: ElementPattern<out PsiElement>): Capture<T> =
      with("withParent") { element, context -> pattern.accepts(element.parent, context) }

    /** The element itself (level 0) or one of its ancestors up to [levelsUp] levels above it matches [pattern]. */
    fun withAncestor(levelsUp: Int, pattern: ElementPattern<out PsiElement>): Capture<T> =
      with("withAncestor") { element, context ->
        generateSequence(element as PsiElement) { it.parent }.take(levelsUp + 1).any { pattern.accepts(it, context) }
      }

    fun inFile(pattern: ElementPattern<out PsiFile>): Capture<T> =
      with("inFile") { element, context -> pattern.accepts(element.containingFile, context) }
  }
}

object PlatformPatterns {
  @JvmStatic
  fun psiElement(): PsiElementPattern.Capture<PsiElement> = PsiElementPattern.Capture(PsiElement::class.java)

  @JvmStatic
  fun <T : PsiElement> psiElement(type: Class<T>): PsiElementPattern.Capture<T> = PsiElementPattern.Capture(type)
}
