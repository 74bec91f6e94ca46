package com.android.tools.sherlock.common.system.models

import com.android.tools.sherlock.common.system.models.common.LoadableModel
import com.android.tools.sherlock.common.system.server.Client
import com.android.tools.sherlock.common.system.utils.Events
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.intellij.openapi.project.Project

/** Model of the connection to the capture server for a project: [connect] gives the [Client] to the listeners. */
class ClientModel(private val project: Project) :
  LoadableModel<Client, Project, ClientModel.Listener>(Listener::class.java) {

  interface Listener : Events.Listener {
    fun onClientConnected(client: Client)
  }

  fun connect() = load(project)

  // The capture server runs in this process, so connecting is immediate; one client serves the project.
  override fun doLoad(source: Project): ListenableFuture<Client> =
    Futures.immediateFuture(source.getService(Client::class.java))

  override fun fireLoadedEvent(result: Client) {
    listeners.fire().onClientConnected(result)
  }
}
