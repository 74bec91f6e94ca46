// Stand-in for the IDE platform's extension points: the extensions, listeners and groups that the plug-in
// descriptors (every META-INF/plugin.xml on the class path) name, read once and created on first use.
package com.intellij.openapi.extensions

import com.intellij.openapi.diagnostic.Logger
import java.util.concurrent.ConcurrentHashMap
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

class ExtensionPointName<T : Any>(val name: String) {
  /** The registered extensions of this point, in descriptor order; classes not in the build are left out. */
  @Suppress("UNCHECKED_CAST")
  val extensionList: List<T> get() = PluginDescriptors.declarations(name).mapNotNull { PluginDescriptors.instance(it.className) as T? }

  companion object {
    @JvmStatic
    fun <T : Any> create(name: String): ExtensionPointName<T> = ExtensionPointName(name)
  }
}

/** One element of a plug-in descriptor: its class (if any) and its attributes. */
class ExtensionDeclaration(val attributes: Map<String, String>) {
  val className: String?
    get() = attributes["implementation"] ?: attributes["implementationClass"] ?: attributes["serviceImplementation"]
            ?: attributes["class"] ?: attributes["instance"]
}

object PluginDescriptors {
  private val log = Logger.getInstance(PluginDescriptors::class.java)
  private val instances = ConcurrentHashMap<String, Any>()

  /** Declarations by extension point name ("com.intellij.projectTaskRunner"), and project listeners by "projectListeners". */
  private val declarationsByPoint: Map<String, List<ExtensionDeclaration>> by lazy {
    val result = mutableMapOf<String, MutableList<ExtensionDeclaration>>()
    val builder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
    for (url in PluginDescriptors::class.java.classLoader.getResources("META-INF/plugin.xml")) {
      val root = url.openStream().use { builder.parse(it) }.documentElement
      for (section in root.childElements()) {
        val point = when (section.tagName) {
          "extensions" -> section.getAttribute("defaultExtensionNs").ifEmpty { "com.intellij" } + "."
          "projectListeners", "applicationListeners" -> section.tagName
          else -> continue
        }
        for (element in section.childElements()) {
          val name = if (point.endsWith(".")) point + element.tagName else point
          val attributes = (0 until element.attributes.length).associate { element.attributes.item(it).let { a -> a.nodeName to a.nodeValue } }
          result.getOrPut(name) { mutableListOf() }.add(ExtensionDeclaration(attributes))
        }
      }
    }
    result
  }

  fun declarations(point: String): List<ExtensionDeclaration> = declarationsByPoint[point].orEmpty()

  /** The one instance of [className] (no-argument constructor), or null when the class is not in the build. */
  fun instance(className: String?): Any? {
    className ?: return null
    instances[className]?.let { return it }
    val type = loadClass(className) ?: return null
    return instances.computeIfAbsent(className) { type.getDeclaredConstructor().also { it.isAccessible = true }.newInstance() }
  }

  fun loadClass(className: String): Class<*>? =
    try {
      Class.forName(className, true, PluginDescriptors::class.java.classLoader)
    }
    catch (e: ClassNotFoundException) {
      log.debug("Not in the build: $className")
      null
    }

  private fun Element.childElements(): List<Element> =
    (0 until childNodes.length).map { childNodes.item(it) }.filterIsInstance<Element>()
}
