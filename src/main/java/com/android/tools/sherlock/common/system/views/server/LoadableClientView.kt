/*
 * Drives the capture server connection through LoadableView. doLoad asks the client model to
 * connect, and the listener from createListener handles the outcome. On connection it builds a
 * PerfettoModel for the file's path with the client, wraps it in a LoadablePerfettoCaptureView
 * with an analytics session named after the file, and makes that view the result while starting
 * its load. A failure becomes an error carrying the message and cause.
 */
package com.android.tools.sherlock.common.system.views.server

import com.android.tools.sherlock.common.analytics.TraceLoadAnalyticsSession
import com.android.tools.sherlock.common.system.models.ClientModel
import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackBuilderConfig
import com.android.tools.sherlock.common.system.server.Client
import com.android.tools.sherlock.common.system.views.common.LoadableView
import com.android.tools.sherlock.common.system.views.common.ParentView
import com.android.tools.sherlock.common.system.views.perfetto.LoadablePerfettoCaptureView
import com.android.tools.sherlock.common.system.views.perfetto.PerfettoViewConfig
import com.google.gapid.proto.service.path.Path
import com.intellij.openapi.Disposable
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

/**
 * Connects to the capture server, then loads [file] as a capture: puts a [LoadablePerfettoCaptureView] of its
 * [PerfettoModel] in [parentView] and starts it.
 */
class LoadableClientView(
  private val project: Project,
  private val parentView: ParentView,
  private val clientModel: ClientModel,
  parentDisposable: Disposable,
  private val file: VirtualFile,
  private val config: PerfettoViewConfig,
  private val trackBuilderConfig: TrackBuilderConfig,
) : LoadableView<ClientModel.Listener>(clientModel, parentView) {
  override val loadableName = "capture server connection"

  override fun createListener() = object : ClientModel.Listener {
    override fun onClientConnected(client: Client) {
      // The capture path is the file's path, with the connected client handed to the model.
      val model = PerfettoModel(project, Path.Capture(file.path), client, file, trackBuilderConfig)
      val view = LoadablePerfettoCaptureView(model, parentView, config, TraceLoadAnalyticsSession(file.name))
      // load() runs inside the block passed to setResult, and the view is the block's value.
      setResult { view.also { it.load() } }
    }

    // The message embeds the throwable's toString, and the throwable itself is passed as the
    // cause.
    override fun onFailure(t: Throwable) = setError("Cannot connect to the capture server: '$t'", t)
  }

  override fun doLoad() = clientModel.connect()
}
