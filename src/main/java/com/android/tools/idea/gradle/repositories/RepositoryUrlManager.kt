package com.android.tools.idea.gradle.repositories

import java.io.File

/**
 * The versions of Maven artifacts that the repositories offer, read from a local data file with one
 * "group:name:version" per line (blank lines and `#` comments skipped); nothing goes to the network. The file is the
 * system property `lightbuild.maven.versions`, else the environment variable `LIGHTBUILD_MAVEN_VERSIONS`, else
 * `~/.android/maven-versions.txt`; without it no version is known.
 */
class RepositoryUrlManager(private val versionsFile: File) {
  private val versions: Map<String, List<String>> by lazy {
    if (!versionsFile.isFile) return@lazy emptyMap()
    versionsFile.readLines()
      .map { it.substringBefore('#').trim() }
      .filter { it.count { c -> c == ':' } == 2 }
      .groupBy({ it.substringBeforeLast(':') }, { it.substringAfterLast(':') })
  }

  /** The known versions of `group:name`. */
  fun getVersions(group: String, name: String): List<String> = versions["$group:$name"].orEmpty()

  companion object {
    /** The manager over the data file that the settings name now. */
    @JvmStatic
    fun get(): RepositoryUrlManager = RepositoryUrlManager(
      File(System.getProperty("lightbuild.maven.versions") ?: System.getenv("LIGHTBUILD_MAVEN_VERSIONS")
           ?: "${System.getProperty("user.home")}/.android/maven-versions.txt")
    )

    /**
     * Orders versions by their numeric parts ("1.10" after "1.9"); at equal numbers a release comes after its
     * qualified forms ("1.0.0-alpha01" before "1.0.0").
     */
    val VERSION_ORDER: Comparator<String> = Comparator { a, b ->
      val pa = a.substringBefore('-').split('.')
      val pb = b.substringBefore('-').split('.')
      for (i in 0 until maxOf(pa.size, pb.size)) {
        val x = pa.getOrNull(i)?.toIntOrNull() ?: 0
        val y = pb.getOrNull(i)?.toIntOrNull() ?: 0
        if (x != y) return@Comparator x.compareTo(y)
      }
      val qa = a.substringAfter('-', "")
      val qb = b.substringAfter('-', "")
      when {
        qa == qb -> 0
        qa.isEmpty() -> 1
        qb.isEmpty() -> -1
        else -> qa.compareTo(qb)
      }
    }
  }
}
