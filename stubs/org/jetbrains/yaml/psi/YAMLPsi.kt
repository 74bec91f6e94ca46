// Stand-in for the IDE's YAML plug-in PSI: a YAML file's tree (documents, mappings, key-values with their key and
// colon tokens, sequences and items, scalars, aliases, anchors), built from SnakeYAML's parse events and their
// marks. The file reads its document's text and is parsed again after each edit; an element is the node at its
// path from the file, so it keeps standing for the same place (with the new range) across edits that keep the shape.
package org.jetbrains.yaml.psi

import com.intellij.lang.ASTNode
import com.intellij.lang.Language
import com.intellij.openapi.editor.Document
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.ManipulableElement
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiNamedElement
import com.intellij.psi.tree.IElementType
import java.io.StringReader
import org.jetbrains.yaml.YAMLElementTypes
import org.jetbrains.yaml.YAMLLanguage
import org.jetbrains.yaml.YAMLTokenTypes
import org.yaml.snakeyaml.DumperOptions
import org.yaml.snakeyaml.Yaml
import org.yaml.snakeyaml.error.Mark
import org.yaml.snakeyaml.error.YAMLException
import org.yaml.snakeyaml.events.AliasEvent
import org.yaml.snakeyaml.events.CollectionStartEvent
import org.yaml.snakeyaml.events.DocumentStartEvent
import org.yaml.snakeyaml.events.Event
import org.yaml.snakeyaml.events.MappingStartEvent
import org.yaml.snakeyaml.events.NodeEvent
import org.yaml.snakeyaml.events.ScalarEvent
import org.yaml.snakeyaml.events.SequenceStartEvent

class YAMLFile(
  override val project: Project,
  override val name: String,
  val document: Document,
  override val virtualFile: VirtualFile?,
  private val original: PsiFile? = null,
) : PsiFile, ASTNode {
  private var parsedStamp = -1L
  private var root = YamlNode(YAMLElementTypes.DOCUMENT, 0, 0)

  internal val tree: YamlNode
    @Synchronized get() {
      // Reading the tree parses the text again as soon as the document's modification stamp
      // changes, with no commit step, unlike the IDE, where PSI follows a document only after
      // PsiDocumentManager commits it.
      if (parsedStamp != document.modificationStamp) {
        root = YamlTreeBuilder(document.text).build()
        parsedStamp = document.modificationStamp
      }
      return root
    }

  val documents: List<YAMLDocument> get() = tree.children.indices.map { psiAt(listOf(it)) as YAMLDocument }

  override val text: String get() = document.text
  override val textRange: TextRange get() = TextRange(0, document.textLength)
  override val containingFile: PsiFile get() = this
  override val parent: PsiElement? get() = null
  override val language: Language get() = YAMLLanguage.INSTANCE
  override val originalFile: PsiFile get() = original ?: this
  override val children: Array<PsiElement> get() = documents.toTypedArray<PsiElement>()
  override val isValid: Boolean get() = virtualFile?.isValid ?: true
  override val psi: PsiElement get() = this
  override val elementType: IElementType get() = FILE

  override fun findChildByType(type: IElementType): ASTNode? = documents.firstOrNull { it.elementType == type }

  /** The innermost element whose range holds [offset]. */
  override fun findElementAt(offset: Int): PsiElement? {
    val path = mutableListOf<Int>()
    var node = tree
    while (true) {
      val index = node.children.indexOfFirst { offset >= it.start && offset < it.end }
      if (index < 0) break
      path += index
      node = node.children[index]
    }
    return if (path.isEmpty()) null else psiAt(path)
  }

  /** A copy of this file with [text], as completion makes one. */
  fun copyWithText(text: String): YAMLFile = YAMLFile(project, name, Document(text), null, this)

  internal fun nodeAt(path: List<Int>): YamlNode? = path.fold(tree as YamlNode?) { node, index -> node?.children?.getOrNull(index) }

  internal fun psiAt(path: List<Int>): YAMLPsiElementImpl = when (nodeAt(path)!!.type) {
    YAMLElementTypes.DOCUMENT -> YAMLDocument(this, path)
    YAMLElementTypes.MAPPING -> YAMLMapping(this, path)
    YAMLElementTypes.KEY_VALUE_PAIR -> YAMLKeyValue(this, path)
    YAMLElementTypes.SEQUENCE -> YAMLSequence(this, path)
    YAMLElementTypes.SEQUENCE_ITEM -> YAMLSequenceItem(this, path)
    YAMLElementTypes.SCALAR -> YAMLScalar(this, path)
    YAMLElementTypes.ALIAS -> YAMLAlias(this, path)
    YAMLElementTypes.ANCHOR -> YAMLAnchor(this, path)
    else -> YAMLToken(this, path)
  }

  override fun toString(): String = "YAMLFile($name)"

  companion object {
    private val FILE = IElementType("FILE", YAMLLanguage.INSTANCE)
  }
}

interface YAMLPsiElement : PsiElement

abstract class YAMLPsiElementImpl internal constructor(val yamlFile: YAMLFile, internal val path: List<Int>) : YAMLPsiElement, ASTNode {
  internal val treeNode: YamlNode get() = yamlFile.nodeAt(path) ?: throw IllegalStateException("$this is no longer valid")

  /** The AST view of this element. */
  val node: ASTNode get() = this

  override val project: Project get() = yamlFile.project
  override val containingFile: PsiFile get() = yamlFile
  override val parent: PsiElement get() = if (path.size == 1) yamlFile else yamlFile.psiAt(path.dropLast(1))
  override val textRange: TextRange get() = treeNode.let { TextRange(it.start, it.end) }
  override val text: String get() = textRange.substring(yamlFile.text)
  override val children: Array<PsiElement> get() = treeNode.children.indices.map { yamlFile.psiAt(path + it) }.toTypedArray()
  /**
   * A wrapper stays valid across edits as long as a node of the same type sits at its path, even
   * if that node now stands for different text.
   */
  override val isValid: Boolean get() = yamlFile.nodeAt(path)?.type == elementType
  override val psi: PsiElement get() = this
  override val elementType: IElementType = treeNode.type

  override fun findChildByType(type: IElementType): ASTNode? = children.map { it as ASTNode }.firstOrNull { it.elementType == type }

  /** Puts [newElement]'s text in place of this element's; the file is parsed again. */
  override fun replace(newElement: PsiElement): PsiElement {
    val range = textRange
    yamlFile.document.replaceString(range.startOffset, range.endOffset, newElement.text)
    return yamlFile.psiAt(path)
  }

  protected inline fun <reified T : PsiElement> child(): T? = children.firstOrNull { it is T } as T?

  override fun equals(other: Any?): Boolean = other is YAMLPsiElementImpl && other.yamlFile === yamlFile && other.path == path

  override fun hashCode(): Int = System.identityHashCode(yamlFile) * 31 + path.hashCode()

  override fun toString(): String = "${javaClass.simpleName}($text)"
}

/** A key or colon token. */
class YAMLToken internal constructor(file: YAMLFile, path: List<Int>) : YAMLPsiElementImpl(file, path)

class YAMLDocument internal constructor(file: YAMLFile, path: List<Int>) : YAMLPsiElementImpl(file, path) {
  val topLevelValue: YAMLValue? get() = child()
}

abstract class YAMLValue internal constructor(file: YAMLFile, path: List<Int>) : YAMLPsiElementImpl(file, path)

class YAMLMapping internal constructor(file: YAMLFile, path: List<Int>) : YAMLValue(file, path) {
  val keyValues: Collection<YAMLKeyValue> get() = children.filterIsInstance<YAMLKeyValue>()
}

class YAMLKeyValue internal constructor(file: YAMLFile, path: List<Int>) : YAMLPsiElementImpl(file, path), PsiNamedElement {
  /** The key token. */
  val key: PsiElement? get() = children.firstOrNull { (it as ASTNode).elementType == YAMLTokenTypes.SCALAR_KEY }
  val keyText: String get() = key?.let { yamlFile.nodeAt((it as YAMLToken).path)?.value } ?: ""
  val value: YAMLValue? get() = child()
  val valueText: String get() = (value as? YAMLScalar)?.textValue ?: value?.text ?: ""
  override val name: String get() = keyText
}

class YAMLSequence internal constructor(file: YAMLFile, path: List<Int>) : YAMLValue(file, path) {
  val items: List<YAMLSequenceItem> get() = children.filterIsInstance<YAMLSequenceItem>()
}

class YAMLSequenceItem internal constructor(file: YAMLFile, path: List<Int>) : YAMLPsiElementImpl(file, path) {
  val value: YAMLValue? get() = child()
}

class YAMLScalar internal constructor(file: YAMLFile, path: List<Int>) : YAMLValue(file, path), ManipulableElement {
  /** The value, quotes and escapes resolved. */
  val textValue: String get() = treeNode.value ?: ""

  /** The value's text in the element: after the anchor, inside the quotes. */
  override val valueRange: TextRange
    get() {
      val text = text
      var start = child<YAMLAnchor>()?.textLength ?: 0
      while (start < text.length && text[start].isWhitespace()) start++
      val quoted = start < text.length && text[start] in "'\"" && text.length - start >= 2 && text.last() == text[start]
      return if (quoted) TextRange(start + 1, text.length - 1) else TextRange(start, text.length)
    }

  override fun changeContent(range: TextRange, newContent: String): PsiElement {
    val start = textRange.startOffset
    yamlFile.document.replaceString(start + range.startOffset, start + range.endOffset, newContent)
    return yamlFile.psiAt(path)
  }
}

class YAMLAlias internal constructor(file: YAMLFile, path: List<Int>) : YAMLValue(file, path) {
  val aliasName: String get() = treeNode.value ?: ""
}

class YAMLAnchor internal constructor(file: YAMLFile, path: List<Int>) : YAMLPsiElementImpl(file, path) {
  val name: String get() = treeNode.value ?: ""

  /** The value the anchor marks. */
  val markedValue: YAMLValue? get() = parent as? YAMLValue
}

/** A node of a parsed YAML text: its type, its range, its key/scalar/anchor/alias text and its children. */
internal class YamlNode(val type: IElementType, val start: Int, var end: Int, val value: String? = null, val flow: Boolean = false) {
  val children = mutableListOf<YamlNode>()
  var hasValue = false
}

/** Builds the tree from SnakeYAML's events; a text that stops parsing keeps the tree built up to there. */
internal class YamlTreeBuilder(private val text: String) {
  private val ascii = text.all { it.code < 128 }
  private val file = YamlNode(YAMLElementTypes.DOCUMENT, 0, text.length)
  private val stack = ArrayDeque(listOf(file))

  fun build(): YamlNode {
    // A syntax error ends the event stream, so the tree holds only what came before it, with no
    // error elements, unlike the IDE's YAML parser, which keeps parsing and marks the bad text.
    try {
      for (event in Yaml().parse(StringReader(text))) handle(event)
    }
    catch (e: YAMLException) {
      // Keep what was parsed.
    }
    fixEnds(file)
    return file
  }

  private fun offset(mark: Mark): Int = if (ascii) mark.index else text.offsetByCodePoints(0, mark.index)

  private fun handle(event: Event) {
    when {
      event is DocumentStartEvent -> stack.last().children += YamlNode(YAMLElementTypes.DOCUMENT, offset(event.startMark), offset(event.startMark)).also { stack += it }
      event.`is`(Event.ID.DocumentEnd) -> stack.removeLast()
      event is CollectionStartEvent -> {
        val flow = event.flowStyle == DumperOptions.FlowStyle.FLOW
        val type = if (event is MappingStartEvent) YAMLElementTypes.MAPPING else YAMLElementTypes.SEQUENCE
        val node = YamlNode(type, offset(event.startMark), offset(event.startMark), flow = flow)
        addValue(node, event)
        stack += node
      }
      event.`is`(Event.ID.MappingEnd) || event.`is`(Event.ID.SequenceEnd) -> {
        val node = stack.removeLast()
        if (node.flow) node.end = offset(event.endMark)
      }
      event is ScalarEvent -> {
        val start = offset(event.startMark)
        val end = offset(event.endMark)
        val empty = start == end && event.value.isEmpty() && event.isPlain
        addValue(if (empty) null else YamlNode(YAMLElementTypes.SCALAR, start, end, event.value), event)
      }
      event is AliasEvent -> addValue(YamlNode(YAMLElementTypes.ALIAS, offset(event.startMark), offset(event.endMark), event.anchor), event)
    }
  }

  /** Adds [node] (null for an empty value) where the parent wants it: a document's value, a key or value, an item. */
  private fun addValue(node: YamlNode?, event: NodeEvent) {
    if (node != null && event.anchor != null && event !is AliasEvent && text.startsWith("&", node.start)) {
      node.children += YamlNode(YAMLElementTypes.ANCHOR, node.start, node.start + 1 + event.anchor.length, event.anchor)
    }
    val parent = stack.last()
    when (parent.type) {
      YAMLElementTypes.MAPPING -> {
        val pair = parent.children.lastOrNull()
        if (pair == null || pair.hasValue) {
          val start = node?.start ?: offset(event.startMark)
          val keyValue = YamlNode(YAMLElementTypes.KEY_VALUE_PAIR, start, node?.end ?: start)
          if (node?.type == YAMLElementTypes.SCALAR) keyValue.children += YamlNode(YAMLTokenTypes.SCALAR_KEY, node.start, node.end, node.value)
          else if (node != null) keyValue.children += node
          parent.children += keyValue
        }
        else {
          val keyEnd = pair.children.lastOrNull()?.end ?: pair.start
          val colon = text.indexOf(':', keyEnd)
          if (colon >= 0 && (node == null || colon < node.start)) pair.children += YamlNode(YAMLTokenTypes.COLON, colon, colon + 1)
          if (node != null) pair.children += node
          pair.hasValue = true
        }
      }
      YAMLElementTypes.SEQUENCE -> {
        val valueStart = node?.start ?: offset(event.startMark)
        var dash = valueStart - 1
        while (dash >= 0 && text[dash] == ' ') dash--
        val start = if (!parent.flow && dash >= 0 && text[dash] == '-') dash else valueStart
        parent.children += YamlNode(YAMLElementTypes.SEQUENCE_ITEM, start, maxOf(start + 1, node?.end ?: 0)).also { item -> node?.let { item.children += it } }
      }
      else -> node?.let { parent.children += it }
    }
  }

  /** Block collections, key-values, items and documents end where their last child ends. */
  private fun fixEnds(node: YamlNode) {
    node.children.forEach { fixEnds(it) }
    val last = node.children.lastOrNull() ?: return
    if (node !== file && !node.flow) node.end = maxOf(node.end, last.end)
  }
}
