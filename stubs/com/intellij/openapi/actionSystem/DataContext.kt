// Stand-in for the IDE platform's DataContext: the data an action is performed with, by key.
package com.intellij.openapi.actionSystem

fun interface DataContext {
  fun getData(dataId: String): Any?

  companion object {
    @JvmField
    val EMPTY_CONTEXT = DataContext { null }
  }
}
