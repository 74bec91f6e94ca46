// Stand-in for the IDE platform's query executors (the searchers that extension points name) and read actions
// (the stand-in has one thread of PSI work, so a read action just runs).
package com.intellij.openapi.application

import com.intellij.util.Processor

abstract class QueryExecutorBase<Result, Params>(val requireReadAction: Boolean = false) {
  abstract fun processQuery(queryParameters: Params, consumer: Processor<in Result>)
}

fun <T> runReadActionBlocking(action: () -> T): T = action()
