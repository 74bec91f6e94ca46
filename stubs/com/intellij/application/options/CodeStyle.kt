// Stand-in for the IDE platform's code style settings of a file: only the line separator.
package com.intellij.application.options

import com.intellij.psi.PsiFile
import com.intellij.psi.codeStyle.CodeStyleSettings

object CodeStyle {
  @JvmStatic
  fun getSettings(file: PsiFile): CodeStyleSettings = CodeStyleSettings()
}
