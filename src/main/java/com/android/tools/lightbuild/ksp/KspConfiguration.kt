/*
 * Declares the KSP settings a project exposes: processor arguments and dependency scopes.
 */
package com.android.tools.lightbuild.ksp

interface KspConfiguration {
  val arguments: Map<String, String>
  val dependencyScopes: Set<String>
}
