/*
 * Mutable settings: by default includeDefault is true, ignoreFrom empty.
 */
package com.android.tools.lightbuild.android

internal data class KeepRules(
  override var includeDefault: Boolean = true,
  override var ignoreFrom: Set<String> = emptySet(),
) : KeepRulesConfiguration
