/*
 * Connects Lightbuild to the new-project wizard: applicability checks, project creation and setup,
 * a recipe executor tied to the chosen version, and a background sync. The nested settings class
 * owns a version combo box. The box starts with statically known published versions.
 * backgroundInitialize blocks a worker thread on the version service, then hands the full list to
 * the UI thread, keeping any version the user or caller picked earlier. syncProject checks that
 * the project system, base path and sync file are all present before queueing a background sync
 * request.
 */
package com.android.tools.idea.projectsystem.lightbuild.templates

import com.android.annotations.concurrency.UiThread
import com.android.annotations.concurrency.WorkerThread
import com.android.tools.idea.flags.StudioFlags
import com.android.tools.idea.gradle.project.GradleExperimentalSettings
import com.android.tools.idea.npw.model.TemplateRendererStrategy
import com.android.tools.idea.projectsystem.ProjectSystemService
import com.android.tools.idea.projectsystem.ProjectSystemSyncManager
import com.android.tools.idea.projectsystem.getProjectSystem
import com.android.tools.idea.projectsystem.lightbuild.LightbuildProjectSystem
import com.android.tools.idea.projectsystem.lightbuild.LightbuildSyncFileUtils
import com.android.tools.idea.projectsystem.lightbuild.templates.LightbuildVersionService.NewProjectLightbuildVersion
import com.android.tools.idea.templates.recipe.RenderingContext
import com.android.tools.idea.wizard.template.FormFactor
import com.android.tools.idea.wizard.template.RecipeExecutor
import com.android.tools.idea.wizard.template.Template
import com.android.tools.idea.wizard.template.TemplateFlag
import com.android.tools.lightbuild.internal.api.LightbuildVersion
import com.intellij.ide.impl.OpenProjectTask
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.progress.ProgressIndicator
import com.intellij.openapi.progress.ProgressManager
import com.intellij.openapi.progress.Task
import com.intellij.openapi.progress.runBlockingCancellable
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ex.ProjectManagerEx
import com.intellij.openapi.ui.ComboBox
import com.intellij.ui.AnimatedIcon
import com.intellij.ui.ColoredListCellRenderer
import com.intellij.ui.components.JBLabel
import com.intellij.util.ModalityUiUtil
import java.awt.event.ItemEvent
import java.awt.event.ItemListener
import java.io.File
import javax.swing.JComponent
import javax.swing.JList

class LightbuildTemplateRendererStrategy :
  TemplateRendererStrategy<LightbuildTemplateRendererStrategy.LightbuildAdditionalUserSettings> {
  override val id = "lightbuild"
  override val displayName = "Lightbuild (project.lightbuild.yaml) [Experimental]"
  override val helpDescription =
    "Select the format for your build configuration files. Lightbuild is a new, declarative language for specifying your project's build."
  override val helpUrl = "http://d.android.com/r/lightbuild"

  /**
   * Both conditions must hold: the feature flag and a project whose system is already Lightbuild.
   */
  override fun isProjectApplicable(project: Project): Boolean =
    StudioFlags.LIGHTBUILD_ENABLE.get() && project.getProjectSystem() is LightbuildProjectSystem

  /**
   * A template qualifies only if it is Mobile and carries the LightBuild flag, so a Wear template
   * with that flag is still rejected.
   */
  override fun isTemplateApplicable(template: Template): Boolean =
    StudioFlags.LIGHTBUILD_ENABLE.get() && template.formFactor == FormFactor.Mobile && template.flags.contains(TemplateFlag.LightBuild)

  override val isOpenImmediate: Boolean
    get() = true
  override val generateStandardAndroidModuleFiles: Boolean
    get() = true

  /**
   * The version is read from the combo box at this call, so later changes to the selection do not
   * reach this executor.
   */
  override fun createRecipeExecutor(context: RenderingContext, additionalUserSettings: LightbuildAdditionalUserSettings): RecipeExecutor =
    LightbuildRecipeExecutor(context, additionalUserSettings.lightbuildVersion)

  /**
   * The `!!` turns a null result from newProject into a NullPointerException instead of returning
   * a nullable project.
   */
  override fun createProject(projectName: String, projectBaseDirectory: File): Project =
    ProjectManagerEx.getInstanceEx().newProject(
      projectBaseDirectory.toPath(),
      OpenProjectTask {
        isNewProject = true
        this.projectName = projectName
      }
    )!!

  /**
   * Stores the Lightbuild provider id with the project's ProjectSystemService and marks the
   * project with NEW_PROJECT_INITIALIZING_KEY set to true.
   */
  override fun initializeProject(project: Project) {
    project.getService(ProjectSystemService::class.java).setProviderId(ProjectSystemService.LIGHTBUILD_PROVIDER_ID)
    project.putUserData(LightbuildSyncFileUtils.NEW_PROJECT_INITIALIZING_KEY, true)
  }

  /** User settings for choosing the Lightbuild version of the newly created project. */
  class LightbuildAdditionalUserSettings : TemplateRendererStrategy.AdditionalUserSettings {
    /**
     * Evaluated once at construction: the AGP combo flag outside unit tests, or the experimental
     * flag together with the user's experimental setting.
     */
    private val showVersionSelector =
      (StudioFlags.NPW_SHOW_AGP_VERSION_COMBO_BOX.get() && !ApplicationManager.getApplication().isUnitTestMode) ||
        (StudioFlags.NPW_SHOW_AGP_VERSION_COMBO_BOX_EXPERIMENTAL_SETTING.get() &&
         GradleExperimentalSettings.getInstance().SHOW_ANDROID_GRADLE_PLUGIN_VERSION_COMBO_BOX_IN_NEW_PROJECT_WIZARD)

    private class LightbuildVersionComboBox : ComboBox<NewProjectLightbuildVersion>() {
      // Stays true until updateItems runs; while true the renderer draws an animated icon to the
      // right of each entry.
      private var isLoading: Boolean = true
      // Lets updateItems keep an earlier explicit choice instead of resetting to the service
      // default.
      private var userHasMadeSelectionBeforeBackgroundInitialize: Boolean = false

      // Only SELECTED events count; the DESELECTED event fired for the previous item is ignored.
      private val userSelectionListener = ItemListener { itemEvent ->
        if (itemEvent.stateChange == ItemEvent.SELECTED) {
          userHasMadeSelectionBeforeBackgroundInitialize = true
        }
      }

      init {
        // Start with the statically known published versions until the full list is loaded
        for (staticVersion in LightbuildVersionService.staticKnownPublishedVersions.reversed()) {
          addItem(NewProjectLightbuildVersion(staticVersion, NewProjectLightbuildVersion.Status.PUBLISHED))
        }

        selectedIndex = 0

        renderer = object : ColoredListCellRenderer<NewProjectLightbuildVersion>() {
          override fun customizeCellRenderer(
            list: JList<out NewProjectLightbuildVersion>, value: NewProjectLightbuildVersion?, index: Int, selected: Boolean, hasFocus: Boolean,
          ) {
            if (isLoading) {
              icon = AnimatedIcon.Default()
              isIconOnTheRight = true
              iconTextGap = 10
            } else {
              icon = null
            }
            // A null value renders as the text "null", because Kotlin's toString on a nullable
            // receiver does not throw.
            append(value.toString())
          }
        }

        // The listener is attached last, so the items added and the index selected above are not
        // taken as a user choice.
        addItemListener(userSelectionListener)
      }

      fun selectVersion(version: LightbuildVersion) {
        // Compares by version equality and takes the first matching entry.
        var matchingItem = (0 until itemCount).map { getItemAt(it) }.firstOrNull { it?.version == version }
        // An unknown version is appended with status DEV for a snapshot and PUBLISHED otherwise.
        if (matchingItem == null) {
          // We don't know about the selected item. So add it to the list and select it.
          matchingItem = NewProjectLightbuildVersion(
            version,
            if (version.isSnapshot) NewProjectLightbuildVersion.Status.DEV
            else NewProjectLightbuildVersion.Status.PUBLISHED
          )
          addItem(matchingItem)
        }
        selectedItem = matchingItem
        // Set explicitly because reselecting the already-selected item fires no SELECTED event,
        // yet it still counts as a choice.
        userHasMadeSelectionBeforeBackgroundInitialize = true
      }

      @UiThread
      fun updateItems(versions: LightbuildVersionService.NewProjectVersions) {
        isLoading = false
        // Removed before repopulating, so removeAllItems and addItem are not recorded as user
        // picks; the listener is not added back.
        removeItemListener(userSelectionListener)

        // Update the list of versions
        val selectedVersion =
          if (userHasMadeSelectionBeforeBackgroundInitialize) (selectedItem as NewProjectLightbuildVersion).version
          else null
        removeAllItems()
        for (version in versions.all.reversed()) {
          addItem(version)
        }
        // Example: if the user chose version X and the list contains X, the last matching entry in
        // versions.all (the topmost after reversal) is selected. If X is missing, versions.default
        // is selected.
        selectedItem = selectedVersion?.let {
          versions.all.findLast { it.version == selectedVersion }
        } ?: versions.default
      }
    }

    private val versionSelector = LightbuildVersionComboBox()
    /**
     * Built once; when the selector is hidden the list is empty, but versionSelector still
     * supplies lightbuildVersion.
     */
    override val labeledComponents: List<Pair<JBLabel, JComponent>> = buildList {
      if (showVersionSelector) {
        add(JBLabel("Lightbuild version") to versionSelector)
      }
    }

    @WorkerThread
    override fun backgroundInitialize() {
      // When the selector is hidden, the combo box keeps the static list and its preselected
      // entry.
      if (showVersionSelector) {
        val service = LightbuildVersionService.getInstance()
        // Blocks this worker thread until the service's deferred list completes; the wait can be
        // cancelled.
        val versions = runBlockingCancellable { service.newProjectVersions.await() }

        // ModalityState.any() lets the update run while a modal dialog is open; it runs at once if
        // already on the UI thread.
        ModalityUiUtil.invokeLaterIfNeeded(ModalityState.any()) {
          versionSelector.updateItems(versions)
        }
      }
    }

    /** The Lightbuild version selected for the new project. */
    var lightbuildVersion: LightbuildVersion
      get() = (versionSelector.selectedItem as NewProjectLightbuildVersion).version
      set(value) {
        // Going through selectVersion adds an unknown version and marks it as chosen, so a later
        // background refresh keeps it.
        versionSelector.selectVersion(value)
      }
  }

  override fun createAdditionalUserSettings() = LightbuildAdditionalUserSettings()

  /**
   * Each precondition failure logs an error and returns without starting a sync.
   */
  override fun syncProject(project: Project) {
    val projectSystem = project.getProjectSystem() as? LightbuildProjectSystem
    if (projectSystem == null) {
      logger<LightbuildTemplateRendererStrategy>()
        .error("Expected LightbuildProjectSystem but found ${project.getProjectSystem().javaClass.name}")
      return
    }
    val projectBasePath = project.basePath
    if (projectBasePath == null) {
      logger<LightbuildTemplateRendererStrategy>().error("Project base path is null")
      return
    }

    val syncFile = LightbuildSyncFileUtils.getLightbuildSyncFile(project)
    if (syncFile == null) {
      logger<LightbuildTemplateRendererStrategy>().error("Failed to determine Lightbuild sync file for project ${project.name}")
      return
    }
    // Used only for the progress text shown during the sync.
    val projectLightbuildFile = LightbuildSyncFileUtils.getProjectLightbuildFile(projectBasePath)

    // The sync file's parent directory is created before the sync starts; a file without a parent
    // skips this step.
    syncFile.parentFile?.let {
      if (!it.exists() && !it.mkdirs()) {
        logger<LightbuildTemplateRendererStrategy>().error("Failed to create parent directory for $syncFile")
        return
      }
    }

    // The background task cannot be cancelled by the user and requests a sync with reason
    // PROJECT_LOADED.
    ProgressManager.getInstance().run(object : Task.Backgroundable(project, "Syncing Lightbuild project", false) {
      override fun run(indicator: ProgressIndicator) {
        indicator.text = "Syncing ${projectLightbuildFile.name}"
        projectSystem.getSyncManager().requestSyncProject(ProjectSystemSyncManager.SyncReason.PROJECT_LOADED)
      }
    })
  }
}
