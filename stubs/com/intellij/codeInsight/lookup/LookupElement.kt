// Stand-in for the IDE platform's lookup elements: the items of a completion list, with their lookup strings,
// type text and insert handler.
package com.intellij.codeInsight.lookup

import com.intellij.codeInsight.completion.InsertHandler
import com.intellij.codeInsight.completion.InsertionContext

abstract class LookupElement {
  abstract val lookupString: String
  open val allLookupStrings: Set<String> get() = setOf(lookupString)
  /**
   * The IDE platform's LookupElement has no type text property; there it belongs to the item's
   * presentation, which LookupElementBuilder fills from withTypeText.
   */
  open val typeText: String? get() = null

  open fun handleInsert(context: InsertionContext) {}
}

class LookupElementBuilder private constructor(
  val lookupObject: Any,
  override val lookupString: String,
  override val allLookupStrings: Set<String>,
  override val typeText: String?,
  private val insertHandler: InsertHandler<LookupElement>?,
) : LookupElement() {
  fun withTypeText(typeText: String?): LookupElementBuilder = LookupElementBuilder(lookupObject, lookupString, allLookupStrings, typeText, insertHandler)

  fun withLookupString(another: String): LookupElementBuilder =
    LookupElementBuilder(lookupObject, lookupString, allLookupStrings + another, typeText, insertHandler)

  fun withInsertHandler(handler: InsertHandler<LookupElement>?): LookupElementBuilder =
    LookupElementBuilder(lookupObject, lookupString, allLookupStrings, typeText, handler)

  override fun handleInsert(context: InsertionContext) {
    insertHandler?.handleInsert(context, this)
  }

  override fun toString(): String = lookupString

  companion object {
    @JvmStatic
    fun create(lookupString: String): LookupElementBuilder = create(lookupString, lookupString)

    @JvmStatic
    fun create(lookupObject: Any, lookupString: String): LookupElementBuilder =
      LookupElementBuilder(lookupObject, lookupString, setOf(lookupString), null, null)
  }
}
