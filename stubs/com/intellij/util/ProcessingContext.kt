// Stand-in for the IDE platform's ProcessingContext and Processor: data shared while matching a pattern and
// running its provider, and a consumer that returns false to stop.
package com.intellij.util

class ProcessingContext {
  private val map = HashMap<Any, Any?>()

  fun get(key: Any): Any? = map[key]

  fun put(key: Any, value: Any?) {
    map[key] = value
  }
}

fun interface Processor<T> {
  fun process(t: T): Boolean
}
