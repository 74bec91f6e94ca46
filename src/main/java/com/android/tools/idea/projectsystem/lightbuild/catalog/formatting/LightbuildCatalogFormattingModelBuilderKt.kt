@file:JvmName("LightbuildCatalogFormattingModelBuilderKt")

package com.android.tools.idea.projectsystem.lightbuild.catalog.formatting

import com.android.tools.idea.projectsystem.lightbuild.catalog.LightbuildCatalogUtils
import com.intellij.psi.PsiElement

/**
 * Forwards to LightbuildCatalogUtils so all formatting classes share one file check.
 */
fun isLightbuildCatalogFile(element: PsiElement?): Boolean = LightbuildCatalogUtils.isLightbuildCatalogFile(element)
