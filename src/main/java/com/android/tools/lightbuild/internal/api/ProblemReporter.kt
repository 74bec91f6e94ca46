package com.android.tools.lightbuild.internal.api

/** Receives the problems found while reading a project's files. */
interface ProblemReporter {
  /** [annotationName] names the kind of problem (e.g. "UnknownKey"); [location] is where it is, when known. */
  fun report(annotationName: String, severity: Severity, message: String, exception: Throwable? = null, location: ProblemLocation? = null)
}
