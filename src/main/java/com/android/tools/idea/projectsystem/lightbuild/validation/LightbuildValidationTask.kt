/*
 * Validates the project's lightbuild YAML files in the background and collects every reported
 * problem in one ValidationProblemReporter. The project file is parsed first so that its
 * lightbuild version can be passed to each module's validation. The version catalog and the
 * discovered module directories are validated after it. Problems whose location resolves to a
 * virtual file go to the project's LightbuildSchemaValidationService on the UI thread. Errors and
 * warnings also raise one balloon notification with navigation actions.
 */
package com.android.tools.idea.projectsystem.lightbuild.validation

import com.android.tools.lightbuild.internal.api.ProblemLocation
import com.android.tools.lightbuild.internal.api.Severity
import com.android.tools.lightbuild.private_.api.YamlParser
import com.intellij.notification.Notification
import com.intellij.notification.NotificationAction
import com.intellij.notification.NotificationGroupManager
import com.intellij.notification.NotificationType
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.fileEditor.FileEditorManager
import com.intellij.openapi.fileEditor.OpenFileDescriptor
import com.intellij.openapi.progress.ProgressIndicator
import com.intellij.openapi.progress.Task
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.LocalFileSystem
import com.intellij.openapi.wm.ToolWindowManager
import java.io.File

/**
 * The false argument makes the task non-cancellable, so the indicator is never consulted.
 */
class LightbuildValidationTask(project: Project) : Task.Backgroundable(project, "Validating lightbuild schema", false) {
    override fun run(indicator: ProgressIndicator) {
        // A project without a base path is skipped entirely: no service update and no
        // notification.
        val basePath = project.basePath ?: return
        val projectDir = File(basePath)

        // Use a custom ProblemReporter to capture problems for notification
        val reporter = ValidationProblemReporter()

        val projectYaml = File(projectDir, "project.lightbuild.yaml")
        // Stays null when project.lightbuild.yaml is missing or has no lightbuild section, and
        // each module is then validated with a null version.
        var lumeVersion: String? = null
        if (projectYaml.exists()) {
            val result = YamlParser.parseAndValidateProject(projectYaml, reporter)
            val projectConfig = result.first
            lumeVersion = projectConfig.lightbuild?.version
        }

        val catalogYaml = File(projectDir, "libs.lightbuild.yaml")
        if (catalogYaml.exists()) {
            YamlParser.parseAndValidateVersionCatalog(catalogYaml.readText(), catalogYaml, reporter, true)
        }

        // Discover modules
        val moduleDirs = YamlParser.discoverModuleDirs(projectDir, reporter)
        for (modDir in moduleDirs) {
            val moduleYaml = File(modDir, "lightbuild.yaml")
            if (moduleYaml.exists()) {
                val result = YamlParser.parseAndValidateModule(moduleYaml, reporter, lumeVersion)
                // A module whose parse yields no config is skipped, so it never receives the
                // source-directory check.
                val moduleConfig = result?.first ?: continue

                if (moduleConfig.platform == "android" && moduleConfig.type == "application") {
                    val srcDir = modDir.resolve("src")
                    // True only if src is a directory with a child folder holding a java or kotlin
                    // entry. For example, src/main/kotlin warns, but src/res alone does not. The
                    // == true turns a null listFiles result into false.
                    val hasSources = srcDir.isDirectory && srcDir.listFiles()?.any {
                        it.isDirectory && (it.resolve("java").exists() || it.resolve("kotlin").exists())
                    } == true
                    if (hasSources) {
                        reporter.report(
                            "InvalidConfiguration",
                            Severity.WARNING,
                            "App modules are not supposed to contain sources. Found source directory in application module at ${modDir.absolutePath}",
                            location = ProblemLocation(moduleYaml)
                        )
                    }
                }
            }
        }

        // Any severity other than ERROR or WARNING lands in neither list, so it never triggers a
        // notification, although it still reaches the problems service below.
        val errors = reporter.problems.filter { it.severity == Severity.ERROR }
        val warnings = reporter.problems.filter { it.severity == Severity.WARNING }

        val problemsService = project.getService(LightbuildSchemaValidationService::class.java)
        val problems = reporter.problems

        val lightbuildProblems = problems.mapNotNull { problem ->
            val loc = problem.location ?: return@mapNotNull null
            val vFile = LocalFileSystem.getInstance().findFileByIoFile(loc.file) ?: return@mapNotNull null
            LightbuildValidationProblem(
                provider = problemsService,
                text = problem.message,
                file = vFile,
                line = maxOf(0, loc.startLine - 1),
                column = maxOf(0, loc.startColumn - 1),
                severity = problem.severity
            )
        }
        // The service update is deferred to the UI thread and may run after the notification below
        // has already been posted.
        ApplicationManager.getApplication().invokeLater {
            problemsService.updateAllProblems(lightbuildProblems)
        }

        // Decide on notification
        if (errors.isNotEmpty()) {
            // Warnings are appended after errors so the count covers both. For example, 2 errors
            // and 3 warnings give "Found 5 issues" with ERROR type.
            showNotification(project, errors + warnings, NotificationType.ERROR)
        } else if (warnings.isNotEmpty()) {
            showNotification(project, warnings, NotificationType.WARNING)
        }
    }

    private fun showNotification(project: Project, issues: List<ValidationProblem>, type: NotificationType) {
        // Opens the editor at the problem's location, if it has one
        fun showLocation(firstError: ValidationProblem?) {
            if (firstError == null)
                return
            val location = firstError.location ?: return
            val vFile = LocalFileSystem.getInstance().findFileByIoFile(location.file)
            if (vFile != null) {
                // Subtracts 1 from the 1-based location fields to get the descriptor's 0-based
                // line and column.
                val descriptor = OpenFileDescriptor(project, vFile, location.startLine - 1, location.startColumn - 1)
                FileEditorManager.getInstance(project).openTextEditor(descriptor, true)
            }
        }

        val notification = NotificationGroupManager.getInstance()
            .getNotificationGroup("Lightbuild Validation")
            .createNotification(
                "Lightbuild configuration issues found",
                "Found ${issues.size} issues in Lightbuild yaml files",
                type
            )

        // Errors come first in a combined list, so a located error is preferred over a located
        // warning.
        val firstError = issues.firstOrNull { it.location != null }

        if (firstError != null) {
            notification.addAction(object : NotificationAction("Go to first issue") {
                override fun actionPerformed(e: AnActionEvent, notification: Notification) {
                    showLocation(firstError)
                }
            })
        }

        // Each issue's own action is added after "Go to first issue", in the order of the issues.
        issues.forEach { issue ->
            issue.notificationAction?.let {
                notification.addAction(it)
            }
        }

        notification.addAction(object : NotificationAction("Show all issues") {
            override fun actionPerformed(e: AnActionEvent, notification: Notification) {
                // If the "Problems View" tool window is not found, this falls back to opening the
                // first located issue. When no issue has a location, the click does nothing.
                val toolWindow = ToolWindowManager.getInstance(project).getToolWindow("Problems View")
                if (toolWindow != null) {
                    toolWindow.activate(null)
                } else {
                    showLocation(firstError)
                }
            }
        })

        notification.notify(project)
    }
}
