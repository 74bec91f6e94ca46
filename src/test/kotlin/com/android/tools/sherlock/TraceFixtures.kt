package com.android.tools.sherlock

import com.android.tools.sherlock.common.system.models.PerfettoModel
import com.android.tools.sherlock.common.system.perfetto.models.tracks.common.TrackBuilderConfig
import com.android.tools.sherlock.common.system.server.Client
import com.google.common.util.concurrent.SettableFuture
import com.google.gapid.proto.service.path.Path
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import java.io.File
import java.util.concurrent.TimeUnit

/** The sample trace of the tests. */
val SAMPLE_TRACE: File = File("src/test/resources/sherlock/sample_trace.sql")

/** A trace file holding [sql], made in a temporary file. */
fun traceOf(sql: String): File = File.createTempFile("trace", ".sql").apply { deleteOnExit(); writeText(sql) }

/** Loads [file] through the model, as the viewer does, and waits for its data. */
fun loadModel(file: File): PerfettoModel.Data {
  val model = PerfettoModel(Project(file.absoluteFile.parent), Path.Capture(file.path), Client(), VirtualFile(file), TrackBuilderConfig())
  val loaded = SettableFuture.create<PerfettoModel.Data>()
  model.addListener(object : PerfettoModel.Listener {
    override fun onPerfettoLoadingStatus(status: String, progress: Double) {}

    override fun onFailure(t: Throwable) {
      loaded.setException(t)
    }

    override fun onPerfettoLoaded(result: PerfettoModel.Data) {
      loaded.set(result)
    }
  })
  model.loadPerfettoTrace()
  return loaded.get(60, TimeUnit.SECONDS)
}
