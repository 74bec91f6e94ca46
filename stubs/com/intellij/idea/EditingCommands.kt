// Stand-in for the IDE's editor actions on the Lightbuild YAML files, one `ide` command each: open the project (the one
// given with `--project DIR`, else the nearest folder above FILE that holds project.lightbuild.yaml) and FILE in an
// editor, do what the action would (complete at an offset, go to declaration, find usages, rename, reformat, press
// Enter, pick the JSON schema, annotate), write changed files back as the IDE does, and print what the IDE would show.
// `validate` syncs the project, after which the whole-project validation runs.
package com.intellij.idea

import com.android.tools.idea.projectsystem.ProjectSystemSyncManager
import com.android.tools.idea.projectsystem.ProjectSystemUtil
import com.android.tools.idea.projectsystem.lightbuild.LightbuildProjectSystem
import com.android.tools.idea.projectsystem.lightbuild.getLightbuildVersion
import com.intellij.analysis.problemsView.FileProblem
import com.intellij.analysis.problemsView.ProblemsCollector
import com.intellij.codeInsight.completion.CompletionContributor
import com.intellij.codeInsight.completion.CompletionParameters
import com.intellij.codeInsight.completion.CompletionResultSet
import com.intellij.codeInsight.completion.CompletionType
import com.intellij.codeInsight.completion.InsertionContext
import com.intellij.codeInsight.completion.PlainPrefixMatcher
import com.intellij.codeInsight.completion.PrioritizedLookupElement
import com.intellij.codeInsight.editorActions.enter.EnterHandlerDelegate
import com.intellij.codeInsight.lookup.LookupElement
import com.intellij.lang.annotation.AnnotationHolder
import com.intellij.lang.annotation.ExternalAnnotator
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Ref
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiManager
import com.intellij.psi.codeStyle.CodeStyleManager
import com.intellij.psi.search.searches.ReferencesSearch
import com.intellij.psi.util.PsiTreeUtil
import com.jetbrains.jsonSchema.ide.JsonSchemaService
import java.io.File
import javax.swing.SwingUtilities
import org.jetbrains.yaml.psi.YAMLFile
import org.jetbrains.yaml.psi.YAMLKeyValue

val editingCommands: Map<String, IdeCommand> = mapOf(
  "complete" to fileCommand("complete FILE OFFSET [ITEM]") { project, file, args -> complete(project, file, offset(args), args.getOrNull(1)) },
  "goto" to fileCommand("goto FILE OFFSET") { project, file, args ->
    val target = referenceTarget(file, offset(args))
    println(if (target == null) "Cannot find declaration to go to" else "Declaration: ${describe(project, target)}")
  },
  "usages" to fileCommand("usages FILE OFFSET") { project, file, args ->
    val target = namedTarget(file, offset(args)) ?: return@fileCommand println("No usages can be searched for here")
    val usages = ReferencesSearch.search(target)
    println("Usages of '${target.keyText}': ${usages.size}")
    usages.forEach { println("  ${describe(project, it.element, it.rangeInElement.startOffset)}") }
  },
  "rename" to fileCommand("rename FILE OFFSET NEW_NAME") { project, file, args ->
    val newName = args.getOrNull(1) ?: usage("rename FILE OFFSET NEW_NAME")
    val target = namedTarget(file, offset(args)) ?: return@fileCommand println("Cannot rename this element")
    val oldName = target.keyText
    val usages = ReferencesSearch.search(target)
    usages.forEach { it.handleElementRename(newName) }
    target.key?.textRange?.let { target.yamlFile.document.replaceString(it.startOffset, it.endOffset, newName) }
    println("Renamed '$oldName' to '$newName' (declaration and ${usages.size} usages)")
    saveAndPrint(project)
  },
  "reformat" to fileCommand("reformat FILE") { project, file, _ ->
    CodeStyleManager.getInstance(project).reformat(file)
    saveAndPrint(project)
  },
  "enter" to fileCommand("enter FILE OFFSET") { project, file, args -> pressEnter(project, file, offset(args)) },
  "schema" to fileCommand("schema FILE") { project, file, _ ->
    println("Lightbuild version: ${project.getLightbuildVersion() ?: "unknown"}")
    val (provider, schema) = JsonSchemaService.Impl.get(project).getSchemaForFile(file.virtualFile!!) ?: return@fileCommand println("No JSON schema for ${file.name}")
    println("${provider.getName()}: ${schema?.path?.substringAfterLast("/classes/") ?: "no schema file"}")
  },
  "annotate" to fileCommand("annotate FILE") { project, file, _ -> annotate(project, file) },
  "validate" to projectCommand { project, _ ->
    val syncManager = (ProjectSystemUtil.getProjectSystem(project) as? LightbuildProjectSystem)?.syncManager
    println("Sync: " + (syncManager?.requestSyncProject(ProjectSystemSyncManager.SyncReason.USER_REQUEST) ?: "not a Lightbuild project"))
    SwingUtilities.invokeAndWait {}
    printProblemsView(project)
  },
)

private fun fileCommand(text: String, action: (Project, YAMLFile, List<String>) -> Unit): IdeCommand = { args ->
  val hasDir = args.firstOrNull() == "--project"
  val rest = args.drop(if (hasDir) 2 else 0)
  val path = File(rest.firstOrNull() ?: usage(text)).let { if (hasDir && !it.isAbsolute) File(args[1], it.path) else it }.canonicalFile
  val dir = if (hasDir) File(args[1])
  else generateSequence(path.parentFile) { it.parentFile }.firstOrNull { File(it, "project.lightbuild.yaml").isFile } ?: File(System.getProperty("user.dir"))
  val project = openProject(dir)
  val file = PsiManager.getInstance(project).findFile(VirtualFile(path)) as? YAMLFile ?: usage("$text (FILE must be a YAML file)")
  action(project, file, rest.drop(1))
  SwingUtilities.invokeAndWait {} // let what was queued for the event thread show
}

private fun offset(args: List<String>): Int = args.firstOrNull()?.toIntOrNull() ?: usage("COMMAND FILE OFFSET")

/** Basic completion: the registered contributors fill the list for a copy of the file with a dummy word at [offset]. */
private fun complete(project: Project, file: YAMLFile, offset: Int, choice: String?) {
  val text = file.text
  // The word put at the caret is this file's CompletionDummy, not the platform's
  // CompletionUtil.DUMMY_IDENTIFIER, so a contributor that looks for the platform's dummy text in
  // the copy will not see it here.
  val copy = file.copyWithText(text.substring(0, offset) + DUMMY_IDENTIFIER + text.substring(offset))
  val position = copy.findElementAt(offset) ?: return println("No completions")
  val prefix = text.substring(0, offset).takeLastWhile { !it.isWhitespace() && it !in "\"'{}[]," }
  val items = mutableListOf<LookupElement>()
  val parameters = CompletionParameters(position, file, offset, CompletionType.BASIC)
  for (contributor in ExtensionPointName<CompletionContributor>("com.intellij.completion.contributor").extensionList) {
    contributor.fillCompletionVariants(parameters, CompletionResultSet(PlainPrefixMatcher(prefix), items))
  }
  // Items are ranked by PrioritizedLookupElement priority, then alphabetically by lookup string.
  // The IDE's lookup orders items with its completion sorter and weighers, so the printed order
  // can differ from the popup's.
  val sorted = items.sortedWith(compareByDescending<LookupElement> { (it as? PrioritizedLookupElement)?.priority ?: 0.0 }.thenBy { it.lookupString })
  println("Completions at ${describe(project, position, 0)} (prefix '$prefix'): ${sorted.size}")
  sorted.forEach { println("  ${it.lookupString}" + (it.typeText?.let { type -> "  [$type]" } ?: "")) }
  val item = choice?.let { sorted.firstOrNull { item -> item.lookupString == choice } ?: sorted.firstOrNull { item -> choice in item.allLookupStrings } } ?: return
  val start = offset - prefix.length
  file.document.replaceString(start, offset, item.lookupString)
  val editor = Editor(file.document, start + item.lookupString.length)
  item.handleInsert(InsertionContext(file, editor, start, start + item.lookupString.length))
  val line = file.document.getLineNumber(editor.caretModel.offset)
  println("Inserted '${item.lookupString}': line ${line + 1} is now: " + file.document.text.lines()[line])
  FileDocumentManager.getInstance().saveAllDocuments()
}

/** The registered external annotators on [file]: the highlights they make, then the Problems view. */
private fun annotate(project: Project, file: YAMLFile) {
  val holder = AnnotationHolder()
  for (annotator in ExtensionPointName<ExternalAnnotator<Any, Any>>("com.intellij.externalAnnotator").extensionList) {
    // Each registered annotator's collectInformation, doAnnotate and apply run one after another
    // on this thread, with no filter by language. The IDE's highlighting pass picks annotators by
    // the file's language and runs doAnnotate off the event thread.
    val result = annotator.doAnnotate(annotator.collectInformation(file) ?: continue) ?: continue
    annotator.apply(file, result, holder)
  }
  SwingUtilities.invokeAndWait {} // the Problems view is updated on the event thread
  println("Highlights in ${file.name}: ${holder.annotations.size}")
  for (annotation in holder.annotations) {
    val line = file.document.getLineNumber(annotation.range.startOffset)
    val column = annotation.range.startOffset - file.document.getLineStartOffset(line) + 1
    println("  ${line + 1}:$column ${annotation.severity} '${file.document.getText(annotation.range)}': ${annotation.message}")
  }
  printProblemsView(project)
}

private fun printProblemsView(project: Project) {
  val problems = ProblemsCollector.getInstance(project).problems
  println("Problems view: ${problems.size}")
  for (problem in problems) {
    val place = (problem as? FileProblem)?.let { "${it.file.file.relativeToOrSelf(File(project.basePath!!)).path}:${it.line + 1}:${it.column + 1} " } ?: ""
    println("  $place${problem.text}")
  }
}

/** Enter: the registered delegates first, then a line break with the line's indentation, then the delegates again. */
private fun pressEnter(project: Project, file: YAMLFile, offset: Int) {
  val document = file.document
  val editor = Editor(document, offset)
  val delegates = ExtensionPointName<EnterHandlerDelegate>("com.intellij.enterHandlerDelegate").extensionList
  val caret = Ref(offset)
  for (delegate in delegates) {
    // A delegate that answers Stop only ends this loop, and the line break is still inserted. In
    // the IDE's Enter handler, Stop means the delegate has handled the key, and no line break
    // follows.
    if (delegate.preprocessEnter(file, editor, caret, Ref(0), DataContext.EMPTY_CONTEXT, null) != EnterHandlerDelegate.Result.Continue) break
  }
  val at = caret.get()
  val lineStart = document.getLineStartOffset(document.getLineNumber(at))
  // Only the spaces that open the caret's line, up to the caret, are copied. The IDE's Enter gets
  // the new line's indentation from the language's indent rules and code style.
  val indent = document.charsSequence.subSequence(lineStart, at).takeWhile { it == ' ' }
  document.insertString(at, "\n" + indent)
  editor.caretModel.moveToOffset(at + 1 + indent.length)
  // Every delegate's postProcessEnter is called and each result is ignored, whereas the IDE stops
  // at the first delegate that returns Stop.
  delegates.forEach { it.postProcessEnter(file, editor, DataContext.EMPTY_CONTEXT) }
  println("Caret at offset ${editor.caretModel.offset}")
  saveAndPrint(project)
}

/** What the reference at [offset] (on the element there or one of its parents) resolves to. */
private fun referenceTarget(file: YAMLFile, offset: Int): PsiElement? {
  for (element in generateSequence(file.findElementAt(offset)) { it.parent }) {
    val start = element.textRange.startOffset
    val reference = element.references.firstOrNull { offset >= start + it.rangeInElement.startOffset && offset <= start + it.rangeInElement.endOffset }
    if (reference != null) return reference.resolve()
  }
  return null
}

/** The key-value named at [offset]: the target of a reference there, else the key-value whose key is at [offset]. */
private fun namedTarget(file: YAMLFile, offset: Int): YAMLKeyValue? =
  referenceTarget(file, offset) as? YAMLKeyValue ?: PsiTreeUtil.getParentOfType(file.findElementAt(offset), YAMLKeyValue::class.java, false)
    ?.takeIf { it.key?.textRange?.contains(offset) == true }

/** `path:line:column: line text` of [element] (plus [delta] characters), the path relative to the project. */
private fun describe(project: Project, element: PsiElement, delta: Int = 0): String {
  val file = element.containingFile?.originalFile as? YAMLFile ?: return element.text
  val offset = element.textRange.startOffset + delta
  val line = file.document.getLineNumber(offset)
  val path = file.virtualFile?.file?.let { it.relativeToOrSelf(File(project.basePath!!)).path } ?: file.name
  return "$path:${line + 1}:${offset - file.document.getLineStartOffset(line) + 1}: ${file.document.text.lines()[line].trim()}"
}

/** Writes the changed documents to their files and prints each one's new text. */
private fun saveAndPrint(project: Project) {
  for (file in FileDocumentManager.getInstance().saveAllDocuments()) {
    println("--- ${file.file.relativeToOrSelf(File(project.basePath!!)).path}")
    print(file.file.readText().let { if (it.endsWith("\n")) it else it + "\n" })
  }
}

private const val DUMMY_IDENTIFIER = "CompletionDummy"
