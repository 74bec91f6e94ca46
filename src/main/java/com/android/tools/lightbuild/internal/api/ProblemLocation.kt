package com.android.tools.lightbuild.internal.api

import java.io.File

/** Where a problem is: a file and, when known, its 1-based line and column (1, 1 otherwise). */
data class ProblemLocation(val file: File, val startLine: Int = 1, val startColumn: Int = 1)
