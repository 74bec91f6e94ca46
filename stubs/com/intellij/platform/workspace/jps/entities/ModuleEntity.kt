// Stand-in for the IDE platform's workspace model: a module entity (name, content roots, ordered dependencies).
package com.intellij.platform.workspace.jps.entities

import java.io.File

class ModuleEntityBuilder(val name: String) {
  var dependencies: MutableList<ModuleDependencyItem> = mutableListOf()
  var contentRoots: MutableList<File> = mutableListOf()
}

sealed interface ModuleDependencyItem

data object ModuleSourceDependency : ModuleDependencyItem

data object InheritedSdkDependency : ModuleDependencyItem

data class SdkId(val name: String, val type: String)

data class SdkDependency(val sdk: SdkId) : ModuleDependencyItem

data class ModuleId(val name: String)

enum class DependencyScope { COMPILE, TEST, RUNTIME, PROVIDED }

data class ModuleDependency(val module: ModuleId, val exported: Boolean, val scope: DependencyScope, val productionOnTest: Boolean) :
  ModuleDependencyItem

/**
 * Only the project table is here, while the platform's ids also name module-level and global
 * library tables.
 */
sealed interface LibraryTableId {
  data object ProjectLibraryTableId : LibraryTableId
}

data class LibraryId(val name: String, val tableId: LibraryTableId)

data class LibraryDependency(val library: LibraryId, val exported: Boolean, val scope: DependencyScope) : ModuleDependencyItem
