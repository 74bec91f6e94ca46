// Stand-in for the Kotlin plug-in's facet flag: whether the module's Kotlin facet marks it as a test module
// (false without a facet). Sync records it.
package org.jetbrains.kotlin.idea.base.facet

import com.intellij.openapi.module.Module
import com.intellij.openapi.util.Key

private val IS_TEST_MODULE = Key.create<Boolean>("kotlin.facet.isTestModule")

var Module.isTestModule: Boolean
  get() = getUserData(IS_TEST_MODULE) ?: false
  set(value) = putUserData(IS_TEST_MODULE, value)
