package com.android.tools.idea.templates.recipe

import com.android.tools.idea.wizard.template.ModuleTemplateData
import com.android.tools.idea.wizard.template.ProjectTemplateData
import com.android.tools.idea.wizard.template.TemplateData
import com.intellij.openapi.project.Project
import java.io.File

/** One rendering of a template into [outputRoot]: its data, and the files it wrote and wants opened. */
class RenderingContext(
  val project: Project,
  val commandName: String,
  val templateData: TemplateData,
  val outputRoot: File,
) {
  val targetFiles: MutableSet<File> = linkedSetOf()
  val filesToOpen: MutableList<File> = mutableListOf()

  val projectTemplateData: ProjectTemplateData
    get() = when (templateData) {
      is ProjectTemplateData -> templateData
      is ModuleTemplateData -> templateData.projectTemplateData
    }

  val moduleTemplateData: ModuleTemplateData? get() = templateData as? ModuleTemplateData
}
