// Stand-in for the IDE platform's service containers (of the application and of each project).
package com.intellij.openapi.components

import java.util.concurrent.ConcurrentHashMap

/** Services created on first use with a constructor that takes the [ownerType] argument [owner] gives, else a no-argument one. */
class ServiceContainer(private val ownerType: Class<*>, private val owner: () -> Any) {
  private val services = ConcurrentHashMap<Class<*>, Any>()

  val created: Collection<Any> get() = services.values

  fun <T : Any> get(serviceClass: Class<T>): T = serviceClass.cast(services[serviceClass] ?: synchronized(services) {
    services.getOrPut(serviceClass) {
      serviceClass.constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(ownerType)) }?.newInstance(owner())
        ?: serviceClass.getDeclaredConstructor().also { it.isAccessible = true }.newInstance()
    }
  })
}
