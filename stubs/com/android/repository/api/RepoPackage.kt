// Stand-in for the SDK repository library's package: one SDK component, named by its path, which is its folder under
// the SDK root with ';' between the parts ("build;lightbuild;0.0.11" is <sdk>/build/lightbuild/0.0.11).
package com.android.repository.api

import java.io.File

interface RepoPackage {
  val path: String
}

/** A package installed in the SDK folder [sdkRoot], at [location]. */
class LocalPackage(val location: File, sdkRoot: File) : RepoPackage {
  override val path: String = location.relativeTo(sdkRoot).invariantSeparatorsPath.replace('/', ';')
}
