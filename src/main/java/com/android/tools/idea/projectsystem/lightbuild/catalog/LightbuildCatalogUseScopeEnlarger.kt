package com.android.tools.idea.projectsystem.lightbuild.catalog

import com.android.tools.idea.flags.StudioFlags
import com.intellij.psi.PsiElement
import com.intellij.psi.search.GlobalSearchScope
import com.intellij.psi.search.SearchScope
import com.intellij.psi.search.UseScopeEnlarger
import org.jetbrains.yaml.YAMLFileType
import org.jetbrains.yaml.psi.YAMLKeyValue

/**
 * Enlarges the search and rename scope for elements in libs.lightbuild.yaml
 * to all YAML files in the project.
 */
class LightbuildCatalogUseScopeEnlarger : UseScopeEnlarger() {
  /**
   * Null leaves the default scope in place, so only catalog keys are widened.
   */
  override fun getAdditionalUseScope(element: PsiElement): SearchScope? {
    if (!StudioFlags.LIGHTBUILD_ENABLE.get()) return null
    // Accepts the key-value itself or a direct child of one, such as its key token.
    if (element !is YAMLKeyValue && element.parent !is YAMLKeyValue) return null
    if (!LightbuildCatalogUtils.isLightbuildCatalogFile(element)) return null

    // Return a scope covering all YAML files in the project.
    // This overrides the default file-local scope for KeyValue elements.
    return GlobalSearchScope.getScopeRestrictedByFileTypes(
      GlobalSearchScope.projectScope(element.project),
      YAMLFileType.YML
    )
  }
}
