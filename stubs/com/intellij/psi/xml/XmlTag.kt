// Stand-in for the IDE platform's XML tag PSI: an element of a parsed XML document, whose text is its markup.
package com.intellij.psi.xml

import java.io.StringWriter
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Element

class XmlTag(private val element: Element) {
  /** An attribute of the tag. */
  class XmlAttribute(val value: String)

  fun getAttribute(name: String, namespace: String): XmlAttribute? =
    element.getAttributeNodeNS(namespace, name)?.let { XmlAttribute(it.value) }

  fun setAttribute(name: String, namespace: String, value: String) {
    val prefix = element.getAttributeNodeNS(namespace, name)?.prefix ?: element.lookupPrefix(namespace)
    element.setAttributeNS(namespace, if (prefix != null) "$prefix:$name" else name, value)
  }

  val text: String
    get() {
      val writer = StringWriter()
      TransformerFactory.newInstance().newTransformer().apply { setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes") }
        .transform(DOMSource(element), StreamResult(writer))
      return writer.toString()
    }
}
