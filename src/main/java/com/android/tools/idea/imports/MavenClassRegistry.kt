package com.android.tools.idea.imports

import java.io.File

/**
 * The Maven artifacts known to the IDE, read from a local index file: one `groupId:artifactId:version` per line
 * (blank lines and lines starting with `#` are skipped).
 */
class MavenClassRegistry(val coordinates: Collection<Coordinate>) {
  data class Coordinate(val groupId: String, val artifactId: String, val version: String)

  companion object {
    fun read(file: File): MavenClassRegistry =
      MavenClassRegistry(file.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.mapNotNull { line ->
        line.split(':').takeIf { it.size == 3 }?.let { (group, artifact, version) -> Coordinate(group, artifact, version) }
      })
  }
}

/**
 * Gives the [MavenClassRegistry] read from the file named by the system property `maven.class.registry.file` or the
 * environment variable `MAVEN_CLASS_REGISTRY_FILE` (default `~/.lightbuild/maven-class-registry.txt`); nothing is
 * fetched from the network.
 */
class MavenClassRegistryManager private constructor() {
  private var registry: Pair<File, MavenClassRegistry>? = null

  /** The registry, or null while there is no index file. */
  @Synchronized
  fun tryGetMavenClassRegistry(): MavenClassRegistry? {
    val file = File(System.getProperty("maven.class.registry.file") ?: System.getenv("MAVEN_CLASS_REGISTRY_FILE")
                    ?: "${System.getProperty("user.home")}/.lightbuild/maven-class-registry.txt")
    if (!file.isFile) return null
    registry?.takeIf { it.first == file }?.let { return it.second }
    return MavenClassRegistry.read(file).also { registry = file to it }
  }

  companion object {
    private val instance = MavenClassRegistryManager()

    @JvmStatic
    fun getInstance(): MavenClassRegistryManager = instance
  }
}
