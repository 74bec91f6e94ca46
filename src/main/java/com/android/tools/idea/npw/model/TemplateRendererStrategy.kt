package com.android.tools.idea.npw.model

import com.android.tools.idea.templates.recipe.RenderingContext
import com.android.tools.idea.wizard.template.RecipeExecutor
import com.android.tools.idea.wizard.template.Template
import com.intellij.openapi.project.Project
import com.intellij.ui.components.JBLabel
import java.io.File
import javax.swing.JComponent

/**
 * A build format that the New Project / New Module wizard can render templates into: whether it applies, the recipe
 * executor that writes its files, how it creates, initializes and syncs the new project, and its own user settings.
 */
interface TemplateRendererStrategy<S : TemplateRendererStrategy.AdditionalUserSettings> {
  val id: String
  val displayName: String
  val helpDescription: String
  val helpUrl: String
  val isOpenImmediate: Boolean
  val generateStandardAndroidModuleFiles: Boolean

  fun isProjectApplicable(project: Project): Boolean
  fun isTemplateApplicable(template: Template): Boolean
  fun createRecipeExecutor(context: RenderingContext, additionalUserSettings: S): RecipeExecutor
  fun createProject(projectName: String, projectBaseDirectory: File): Project
  fun initializeProject(project: Project)
  fun createAdditionalUserSettings(): S
  fun syncProject(project: Project)

  /** Settings the format adds to the wizard's page: labelled components, filled in the background. */
  interface AdditionalUserSettings {
    val labeledComponents: List<Pair<JBLabel, JComponent>>

    /** Loads what the components offer; called off the UI thread. */
    fun backgroundInitialize()
  }
}
