/*
 * Limits validation to the three Lightbuild YAML file names while the Lightbuild flag is on, then
 * validates the unsaved editor text in the background and shows each resulting problem as an
 * editor annotation. collectInformation passes the matching PsiFile on, doAnnotate asks the
 * project's schema validation service for problems and hands the same list to that service on the
 * UI thread for the Problems View, and apply maps each problem's severity and zero-based line and
 * column to a highlighted range.
 */
package com.android.tools.idea.projectsystem.lightbuild.validation

import com.android.tools.idea.flags.StudioFlags
import com.android.tools.lightbuild.internal.api.Severity
import com.intellij.lang.annotation.AnnotationHolder
import com.intellij.lang.annotation.ExternalAnnotator
import com.intellij.lang.annotation.HighlightSeverity
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.application.runReadActionBlocking
import com.intellij.openapi.editor.Document
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiFile

/**
 * Background external annotator that triggers YAML schema validation
 * for Lightbuild configuration files.
 */
class LightbuildExternalAnnotator : ExternalAnnotator<PsiFile, List<LightbuildValidationProblem>>() {

  override fun collectInformation(file: PsiFile): PsiFile? {
    // A null result here makes doAnnotate return an empty list, so no annotations are produced.
    if (!StudioFlags.LIGHTBUILD_ENABLE.get()) return null
    val fileName = file.name
    if (fileName == "project.lightbuild.yaml" || fileName == "lightbuild.yaml" || fileName == "libs.lightbuild.yaml") {
      return file
    }
    return null
  }

  override fun doAnnotate(collectedInfo: PsiFile?): List<LightbuildValidationProblem> {
    if (collectedInfo == null) return emptyList()
    val vFile = collectedInfo.virtualFile ?: return emptyList()
    val project = collectedInfo.project
    val service = project.getService(LightbuildSchemaValidationService::class.java) ?: return emptyList()
    // doAnnotate runs in the background without read access, so the buffer is read in a read action.
    val text = runReadActionBlocking { collectedInfo.text }

    // Validate the in-editor buffer contents
    val problems = service.validateFile(vFile, text)

    // Update the collector for this file in the problems view
    ApplicationManager.getApplication().invokeLater {
      // Runs after doAnnotate has already returned, so the Problems View is updated a little later
      // than the annotations built from the same list.
      service.updateProblemsForFile(vFile, problems)
    }

    return problems
  }

  override fun apply(file: PsiFile, annotationResult: List<LightbuildValidationProblem>, holder: AnnotationHolder) {
    val document: Document = FileDocumentManager.getInstance().getDocument(file.virtualFile) ?: return
    annotationResult.forEach { problem ->
      val highlightSeverity = when (problem.severity) {
        Severity.WARNING -> HighlightSeverity.WARNING
        // FATAL has no stronger highlight level, so it is shown as an error; any other severity
        // falls back to a warning.
        Severity.ERROR, Severity.FATAL -> HighlightSeverity.ERROR
        else -> HighlightSeverity.WARNING
      }
      val range = getRangeForProblem(problem, document)
      // Skips problems whose range cannot start inside the text, for example any problem in an
      // empty document, where offset 0 equals textLength 0.
      if (range.startOffset >= document.textLength) return@forEach
      
      holder.newAnnotation(highlightSeverity, problem.text)
            .range(range)
            .create()
    }
  }

  /**
   * Clamps the line to the document and the column to that line's length, then extends the range
   * over the non-whitespace run. Example: line "key: value" at offset 10 with column 5 gives
   * offset 15 and range 15..20 over "value"; column 4 lands on the space, so the loop stops at
   * once and the range covers that single character.
   */
  private fun getRangeForProblem(problem: LightbuildValidationProblem, document: Document): TextRange {
    val line = problem.line.coerceIn(0, maxOf(0, document.lineCount - 1))
    val start = document.getLineStartOffset(line)
    val end = document.getLineEndOffset(line)
    
    val col = problem.column.coerceIn(0, maxOf(0, end - start))
    val offset = (start + col).coerceAtMost(document.textLength)
    
    // Select up to the next whitespace, or a single character if none
    var selectEnd = offset
    val text = document.charsSequence
    while (selectEnd < end && !text[selectEnd].isWhitespace()) {
      selectEnd++
    }
    if (selectEnd == offset && selectEnd < end) {
      selectEnd++
    }

    return TextRange(offset, selectEnd.coerceAtMost(document.textLength))
  }
}
