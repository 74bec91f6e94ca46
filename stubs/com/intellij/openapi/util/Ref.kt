// Stand-in for the IDE platform's Ref: a settable holder of one value.
package com.intellij.openapi.util

class Ref<T>(private var value: T? = null) {
  @Suppress("UNCHECKED_CAST")
  fun get(): T = value as T

  fun set(value: T?) {
    this.value = value
  }
}
