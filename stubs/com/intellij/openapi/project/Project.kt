// Stand-in for the IDE platform's Project: an open project directory with its services, user data and message bus.
package com.intellij.openapi.project

import com.intellij.openapi.Disposable
import com.intellij.openapi.components.ServiceContainer
import com.intellij.openapi.util.UserDataHolderBase
import com.intellij.util.messages.MessageBus

open class Project(val basePath: String?, val name: String = basePath?.let { java.io.File(it).name } ?: "project") :
  UserDataHolderBase(), Disposable {
  private val services = ServiceContainer(Project::class.java) { this }

  /** The project's bus: its publishers also reach the `projectListeners` that plugin.xml declares. */
  val messageBus: MessageBus = MessageBus(this, "projectListeners")

  /** The project service of [serviceClass], created on first use with a `(Project)` or no-argument constructor. */
  fun <T : Any> getService(serviceClass: Class<T>): T = services.get(serviceClass)

  override fun dispose() {
    services.created.filterIsInstance<Disposable>().forEach { it.dispose() }
  }
}
