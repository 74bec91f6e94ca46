package com.android.tools.lightbuild.internal.api

/** How bad a reported problem is: a warning leaves the build working, an error breaks the file, a fatal one stops it. */
enum class Severity {
  WARNING,
  ERROR,
  FATAL,
}
