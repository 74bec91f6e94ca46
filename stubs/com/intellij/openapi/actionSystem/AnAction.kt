// Stand-in for the IDE platform's actions: something the user can invoke, with its text.
package com.intellij.openapi.actionSystem

import com.intellij.notification.Notification
import com.intellij.openapi.project.Project

abstract class AnAction(val templateText: String? = null) {
  abstract fun actionPerformed(e: AnActionEvent)
}

/** The event of one invocation: the project, and the notification when the action sits in one. */
class AnActionEvent(val project: Project?, val notification: Notification? = null)
