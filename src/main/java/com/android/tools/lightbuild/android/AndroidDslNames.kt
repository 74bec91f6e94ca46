package com.android.tools.lightbuild.android

/**
 * Constants for names used in the Android build script DSL.
 */
object AndroidDslNames {
    const val ANDROID = "android"
    const val DEPENDENCIES = "dependencies"
    const val TESTS = "tests"
    const val MAVEN = "maven"
    const val MODULE = "module"
    const val CATALOG = "catalog"
    const val COMPILE = "compile"
    const val RUNTIME = "runtime"
    const val TYPE = "type"

    // Compile Config Values
    const val COMPILE_OFF = "off"
    const val COMPILE_PUBLIC = "public"
    const val COMPILE_PRIVATE = "private"

    // Runtime Config Values
    const val RUNTIME_OFF = "off"
    const val RUNTIME_PUBLIC = "public"

    // Test Fixtures Convention
    const val TEST_FIXTURES_TYPE = "test-fixtures"
    /**
     * camelCase prefix, unlike the hyphenated TEST_FIXTURES_TYPE value.
     */
    const val TEST_FIXTURES_PREFIX = "testFixtures"
    /**
     * Read both in the android block and inside each test entry.
     */
    const val KSP_PROCESSOR_TAG = "kspProcessors"
}
