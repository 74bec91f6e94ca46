package com.android.tools.lightbuild.internal.api

/**
 * A Lightbuild release version such as `0.0.10-alpha01`: major.minor.micro, then an optional pre-release
 * qualifier (`dev`/`SNAPSHOT`, `alpha`, `beta`, `rc`, each with an optional number). Versions order by their
 * numbers, then snapshot < alpha < beta < rc < final release. [toString] gives the text it was parsed from.
 */
class LightbuildVersion private constructor(
  private val numbers: List<Int>,
  private val qualifierRank: Int,
  private val qualifierNumber: Int,
  private val text: String,
) : Comparable<LightbuildVersion> {

  /** A development build, not a published release. */
  val isSnapshot: Boolean get() = qualifierRank == SNAPSHOT_RANK

  override fun compareTo(other: LightbuildVersion): Int =
    compareValuesBy(this, other, { it.numbers[0] }, { it.numbers[1] }, { it.numbers[2] }, { it.qualifierRank }, { it.qualifierNumber })

  override fun equals(other: Any?): Boolean = other is LightbuildVersion && compareTo(other) == 0

  override fun hashCode(): Int = listOf(numbers, qualifierRank, qualifierNumber).hashCode()

  override fun toString(): String = text

  companion object {
    private const val SNAPSHOT_RANK = 0
    private val QUALIFIER_RANKS = mapOf("dev" to SNAPSHOT_RANK, "snapshot" to SNAPSHOT_RANK, "alpha" to 1, "beta" to 2, "rc" to 3)
    private const val RELEASE_RANK = 4
    private val PATTERN = Regex("""(\d+)\.(\d+)\.(\d+)(?:-([A-Za-z]+)(\d*))?""")

    /** The version this IDE's bundled schemas describe. */
    @JvmField
    val CURRENT: LightbuildVersion = parse("0.0.11-alpha01")

    @JvmStatic
    fun tryParse(text: String): LightbuildVersion? {
      val match = PATTERN.matchEntire(text.trim()) ?: return null
      val (major, minor, micro, qualifier, number) = match.destructured
      val rank = if (qualifier.isEmpty()) RELEASE_RANK else QUALIFIER_RANKS[qualifier.lowercase()] ?: return null
      return LightbuildVersion(listOf(major.toInt(), minor.toInt(), micro.toInt()), rank, number.toIntOrNull() ?: 0, text.trim())
    }

    @JvmStatic
    fun parse(text: String): LightbuildVersion = tryParse(text) ?: throw IllegalArgumentException("Not a Lightbuild version: $text")
  }
}
