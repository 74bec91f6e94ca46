// Stand-in for the IDE's YAML formatter: a plain model that puts one space between a key's colon and a value on the
// same line and drops the spaces at the ends of lines.
package org.jetbrains.yaml.formatter

import com.intellij.formatting.FormattingContext
import com.intellij.formatting.FormattingModel
import com.intellij.formatting.FormattingModelBuilder
import com.intellij.lang.ASTNode
import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiElement
import org.jetbrains.yaml.YAMLTokenTypes
import org.jetbrains.yaml.psi.YAMLFile
import org.jetbrains.yaml.psi.YAMLKeyValue

class YAMLFormattingModelBuilder : FormattingModelBuilder {
  override fun createModel(formattingContext: FormattingContext): FormattingModel {
    val file = formattingContext.containingFile as YAMLFile
    return object : FormattingModel {
      override fun commitChanges() {
        val document = file.document
        // From the end backwards, so that the offsets still to do stay put.
        for (keyValue in keyValues(file).sortedByDescending { it.textRange.startOffset }) {
          val colonEnd = (keyValue as ASTNode).findChildByType(YAMLTokenTypes.COLON)?.textRange?.endOffset ?: continue
          val valueStart = keyValue.value?.textRange?.startOffset ?: continue
          val gap = document.getText(TextRange(colonEnd, valueStart))
          if (gap != " " && !gap.contains('\n')) document.replaceString(colonEnd, valueStart, " ")
        }
        val trimmed = document.text.replace(Regex("[ \\t]+(?=\\r?\\n|\\z)"), "")
        if (trimmed != document.text) document.setText(trimmed)
      }
    }
  }

  private fun keyValues(element: PsiElement): List<YAMLKeyValue> =
    element.children.flatMap { keyValues(it) } + listOfNotNull(element as? YAMLKeyValue)
}
