/*
 * Formatting of catalog files is claimed here and handed to the stock YAML formatter, so they get
 * ordinary YAML block and spacing rules. The top-level check below is shared by the Enter handler
 * and the pre-format processor.
 */
package com.android.tools.idea.projectsystem.lightbuild.catalog.formatting

import com.android.tools.idea.projectsystem.lightbuild.catalog.LightbuildCatalogUtils
import com.intellij.formatting.CustomFormattingModelBuilder
import com.intellij.formatting.FormattingContext
import com.intellij.formatting.FormattingModel
import com.intellij.psi.PsiElement
import org.jetbrains.yaml.formatter.YAMLFormattingModelBuilder

class LightbuildCatalogFormattingModelBuilder : CustomFormattingModelBuilder {
  /**
   * One YAML builder is created per instance and reused for every model this class creates.
   */
  private val yamlFormattingModelBuilder = YAMLFormattingModelBuilder()

  override fun isEngagedToFormat(context: PsiElement): Boolean {
    return isLightbuildCatalogFile(context)
  }

  override fun createModel(formattingContext: FormattingContext): FormattingModel {
    return yamlFormattingModelBuilder.createModel(formattingContext)
  }
}

/**
 * The file test is in one place so all three catalog formatting hooks agree on which files they
 * touch.
 */
fun isLightbuildCatalogFile(element: PsiElement?): Boolean = LightbuildCatalogUtils.isLightbuildCatalogFile(element)
