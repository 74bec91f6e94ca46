package com.android.tools.idea.projectsystem.lightbuild.sync

import org.lume.ide.api.model.schema.DependencyInfo
import org.lume.ide.api.model.schema.SyncInfo

/** What setting up one sync's modules reads: the sync info and its dependencies grouped by the module they belong to. */
class Context(val syncInfo: SyncInfo) {
  val dependenciesByModule: Map<String, Iterable<DependencyInfo>> = syncInfo.dependencies.groupBy { it.fromModule }
}
