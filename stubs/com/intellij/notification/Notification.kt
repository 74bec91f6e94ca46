// Stand-in for the IDE platform's notifications: groups named in plugin.xml, and balloons that print what they show
// and go out on the project's Notifications.TOPIC.
package com.intellij.notification

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.extensions.PluginDescriptors
import com.intellij.openapi.project.Project
import com.intellij.util.messages.Topic

enum class NotificationType { INFORMATION, WARNING, ERROR }

class NotificationGroupManager {
  /** The group that a `notificationGroup` element of plugin.xml registers; an unregistered id fails, as in the IDE. */
  fun getNotificationGroup(groupId: String): NotificationGroup =
    PluginDescriptors.declarations("com.intellij.notificationGroup").firstOrNull { it.attributes["id"] == groupId }
      ?.let { NotificationGroup(groupId) }
    ?: throw NullPointerException("Notification group '$groupId' is not registered")

  companion object {
    private val instance = NotificationGroupManager()

    @JvmStatic
    fun getInstance(): NotificationGroupManager = instance
  }
}

class NotificationGroup(val displayId: String) {
  fun createNotification(title: String, content: String, type: NotificationType): Notification =
    Notification(displayId, title, content, type)
}

open class Notification(val groupId: String, val title: String, val content: String, val type: NotificationType) {
  val actions = mutableListOf<AnAction>()

  fun addAction(action: AnAction): Notification = apply { actions.add(action) }

  /** Shows the balloon: prints it, then tells the project's [Notifications.TOPIC] subscribers. */
  fun notify(project: Project?) {
    println("[$type] $title\n$content" + actions.joinToString("") { "\n  (action) ${it.templateText}" })
    project?.messageBus?.syncPublisher(Notifications.TOPIC)?.notify(this)
  }
}

fun interface Notifications {
  fun notify(notification: Notification)

  companion object {
    @JvmField
    val TOPIC = Topic.create("Notifications", Notifications::class.java)
  }
}

/** An action offered in a notification. */
abstract class NotificationAction(text: String) : AnAction(text) {
  override fun actionPerformed(e: AnActionEvent) = actionPerformed(e, e.notification!!)

  abstract fun actionPerformed(e: AnActionEvent, notification: Notification)
}
