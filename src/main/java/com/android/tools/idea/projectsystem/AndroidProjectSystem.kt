package com.android.tools.idea.projectsystem

import com.intellij.openapi.project.Project

/** The build-system integration of a project: how the IDE syncs and builds it. */
interface AndroidProjectSystem

/** The project system of a project that no build system claims. */
class DefaultProjectSystem(val project: Project) : AndroidProjectSystem
