// Stand-in for the IDE platform's XmlElementFactory: makes an XML tag from its text (a whole document's text gives its
// root tag).
package com.intellij.psi

import com.intellij.openapi.project.Project
import com.intellij.psi.xml.XmlTag
import javax.xml.parsers.DocumentBuilderFactory
import org.xml.sax.InputSource

class XmlElementFactory private constructor() {
  fun createTagFromText(text: String): XmlTag {
    val builder = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
    return XmlTag(builder.parse(InputSource(text.reader())).documentElement)
  }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): XmlElementFactory = XmlElementFactory()
  }
}
