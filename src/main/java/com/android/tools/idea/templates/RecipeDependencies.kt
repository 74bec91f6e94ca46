package com.android.tools.idea.templates

import com.android.ide.common.gradle.Dependency
import com.android.tools.idea.gradle.repositories.RepositoryUrlManager

/**
 * The dependency [coordinate] with its version resolved: a dynamic version ("1.+", "+") becomes the newest version
 * that [repositoryUrlManager] knows with that prefix, and a version below [minRev] is raised to it.
 */
fun resolveDependency(repositoryUrlManager: RepositoryUrlManager, coordinate: String, minRev: String? = null): Dependency {
  val dependency = Dependency.parse(coordinate)
  val version = dependency.version ?: return dependency
  var resolved = version
  if (version.endsWith("+")) {
    val prefix = version.removeSuffix("+")
    resolved = repositoryUrlManager.getVersions(dependency.group.orEmpty(), dependency.name)
      .filter { it.startsWith(prefix) }
      .maxWithOrNull(RepositoryUrlManager.VERSION_ORDER) ?: minRev ?: version
  }
  if (minRev != null && !resolved.endsWith("+") && RepositoryUrlManager.VERSION_ORDER.compare(resolved, minRev) < 0) {
    resolved = minRev
  }
  return Dependency(dependency.group, dependency.name, resolved, dependency.type)
}
