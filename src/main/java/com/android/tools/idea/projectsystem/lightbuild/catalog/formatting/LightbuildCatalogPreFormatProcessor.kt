/*
 * Before formatting, the catalog YAML text is rewritten in three passes, always in this order.
 * First, each block-mapping entry under the top-level "libraries" key becomes an inline flow
 * mapping. Second, a blank line is put between consecutive top-level keys. Third, spaces or tabs
 * after the first "libraries:" are dropped. Document edits are committed to PSI after each change,
 * so later steps look up elements again instead of reusing stale ones. The whole file range is
 * returned so the YAML formatter covers every rewritten line.
 */
package com.android.tools.idea.projectsystem.lightbuild.catalog.formatting

import com.intellij.application.options.CodeStyle
import com.intellij.lang.ASTNode
import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiDocumentManager
import com.intellij.psi.PsiFileFactory
import com.intellij.psi.impl.source.codeStyle.PreFormatProcessor
import org.jetbrains.yaml.YAMLLanguage
import org.jetbrains.yaml.YAMLTokenTypes
import org.jetbrains.yaml.YAMLUtil
import org.jetbrains.yaml.psi.YAMLFile
import org.jetbrains.yaml.psi.YAMLKeyValue
import org.jetbrains.yaml.psi.YAMLMapping
import org.jetbrains.yaml.psi.YAMLPsiElement

class LightbuildCatalogPreFormatProcessor : PreFormatProcessor {
  override fun process(element: ASTNode, range: TextRange): TextRange {
    val psiElement = element.psi
    if (!isLightbuildCatalogFile(psiElement)) return range

    if (psiElement is YAMLFile) {
      normalizeLibraries(psiElement)
      ensureBlankLineBetweenTopLevelSections(psiElement)
      trimTrailingSpaceAfterLibraries(psiElement)
    }

    // Return the whole file range as we've modified whitespace/inlines
    return psiElement.textRange
  }

  /**
   * CRLF wins if it appears anywhere, then LF, so a file with even one "\r\n" gets "\r\n". A
   * single-line file falls back to the code style setting.
   */
  private fun getLineSeparator(file: YAMLFile): String {
    val document = PsiDocumentManager.getInstance(file.project).getDocument(file)
    val text: CharSequence = document?.charsSequence ?: file.text
    return when {
      text.contains("\r\n") -> "\r\n"
      text.contains("\n") -> "\n"
      else -> CodeStyle.getSettings(file).lineSeparator
    }
  }

  private fun ensureBlankLineBetweenTopLevelSections(file: YAMLFile) {
    val topLevelKeys = YAMLUtil.getTopLevelKeys(file).toList()
    if (topLevelKeys.size < 2) return

    val psiDocumentManager = PsiDocumentManager.getInstance(file.project)
    val document = psiDocumentManager.getDocument(file) ?: return
    val eol = getLineSeparator(file)

    for (i in 0 until topLevelKeys.size - 1) {
      // An insertion is committed, so the keys are looked up again in the file's current PSI.
      val currentKeys = YAMLUtil.getTopLevelKeys(file).toList()
      val currentKey = currentKeys[i]
      val nextKey = currentKeys[i + 1]

      val endOffset = currentKey.textRange.endOffset
      val startOffset = nextKey.textRange.startOffset
      // A next key that starts at or before the current key's end leaves no gap to fill, so that
      // pair is skipped.
      if (startOffset <= endOffset) continue

      val gap = document.getText(TextRange(endOffset, startOffset))

      // A gap that already holds a blank line is left alone. Otherwise one separator goes right
      // after the gap's first '\n'. Example: "a: 1" ending at 4 with a gap of "\n" puts the
      // separator at 5, giving an empty line. A gap without '\n' is not changed.
      if (!gap.contains("\n\n") && !gap.contains("\r\n\r\n") && !gap.contains(eol + eol)) {
        val newlinePos = gap.indexOf('\n')
        if (newlinePos >= 0) {
          document.insertString(endOffset + newlinePos + 1, eol)
          psiDocumentManager.commitDocument(document)
        }
      }
    }
  }

  private fun trimTrailingSpaceAfterLibraries(file: YAMLFile) {
    val document = PsiDocumentManager.getInstance(file.project).getDocument(file) ?: return
    val text = document.text
    // Only the first match is edited. The captured line break is reused so the line keeps its own
    // ending.
    val libraryPattern = "libraries:[ \\t]+(\\r?\\n)".toRegex()
    libraryPattern.find(text)?.let { matchResult ->
      val range = matchResult.groups[0]!!.range
      val eol = matchResult.groups[1]!!.value
      document.replaceString(range.first, range.last + 1, "libraries:$eol")
      PsiDocumentManager.getInstance(file.project).commitDocument(document)
    }
  }

  private fun normalizeLibraries(file: YAMLFile) {
    val librariesKey = YAMLUtil.getTopLevelKeys(file).firstOrNull { it.keyText == "libraries" } ?: return
    val libraries = librariesKey.value as? YAMLMapping ?: return

    // Each edit is committed, so every entry is looked up again in the file's current PSI.
    for (index in libraries.keyValues.indices) {
      // The mapping is fetched again for each index because the previous entry's edit has been
      // committed. The loop stops if "libraries" is no longer a mapping.
      val current = YAMLUtil.getTopLevelKeys(file).firstOrNull { it.keyText == "libraries" }?.value as? YAMLMapping ?: return
      normalizeLibraryMapping(current.keyValues.elementAt(index))
    }
  }

  private fun normalizeLibraryMapping(libraryKeyValue: YAMLKeyValue) {
    // Entries whose value is a scalar, such as a plain coordinate string, are not mappings and
    // stay untouched.
    val mapping = libraryKeyValue.value as? YAMLMapping ?: return
    val newInlineText = convertMappingToInlineText(mapping)

    val colonNode = libraryKeyValue.node.findChildByType(YAMLTokenTypes.COLON)
    if (colonNode != null) {
      val document = PsiDocumentManager.getInstance(libraryKeyValue.project).getDocument(libraryKeyValue.containingFile) ?: return
      val colonEnd = colonNode.textRange.endOffset
      val mappingEnd = mapping.textRange.endOffset
      
      // The span runs from just after the colon to the end of the mapping, so the newline, the
      // indentation and the block lines are all replaced. Example: "core:\n    name: b\n    group:
      // a" becomes "core: { group: a, name: b }".
      val gapRange = TextRange(colonEnd, mappingEnd)
      val currentGap = document.getText(gapRange)
      val replacementText = " $newInlineText"
      
      // Already-inline text that matches is not rewritten, so formatting twice leaves the file as
      // it was.
      if (currentGap != replacementText) {
        document.replaceString(gapRange.startOffset, gapRange.endOffset, replacementText)
        PsiDocumentManager.getInstance(libraryKeyValue.project).commitDocument(document)
      }
    } else {
      replaceElement(mapping, newInlineText)
    }
  }

  /**
   * A throwaway file "dummy: text" is parsed, and the value of its first key is swapped in for the
   * element. If parsing yields no such value, nothing changes.
   */
  private fun replaceElement(element: YAMLPsiElement, newText: String) {
    val factory = PsiFileFactory.getInstance(element.project)
    val dummyFile = factory.createFileFromText(
      "dummy.yaml", 
      YAMLLanguage.INSTANCE, 
      "dummy: $newText"
    ) as YAMLFile
    
    val actualNewElement = dummyFile.documents.firstOrNull()?.topLevelValue
      ?.let { (it as? YAMLMapping)?.keyValues?.firstOrNull()?.value } ?: return
    
    element.replace(actualNewElement)
  }

  private fun convertMappingToInlineText(mapping: YAMLMapping): String {
    // `sortedBy` is stable, so keys outside the four known ones keep their original order and come
    // after "version".
    val props = mapping.keyValues.sortedBy {
      when(it.keyText) {
        "group" -> 0
        "name" -> 1
        "module" -> 2
        "version" -> 3
        else -> 4
      }
    }

    val content = props.joinToString(", ") { kv ->
      "${kv.keyText}: ${kv.value?.text?.trim() ?: kv.valueText.trim()}"
    }
    return "{ $content }"
  }
}
