// Stand-in for the IDE platform's Java and Kotlin PSI of a source file, just deep enough for run-configuration
// producers: the file, its classes (with qualified names) and their methods/functions, found by a plain scan with
// brace matching (comments and strings are blanked first).
package com.intellij.idea

import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiClass
import com.intellij.psi.PsiDirectory
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiMethod
import java.io.File
import org.jetbrains.kotlin.name.FqName
import org.jetbrains.kotlin.psi.KtClass
import org.jetbrains.kotlin.psi.KtNamedFunction

/** The PSI element at [offset] of [file] (the innermost method or class there, else the file); a folder's PsiDirectory. */
fun findPsiElementAt(project: Project, file: File, offset: Int): PsiElement {
  if (file.isDirectory) return SourceDirectory(project, VirtualFile(file))
  val source = SourceFile(project, VirtualFile(file), file.readText())
  return source.declarations.filter { it.textRange.startOffset <= offset && offset < it.textRange.endOffset }
           .maxByOrNull { it.textRange.startOffset } ?: source
}

private class SourceDirectory(override val project: Project, override val virtualFile: VirtualFile) : PsiDirectory {
  override val containingFile: PsiFile? get() = null
  override val parent: PsiElement? get() = virtualFile.parent?.let { SourceDirectory(project, it) }
  override val textRange: TextRange get() = TextRange(0, 0)
  override val text: String get() = ""
}

private class SourceFile(override val project: Project, override val virtualFile: VirtualFile, override val text: String) : PsiFile {
  override val name: String get() = virtualFile.name
  override val containingFile: PsiFile get() = this
  override val parent: PsiElement? get() = virtualFile.parent?.let { SourceDirectory(project, it) }
  override val textRange: TextRange get() = TextRange(0, text.length)

  val declarations: List<SourceDeclaration> = scan()

  private fun scan(): List<SourceDeclaration> {
    val code = blankCommentsAndStrings(text)
    val kotlin = name.endsWith(".kt")
    val packageName = Regex("""(?m)^\s*package\s+([\w.]+)""").find(code)?.groupValues?.get(1)
    // Kotlin objects and Java records are not matched, so they give no class element here, while
    // the IDE's PSI has one for each.
    val classPattern = Regex(if (kotlin) """\b(?:class|interface)\s+(\w+)""" else """\b(?:class|interface|enum)\s+(\w+)""")
    val methodPattern = if (kotlin) Regex("""\bfun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(""")
    else Regex("""\b(\w+)\s*\([^()]*\)\s*(?:throws\s+[\w.,\s]+)?\{""")
    val found = classPattern.findAll(code).map { Triple(true, it.groupValues[1], it.range.first) } +
                methodPattern.findAll(code).filter { it.groupValues[1] !in JAVA_NON_METHODS }.map { Triple(false, it.groupValues[1], it.range.first) }
    val result = mutableListOf<SourceDeclaration>()
    for ((isClass, declName, start) in found.sortedBy { it.third }) {
      val range = TextRange(start, bodyEnd(code, start))
      val enclosing = result.filter { it.textRange.startOffset < start && start < it.textRange.endOffset }.maxByOrNull { it.textRange.startOffset }
      val outerClass = generateSequence(enclosing) { it.parent as? SourceDeclaration }.firstOrNull { it.isClass }
      result += if (isClass) {
        val qualified = outerClass?.qualifiedName?.let { "$it.$declName" } ?: listOfNotNull(packageName, declName).joinToString(".")
        if (kotlin) KotlinClass(this, enclosing, range, qualified) else JavaClass(this, enclosing, range, qualified)
      }
      else {
        if (kotlin) KotlinFunction(this, enclosing, range, declName) else JavaMethod(this, enclosing, range, declName)
      }
    }
    return result
  }

  /** The end of the `{...}` body that follows [start] before the line ends, else the end of that line. */
  private fun bodyEnd(code: String, start: Int): Int {
    val lineEnd = code.indexOf('\n', start).let { if (it < 0) code.length else it }
    var open = code.indexOf('{', start)
    // A Kotlin declaration whose body does not open on its first line, such as a multi-line
    // expression body or constructor, ends at that line's end here, whereas the IDE's element
    // spans all of it.
    if (open < 0 || (open > lineEnd && code.substring(lineEnd, open).isNotBlank())) return lineEnd
    var depth = 0
    while (open < code.length) {
      when (code[open]) {
        '{' -> depth++
        '}' -> if (--depth == 0) return open + 1
      }
      open++
    }
    return code.length
  }

  companion object {
    val JAVA_NON_METHODS = setOf("if", "for", "while", "switch", "catch", "synchronized", "return", "new", "try")

    fun blankCommentsAndStrings(text: String): String =
      Regex("""//[^\n]*|/\*[\s\S]*?\*/|"(?:\\.|[^"\\\n])*"""").replace(text) { m -> m.value.replace(Regex("[^\n]"), " ") }
  }
}

private abstract class SourceDeclaration(
  val file: SourceFile,
  override val parent: PsiElement?,
  override val textRange: TextRange,
  val isClass: Boolean,
) : PsiElement {
  override val project: Project get() = file.project
  override val containingFile: PsiFile get() = file
  override val text: String get() = textRange.substring(file.text)
  open val qualifiedName: String? get() = null
}

private class KotlinClass(file: SourceFile, parent: PsiElement?, range: TextRange, override val qualifiedName: String) :
  SourceDeclaration(file, parent ?: file, range, true), KtClass {
  override val fqName: FqName get() = FqName(qualifiedName)
}

private class JavaClass(file: SourceFile, parent: PsiElement?, range: TextRange, override val qualifiedName: String) :
  SourceDeclaration(file, parent ?: file, range, true), PsiClass

private class KotlinFunction(file: SourceFile, parent: PsiElement?, range: TextRange, override val name: String) :
  SourceDeclaration(file, parent ?: file, range, false), KtNamedFunction

private class JavaMethod(file: SourceFile, parent: PsiElement?, range: TextRange, override val name: String) :
  SourceDeclaration(file, parent ?: file, range, false), PsiMethod
