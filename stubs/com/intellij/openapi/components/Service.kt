// Stand-in for the IDE platform's light services: the @Service mark and the service<T>() look-ups.
package com.intellij.openapi.components

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.project.Project

@Target(AnnotationTarget.CLASS)
annotation class Service(vararg val value: Level) {
  enum class Level { APP, PROJECT }
}

/** The application service of type [T]. */
inline fun <reified T : Any> service(): T = ApplicationManager.getApplication().getService(T::class.java)

/** The project service of type [T]. */
inline fun <reified T : Any> Project.service(): T = getService(T::class.java)
