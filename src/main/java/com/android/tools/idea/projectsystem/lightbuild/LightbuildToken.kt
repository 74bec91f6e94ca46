package com.android.tools.idea.projectsystem.lightbuild

/** Marks the action tokens of the Lightbuild project system. */
interface LightbuildToken
