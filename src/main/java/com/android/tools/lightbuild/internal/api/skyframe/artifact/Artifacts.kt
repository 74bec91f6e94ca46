package com.android.tools.lightbuild.internal.api.skyframe.artifact

import com.google.devtools.build.skyframe.SkyKey
import java.io.File

enum class FileSystemKind { REGULAR_FILE }

/** Marks an artifact that is one regular file. */
interface RegularFile

/** The key of an artifact that resolves to one file-system item of [kind]. */
abstract class SingleArtifact<T>(val kind: FileSystemKind)

/** Where a producing action writes its artifact. */
class OutputSlot<T>(private val file: File) {
  fun get(): File = file
}

/** A build action: reads its [inputs], writes its [outputs]. */
interface Action {
  val id: String
  val inputs: List<SkyKey>
  val outputs: List<OutputSlot<*>>

  fun execute(context: ActionExecutionContext): ExecutionResult
}

/** What the build gives an executing action. */
interface ActionExecutionContext {
  /** The input's bytes, or null when it is absent. */
  fun readInput(key: SkyKey): ByteArray?

  fun logInfo(message: String)
}

sealed class ExecutionResult {
  data object Success : ExecutionResult()
  data class Failure(val message: String) : ExecutionResult()

  companion object {
    val SUCCESS: ExecutionResult = Success
    fun failure(message: String): ExecutionResult = Failure(message)
  }
}

/**
 * A module's artifacts and the action that produces each; [locate] gives the file an artifact's producer
 * writes, from the artifact and the producer's name.
 */
class Artifacts(private val locate: (SingleArtifact<*>, String) -> File) {
  val producers = linkedMapOf<SingleArtifact<*>, Action>()

  fun <T> use(artifact: SingleArtifact<T>) = Handle(artifact)

  inner class Handle<T>(private val artifact: SingleArtifact<T>) {
    fun setProducer(name: String, factory: (OutputSlot<T>) -> Action) {
      producers[artifact] = factory(OutputSlot(locate(artifact, name)))
    }
  }
}
