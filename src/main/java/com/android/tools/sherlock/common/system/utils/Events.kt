package com.android.tools.sherlock.common.system.utils

import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/** Listener support: a typed collection of listeners that [ListenerCollection.fire] calls all at once. */
object Events {
  /** Base of every listener: told when the work it listens to fails. */
  interface Listener {
    fun onFailure(t: Throwable)
  }

  /** The listeners of one type [L]; [fire] gives an [L] that forwards each call to every listener. */
  class ListenerCollection<L : Any>(private val type: Class<L>) {
    private val listeners = CopyOnWriteArrayList<L>()

    fun add(listener: L) = listeners.add(listener)

    fun remove(listener: L) = listeners.remove(listener)

    fun fire(): L = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
      for (listener in listeners) method.invoke(listener, *(args ?: arrayOf()))
      null
    })
  }
}
