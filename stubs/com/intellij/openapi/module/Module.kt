// Stand-in for the IDE platform's modules: the project's modules as the last sync's workspace model made them,
// each with its dependencies and content roots, and the look-up of the module that holds a PSI element.
package com.intellij.openapi.module

import com.intellij.openapi.project.Project
import com.intellij.openapi.util.UserDataHolderBase
import com.intellij.platform.workspace.jps.entities.ModuleEntityBuilder
import com.intellij.psi.PsiDirectory
import com.intellij.psi.PsiElement
import java.io.File

class Module(val project: Project, val entity: ModuleEntityBuilder) : UserDataHolderBase() {
  val name: String get() = entity.name

  override fun toString(): String = name
}

class ModuleManager(private val project: Project) {
  @Volatile
  var modules: List<Module> = emptyList()
    private set

  fun findModuleByName(name: String): Module? = modules.firstOrNull { it.name == name }

  /** Commits the module entities of a sync: they replace the project's modules. */
  fun replaceModules(entities: List<ModuleEntityBuilder>): List<Module> = entities.map { Module(project, it) }.also { modules = it }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): ModuleManager = project.getService(ModuleManager::class.java)
  }
}

object ModuleUtilCore {
  /** The module whose content root holds the element's file (the deepest one). */
  @JvmStatic
  fun findModuleForPsiElement(element: PsiElement): Module? {
    val file = ((element as? PsiDirectory)?.virtualFile ?: element.containingFile?.virtualFile)?.file?.absoluteFile ?: return null
    return ModuleManager.getInstance(element.project).modules
      .flatMap { module -> module.entity.contentRoots.map { it.absoluteFile to module } }
      .filter { (root, _) -> file == root || file.path.startsWith(root.path + File.separator) }
      .maxByOrNull { it.first.path.length }?.second
  }
}
