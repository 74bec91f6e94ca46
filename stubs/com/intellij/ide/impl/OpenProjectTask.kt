// Stand-in for the IDE platform's OpenProjectTask: how a project is to be opened, made with its builder.
package com.intellij.ide.impl

class OpenProjectTask(val isNewProject: Boolean, val projectName: String?)

class OpenProjectTaskBuilder {
  var isNewProject: Boolean = false
  var projectName: String? = null
}

fun OpenProjectTask(build: OpenProjectTaskBuilder.() -> Unit): OpenProjectTask =
  OpenProjectTaskBuilder().apply(build).let { OpenProjectTask(it.isNewProject, it.projectName) }
