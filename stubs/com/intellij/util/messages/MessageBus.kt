// Stand-in for the IDE platform's message bus: topics, connections, and publishers that call every subscriber
// and every listener that the plug-in descriptors declare for the topic, in the publishing thread.
package com.intellij.util.messages

import com.intellij.openapi.Disposable
import com.intellij.openapi.extensions.PluginDescriptors
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

class Topic<L : Any>(val displayName: String, val listenerClass: Class<L>) {
  override fun toString(): String = displayName

  companion object {
    @JvmStatic
    fun <L : Any> create(displayName: String, listenerClass: Class<L>): Topic<L> = Topic(displayName, listenerClass)
  }
}

/** A bus of one [owner] (a project); declared listeners get the owner in their constructor when they take one. */
class MessageBus(private val owner: Any, private val listenersSection: String) {
  internal val subscriptions = CopyOnWriteArrayList<Pair<Topic<*>, Any>>()
  private val declared = mutableMapOf<Topic<*>, List<Any>>()

  fun connect(): MessageBusConnection = MessageBusConnection(this)

  /**
   * The parent is ignored here, so the connection outlives it, unlike the platform's, which
   * disposes the connection when the parent is disposed.
   */
  fun connect(parentDisposable: Disposable): MessageBusConnection = MessageBusConnection(this)

  fun <L : Any> syncPublisher(topic: Topic<L>): L {
    val proxy = Proxy.newProxyInstance(topic.listenerClass.classLoader, arrayOf(topic.listenerClass)) { proxy, method, args ->
      if (method.declaringClass == Any::class.java) return@newProxyInstance when (method.name) {
        "equals" -> proxy === args?.get(0)
        "hashCode" -> System.identityHashCode(proxy)
        else -> "publisher of $topic"
      }
      for (listener in declaredListeners(topic) + subscriptions.filter { it.first == topic }.map { it.second }) {
        try {
          method.invoke(listener, *(args ?: emptyArray()))
        }
        catch (e: InvocationTargetException) {
          throw e.targetException
        }
      }
      null
    }
    return topic.listenerClass.cast(proxy)
  }

  private fun declaredListeners(topic: Topic<*>): List<Any> = synchronized(declared) {
    declared.getOrPut(topic) {
      PluginDescriptors.declarations(listenersSection)
        .filter { it.attributes["topic"] == topic.listenerClass.name }
        .mapNotNull { PluginDescriptors.loadClass(it.className!!) }
        .map { type ->
          type.constructors.firstOrNull { it.parameterCount == 1 && it.parameterTypes[0].isInstance(owner) }?.newInstance(owner)
            ?: type.getDeclaredConstructor().newInstance()
        }
    }
  }
}

class MessageBusConnection internal constructor(private val bus: MessageBus) : Disposable {
  private val own = mutableListOf<Pair<Topic<*>, Any>>()

  fun <L : Any> subscribe(topic: Topic<L>, handler: L) {
    (topic to handler).let { own.add(it); bus.subscriptions.add(it) }
  }

  override fun dispose() {
    bus.subscriptions.removeAll(own.toSet())
  }
}
