package com.android.tools.idea.projectsystem.lightbuild;

import com.android.tools.idea.projectsystem.AndroidProjectSystem;
import com.android.tools.idea.projectsystem.lightbuild.validation.LightbuildSchemaValidationService;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import org.jetbrains.annotations.Nullable;
import org.lume.ide.api.model.schema.ModuleInfo;
import org.lume.ide.api.model.schema.SyncInfo;

/**
 * The project system of projects built with Lightbuild: what the last sync told about the project, and its sync manager.
 * (Java, so that Kotlin callers reach the getters both as calls and as properties.)
 */
public class LightbuildProjectSystem implements AndroidProjectSystem {
  private final LightbuildProjectSystemSyncManager syncManager;

  public LightbuildProjectSystem(Project project) {
    syncManager = new LightbuildProjectSystemSyncManager(project);
    // The project is validated after each of its syncs.
    project.getService(LightbuildSchemaValidationService.class).installSyncListener();
  }

  public LightbuildProjectSystemSyncManager getSyncManager() {
    return syncManager;
  }

  /** The last sync's info; null before the first sync. */
  public @Nullable SyncInfo getSyncInfo() {
    return syncManager.getSyncInfo();
  }

  /** What the last sync told about [module], by its name. */
  public @Nullable ModuleInfo getModuleInfo(Module module) {
    SyncInfo syncInfo = getSyncInfo();
    if (syncInfo == null) return null;
    for (ModuleInfo info : syncInfo.getModules()) {
      if (info.getName().equals(module.getName())) return info;
    }
    return null;
  }
}
