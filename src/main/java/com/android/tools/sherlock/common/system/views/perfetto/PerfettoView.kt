/*
 * Hosts a Perfetto trace inside a file editor: construction starts a LoadableClientView load, and
 * each component it produces arrives through doSetContent, which swaps it in as the single child
 * stretched over the whole grid. Editor state and slice selections requested before a
 * TraceComponent exists are held in pendingState and pendingSliceSelection and applied once one is
 * set; later requests go straight to it. Focus, selection and state requests target the current
 * first child, and a theme listener repaints on palette changes.
 */
package com.android.tools.sherlock.common.system.views.perfetto

import com.android.tools.sherlock.common.system.editor.PerfettoFileEditor
import com.android.tools.sherlock.common.system.editor.PerfettoFileEditorState
import com.android.tools.sherlock.common.system.models.ClientModel
import com.android.tools.sherlock.common.system.perfetto.models.state.PerfettoTraceState
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackBuilderConfig
import com.android.tools.sherlock.common.system.services.SherlockThemeService
import com.android.tools.sherlock.common.system.views.common.ParentView
import com.android.tools.sherlock.common.system.views.constants.ThemePalette
import com.android.tools.sherlock.common.system.views.perfetto.trace.TraceComponent
import com.android.tools.sherlock.common.system.views.server.LoadableClientView
import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.util.application
import java.awt.Component
import java.awt.GridBagConstraints
import java.awt.GridBagLayout
import javax.swing.JComponent
import kotlin.reflect.KClass
import org.jetbrains.annotations.VisibleForTesting

/**
 * The Project and VirtualFile needed by the LoadableClientView are passed in
 * through the constructor.
 */

class PerfettoView(
    private val fileEditor: FileEditor,
    project: Project,
    file: VirtualFile,
    config: PerfettoViewConfig = PerfettoViewConfig(),
    trackBuilderConfig: TrackBuilderConfig = TrackBuilderConfig(),
    val onTraceStateLoaded: (PerfettoTraceState) -> Unit = {}
) :
    ParentView(GridBagLayout()) {

    // Visible for testing
    @VisibleForTesting
    val trackedStates = mutableListOf<KClass<out JComponent>>()
    // Holds the state from applyState until a TraceComponent is shown; it is null again once that
    // state has been restored.
    private var pendingState: PerfettoFileEditorState? = null
    // Slice selection requested before the trace was shown; doSetContent applies it and then
    // clears it.
    private var pendingSliceSelection: PendingSliceSelection? = null

    init {
        val clientModel = ClientModel(project)
        val loadableClientView = LoadableClientView(project, this, clientModel, this, file, config, trackBuilderConfig)
        setContent(loadableClientView)
        loadableClientView.load()

        SherlockThemeService.getInstance().addListener(object : SherlockThemeService.ThemeChangedListener {
            override fun onThemeChanged(newPalette: ThemePalette) {
                repaint()
            }
        }, this)
    }

    // doSetContent keeps at most one child, so index 0 is the shown content; null before any
    // content has been set.
    fun getCurrentContent(): Component? = if (components.isEmpty()) null else getComponent(0)

    /**
     * Component that should receive keyboard focus owner when this Perfetto View is opened.
     * This represents the component responsible for handling keyboard input and shortcuts.
     */
    fun getPreferredFocusedComponent(): JComponent? {
        val content = getCurrentContent()
        // A TraceComponent hands focus to its own inner target, any other Swing content takes
        // focus itself, and anything else falls back to this view.
        return when (content) {
            is TraceComponent -> content.preferredFocusedComponent
            is JComponent -> content
            else -> this
        }
    }

    fun selectSlices(sliceIds: List<Long>, zoomToFit: Boolean = true) {
        val content = getCurrentContent()
        if (content is TraceComponent) {
            content.selectSlices(sliceIds, zoomToFit)
            return
        }
        // No trace yet: only the latest request is kept, replacing any earlier pending selection.
        pendingSliceSelection = PendingSliceSelection(sliceIds, zoomToFit)
    }

    private data class PendingSliceSelection(
        val sliceIds: List<Long>,
        val zoomToFit: Boolean
    )

    fun applyState(state: PerfettoFileEditorState) {
        /**
         * Stored first so that, if no trace is shown yet, doSetContent restores it once the
         * TraceComponent arrives.
         */
        pendingState = state
        val content = getCurrentContent()
        if (content is TraceComponent) {
            content.restoreState(state)
            pendingState = null
        }
    }

    override fun doSetContent(content: JComponent) {
        val lastState = (fileEditor as? PerfettoFileEditor)?.getLastState()
        if (content is TraceComponent) {
            // Precedence: state from applyState beats the editor's last saved state, which beats a
            // default; e.g. with nothing pending and a fileEditor that is not a
            // PerfettoFileEditor, a fresh PerfettoFileEditorState is used.
            val stateToRestore = pendingState ?: lastState ?: PerfettoFileEditorState()
            content.restoreState(stateToRestore)
            // The callback sees the state after restoring but before the pending slice selection
            // is applied.
            onTraceStateLoaded.invoke(content.state)
            pendingState = null
            pendingSliceSelection?.let { selection ->
                content.selectSlices(selection.sliceIds, selection.zoomToFit)
                pendingSliceSelection = null
            }
            content.focusTrace()
        }
        // Drops the previous content so the new component is the only child, which
        // getCurrentContent relies on.
        removeAll()
        add(content, GridBagConstraints().apply { fill = GridBagConstraints.BOTH; weightx = 1.0; weighty = 1.0 })
        revalidate()
        repaint()
        // In unit test mode each shown content class is appended, letting tests check the order of
        // views that were shown.
        if (application.isUnitTestMode) {
            trackedStates.add(content.javaClass.kotlin)
        }
    }

    override fun dispose() {
        /* Do nothing */
    }
}
