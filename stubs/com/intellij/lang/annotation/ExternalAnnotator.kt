// Stand-in for the IDE platform's external annotators and the annotation holder: an annotator collects what it needs
// from a file, computes its result (the IDE does this in the background), then puts annotations in the holder, which
// keeps them for the editor to show.
package com.intellij.lang.annotation

import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiFile

abstract class ExternalAnnotator<InitialInfo, AnnotationResult> {
  open fun collectInformation(file: PsiFile): InitialInfo? = null

  open fun doAnnotate(collectedInfo: InitialInfo?): AnnotationResult? = null

  open fun apply(file: PsiFile, annotationResult: AnnotationResult, holder: AnnotationHolder) {}
}

class HighlightSeverity private constructor(val name: String) {
  override fun toString(): String = name

  companion object {
    @JvmField val WARNING = HighlightSeverity("WARNING")
    @JvmField val ERROR = HighlightSeverity("ERROR")
  }
}

class Annotation(val severity: HighlightSeverity, val message: String, val range: TextRange)

/** Collects the annotations made on one file. */
class AnnotationHolder {
  val annotations = mutableListOf<Annotation>()

  fun newAnnotation(severity: HighlightSeverity, message: String): AnnotationBuilder = AnnotationBuilder(this, severity, message)
}

class AnnotationBuilder(private val holder: AnnotationHolder, private val severity: HighlightSeverity, private val message: String) {
  private var range: TextRange? = null

  fun range(range: TextRange): AnnotationBuilder = apply { this.range = range }

  fun create() {
    holder.annotations += Annotation(severity, message, range ?: TextRange(0, 0))
  }
}
