package com.android.tools.lightbuild.android.manifest

import com.android.tools.lightbuild.internal.api.skyframe.FileStateKey
import com.android.tools.lightbuild.internal.api.skyframe.artifact.Action
import com.android.tools.lightbuild.internal.api.skyframe.artifact.ActionExecutionContext
import com.android.tools.lightbuild.internal.api.skyframe.artifact.ExecutionResult
import com.android.tools.lightbuild.internal.api.skyframe.artifact.OutputSlot
import com.android.tools.lightbuild.internal.api.skyframe.artifact.RegularFile
import com.google.devtools.build.skyframe.SkyKey
import java.io.File
import java.io.StringReader
import java.io.StringWriter
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.xml.sax.InputSource
import org.xml.sax.SAXParseException
import org.xml.sax.helpers.DefaultHandler

/**
 * Combines the main AndroidManifest.xml with the manifests of its dependencies.
 *
 * The result is the main manifest with the elements of each available dependency manifest
 * merged in, in declaration order: the children of a dependency's `<application>` go into the
 * main `<application>`, its other top-level elements into `<manifest>`; an element equal to one
 * already there is skipped.
 */
data class ManifestMergerAction(
    val modulePath: String,
    val mainManifestKey: FileStateKey,
    val dependencyManifestKeys: List<FileStateKey> = emptyList(),
    val outputManifest: OutputSlot<RegularFile>,
    val dependencyLabels: Map<FileStateKey, String> = emptyMap()
) : Action {

  /**
   * For example, modulePath ":app" gives the id ":app:merge_manifest".
   */
  override val id: String = "$modulePath:merge_manifest"
  /**
   * The main manifest is always the first input, and dependency order is kept, which fixes the
   * merge order.
   */
  override val inputs: List<SkyKey> = listOf(mainManifestKey) + dependencyManifestKeys
  override val outputs: List<OutputSlot<*>> = listOf(outputManifest)

  override fun execute(context: ActionExecutionContext): ExecutionResult {
    val outputFile = outputManifest.get()

    // Resolve main manifest
    val mainManifestContent = context.readInput(mainManifestKey)?.decodeToString()
    context.logInfo("Manifest merger inputs and output for $modulePath:")
    context.logInfo(
        "  • Main application manifest: ${mainManifestKey.filePath} (exists=${mainManifestContent != null})"
    )

    // Main manifest is required.
    if (mainManifestContent == null) {
      // A missing main manifest fails the action before any output is written.
      return ExecutionResult.failure(
          "Application module $modulePath is missing its AndroidManifest.xml: ${mainManifestKey.filePath}")
    }

    // Merge contents (main first, then dependencies).
    // Missing dependency manifests are skipped with a visible note, and the action still succeeds.
    val manifestContents = mutableListOf(mainManifestKey.filePath to mainManifestContent)
    if (dependencyManifestKeys.isEmpty()) {
      context.logInfo("  • Dependency manifests: none")
    } else {
      context.logInfo("  • Dependency manifests (${dependencyManifestKeys.size} declared):")
      dependencyManifestKeys.forEach { depKey ->
        // Prefer the registered label over the raw file path; fall back to the
        // path for keys without a label.
        val label = dependencyLabels[depKey] ?: depKey.filePath
        // A null read means the manifest is absent; it is logged as skipped and left out of the
        // merge.
        val depContent = context.readInput(depKey)?.decodeToString()
        val note = if (depContent == null) " (missing, skipped)" else ""
        context.logInfo("    - [$label] ➔ ${depKey.filePath}$note")
        if (depContent != null) {
          manifestContents.add(depKey.filePath to depContent)
        }
      }
    }
    // A manifest that isn't well-formed XML fails the action, naming the file and the parser's message.
    val mergedContent = try { merge(manifestContents) } catch (e: IllegalArgumentException) { return ExecutionResult.failure(e.message!!) }

    // Only rewrite when contents changed.
    if (!isUpToDate(outputFile, mergedContent)) {
      // Writing only on a change leaves an identical output file untouched.
      outputFile.parentFile?.mkdirs()
      outputFile.writeText(mergedContent)
    }

    context.logInfo(
        "  • Output merged manifest: ${outputFile.absolutePath} (${outputFile.length()} bytes)")
    return ExecutionResult.SUCCESS
  }

  private fun merge(manifests: List<Pair<String, String>>): String {
    val builder = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
    builder.setErrorHandler(DefaultHandler()) // Fatal errors are thrown, not also printed.
    val (main, deps) = parse(builder, manifests.first()) to manifests.drop(1).map { parse(builder, it) }
    val mainRoot = main.documentElement
    for (dep in deps) {
      for (element in dep.documentElement.childElements()) {
        val mainApplication = mainRoot.childElements().firstOrNull { it.tagName == "application" }
        if (element.tagName == "application" && mainApplication != null) {
          element.childElements().forEach { mergeInto(mainApplication, it) }
        } else {
          mergeInto(mainRoot, element)
        }
      }
    }
    main.xmlStandalone = true
    val out = StringWriter()
    TransformerFactory.newInstance().newTransformer().transform(DOMSource(main), StreamResult(out))
    return out.toString()
  }

  private fun parse(builder: DocumentBuilder, manifest: Pair<String, String>): Document =
      try {
        builder.parse(InputSource(StringReader(manifest.second)))
      } catch (e: SAXParseException) {
        throw IllegalArgumentException("${manifest.first}:${e.lineNumber}: ${e.message}", e)
      }

  private fun Element.childElements(): List<Element> =
      (0 until childNodes.length).map { childNodes.item(it) }.filterIsInstance<Element>()

  private fun mergeInto(parent: Element, element: Element) {
    if (parent.childElements().none { it.isEqualNode(element) }) {
      parent.appendChild(parent.ownerDocument.importNode(element, true))
    }
  }

  /**
   * An unreadable file counts as stale and is rewritten.
   */
  private fun isUpToDate(outputFile: File, content: String): Boolean =
      outputFile.isFile && runCatching { outputFile.readText() }.getOrNull() == content
}
