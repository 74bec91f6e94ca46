package com.android.tools.idea.templates.recipe

import com.intellij.openapi.diagnostic.Logger
import java.io.File
import java.io.StringWriter
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.xml.sax.InputSource

/** Runs of blank lines become one blank line. */
fun String.squishEmptyLines(): String = replace(Regex("\\n([ \\t]*\\r?\\n){2,}"), "\n\n")

object RecipeUtils {
  /**
   * Merges the XML [source] into the file [to]. When [to] does not exist yet ([readText] gives null), [source] is
   * saved as it is; else the elements of [source] that [to] lacks are added to it (an element with the same tag and
   * name is merged into), and [writeMerged] gets the result, or null when either text is not XML.
   */
  fun mergeXml(
    context: RenderingContext,
    source: String,
    from: File,
    to: File,
    readText: (File) -> String?,
    save: (String, File) -> Unit,
    writeMerged: (String?, File) -> Unit,
  ) {
    val existing = readText(to)
    if (existing == null) {
      save(source, to)
      return
    }
    val merged = try {
      val target = parse(existing)
      mergeInto(target, target.documentElement, parse(source).documentElement)
      serialize(target)
    } catch (e: Exception) {
      Logger.getInstance(RecipeUtils::class.java).warn("${context.commandName}: cannot merge $from into $to: ${e.message}")
      null
    }
    writeMerged(merged, to)
  }

  private fun parse(text: String): Document =
    DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder().parse(InputSource(text.reader()))

  private fun Element.key(): String =
    tagName + "|" + (getAttribute("name").ifEmpty { getAttributeNS("http://schemas.android.com/apk/res/android", "name") })

  private fun mergeInto(document: Document, target: Element, source: Element) {
    val children = generateSequence(source.firstChild) { it.nextSibling }.filterIsInstance<Element>().toList()
    for (child in children) {
      val match = generateSequence(target.firstChild) { it.nextSibling }.filterIsInstance<Element>().firstOrNull { it.key() == child.key() }
      if (match != null) mergeInto(document, match, child) else target.appendChild(document.importNode(child, true))
    }
  }

  private fun serialize(document: Document): String {
    val writer = StringWriter()
    TransformerFactory.newInstance().newTransformer().apply {
      setOutputProperty(OutputKeys.ENCODING, "utf-8")
      setOutputProperty(OutputKeys.STANDALONE, "no")
    }.transform(DOMSource(document), StreamResult(writer))
    return writer.toString()
  }
}
