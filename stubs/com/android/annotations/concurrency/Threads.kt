// Stand-in for the Android annotations library's thread marks.
package com.android.annotations.concurrency

@Retention(AnnotationRetention.BINARY)
annotation class UiThread

@Retention(AnnotationRetention.BINARY)
annotation class WorkerThread
