package com.android.tools.idea.projectsystem.lightbuild.catalog

import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectUtil
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiManager
import com.intellij.psi.util.PsiTreeUtil
import org.jetbrains.yaml.YAMLLanguage
import org.jetbrains.yaml.YAMLUtil
import org.jetbrains.yaml.psi.YAMLAnchor
import org.jetbrains.yaml.psi.YAMLFile
import org.jetbrains.yaml.psi.YAMLKeyValue
import org.jetbrains.yaml.psi.YAMLMapping
import org.jetbrains.yaml.psi.YAMLScalar
import org.jetbrains.yaml.psi.YAMLSequence

/**
 * Utility object for dealing with Lightbuild Version Catalog files (libs.lightbuild.yaml) in YAML.
 */
object LightbuildCatalogUtils {

  const val GROUP_KEY = "group"
  const val NAME_KEY = "name"
  const val MODULE_KEY = "module"
  const val VERSION_KEY = "version"

  /// Recognized keys within libraries dictionary
  val LIBRARY_KEYS = setOf(GROUP_KEY, NAME_KEY, MODULE_KEY, VERSION_KEY)

  /**
   * Checks if the given PSI element belongs to a Lightbuild Version Catalog file.
   */
  fun isLightbuildCatalogFile(element: PsiElement?): Boolean {
    // A null element, or one without a containing file, is never a catalog.
    val file = (element as? PsiFile) ?: element?.containingFile ?: return false
    if (!file.isValid) return false
    if (file.language != YAMLLanguage.INSTANCE && file !is YAMLFile) return false
    
    val fileName = file.name
    // A non-physical copy has no virtual file, so the original file's name is checked as well.
    val vName = file.virtualFile?.name ?: file.originalFile.virtualFile?.name
    val fileNames = setOf("libs.lightbuild.yaml")
    return fileName in fileNames || vName in fileNames
  }

  /**
   * Walks from the context file's directory up to the root, and the nearest catalog wins. The
   * project directory is the fallback, and the only place checked when there is no context file.
   */
  fun findVersionCatalogVirtualFile(project: Project, contextFile: PsiFile?): VirtualFile? {
    val contextDir = contextFile?.originalFile?.virtualFile?.parent ?: contextFile?.virtualFile?.parent
    var current = contextDir
    while (current != null) {
      current.findChild("libs.lightbuild.yaml")?.takeIf { it.isValid }?.let { return it }
      current = current.parent
    }
    val projectDir = ProjectUtil.guessProjectDir(project)
    return projectDir?.findChild("libs.lightbuild.yaml")
  }

  /**
   * Tries to find the PsiFile corresponding to the libs.lightbuild.yaml file by searching up the project hierarchy.
   */
  fun findVersionCatalogFile(project: Project, contextFile: PsiFile?): YAMLFile? {
    val vFile = findVersionCatalogVirtualFile(project, contextFile) ?: return null
    // Null when the file does not parse as YAML.
    return PsiManager.getInstance(project).findFile(vFile) as? YAMLFile
  }

  /**
   * For an item such as "- &kotlin '1.2.0'" this yields CatalogVersion("kotlin", "1.2.0"). A
   * "versions" value that is not a sequence gives an empty list.
   */
  fun getCatalogVersions(catalogFile: YAMLFile): List<CatalogVersion> {
    val versionsKey = YAMLUtil.getTopLevelKeys(catalogFile).find { it.keyText == "versions" } ?: return emptyList()
    val sequence = versionsKey.value as? YAMLSequence ?: return emptyList()

    val versions = mutableListOf<CatalogVersion>()
    for (item in sequence.items) {
      // All anchors nested anywhere in the item are collected, so one item can yield several
      // versions.
      val anchors = PsiTreeUtil.findChildrenOfType(item, YAMLAnchor::class.java)
      for (anchor in anchors) {
        val refName = anchor.name
        if (refName.isNotEmpty()) {
          // Find the scalar that contains this anchor
          // markedValue might be null, so fallback to the parent
          val valueStr = (anchor.markedValue as? YAMLScalar 
                          ?: anchor.parent as? YAMLScalar)?.text ?: ""
          // The scalar text starts with the anchor marker, which is stripped off
          val actualValue = valueStr.substringAfter(anchor.text).trim().trim('"', '\'')
          versions.add(CatalogVersion(refName, actualValue))
        }
      }
    }
    return versions
  }

  fun getCatalogLibraryKey(catalogFile: YAMLFile, libraryName: String): YAMLKeyValue? {
    // On duplicate keys the first one wins.
    return getCatalogLibraries(catalogFile).find { it.keyText == libraryName }
  }

  fun getCatalogLibraries(catalogFile: YAMLFile): Collection<YAMLKeyValue> {
    val librariesKey = YAMLUtil.getTopLevelKeys(catalogFile).find { it.keyText == "libraries" } ?: return emptyList()
    // If "libraries" is not a mapping, the result is an empty list.
    return (librariesKey.value as? YAMLMapping)?.keyValues ?: emptyList()
  }

  data class CatalogVersion(val referenceName: String, val version: String)
}
