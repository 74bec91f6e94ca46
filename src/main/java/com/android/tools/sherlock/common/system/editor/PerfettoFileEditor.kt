package com.android.tools.sherlock.common.system.editor

import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.views.perfetto.PerfettoView
import com.android.tools.sherlock.common.system.views.perfetto.trace.info.QueryShellHost
import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import javax.swing.JComponent

/** The editor tab of a Perfetto trace file: a [PerfettoView] of it, keeping the state to restore. */
class PerfettoFileEditor(project: Project, private val file: VirtualFile) : FileEditor {
  private var lastState: PerfettoFileEditorState? = null
  /** The trace's view state, once it is loaded. */
  var traceState: PerfettoTraceState? = null
    private set
  private val view = PerfettoView(this, project, file, onTraceStateLoaded = { traceState = it; queryShell.onTraceStateLoaded(it) })
  private val queryShell: QueryShellHost = QueryShellHost(project, view)

  override val component: JComponent
    get() = queryShell

  override val name: String
    get() = file.name

  /** The state to restore when the trace shows, as the IDE last set it. */
  fun getLastState(): PerfettoFileEditorState? = lastState

  /** Restores [state]: now if the trace shows, else when it does. */
  fun setState(state: PerfettoFileEditorState) {
    lastState = state
    view.applyState(state)
  }

  override fun dispose() {
    queryShell.dispose()
    view.dispose()
  }
}
