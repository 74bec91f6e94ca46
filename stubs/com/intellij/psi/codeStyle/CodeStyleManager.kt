// Stand-in for the IDE platform's Reformat Code: runs the registered pre-format processors on the file, then the
// formatting model of the first registered `lang.formatter` for the file's language that takes the file (custom
// builders are asked), else the language's own formatter.
package com.intellij.psi.codeStyle

import com.intellij.formatting.CustomFormattingModelBuilder
import com.intellij.formatting.FormattingContext
import com.intellij.formatting.FormattingModelBuilder
import com.intellij.lang.ASTNode
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.extensions.PluginDescriptors
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile
import com.intellij.psi.impl.source.codeStyle.PreFormatProcessor
import org.jetbrains.yaml.YAMLLanguage
import org.jetbrains.yaml.formatter.YAMLFormattingModelBuilder

class CodeStyleSettings {
  /** The separator for new lines: the system property `line.separator.code`, else "\n". */
  val lineSeparator: String = System.getProperty("line.separator.code") ?: "\n"
}

class CodeStyleManager(val project: Project) {
  fun reformat(file: PsiFile) {
    var range = file.textRange
    for (processor in ExtensionPointName<PreFormatProcessor>("com.intellij.preFormatProcessor").extensionList) {
      range = processor.process(file as ASTNode, range)
    }
    val builders = PluginDescriptors.declarations("com.intellij.lang.formatter")
      .filter { it.attributes["language"] == file.language.id }
      .mapNotNull { PluginDescriptors.instance(it.className) as? FormattingModelBuilder }
    val builder = builders.firstOrNull { it !is CustomFormattingModelBuilder || it.isEngagedToFormat(file) }
                  ?: YAMLFormattingModelBuilder().takeIf { file.language == YAMLLanguage.INSTANCE } ?: return
    builder.createModel(FormattingContext.create(file, file.textRange)).commitChanges()
  }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): CodeStyleManager = project.getService(CodeStyleManager::class.java)
  }
}
