package com.android.tools.idea.projectsystem.lightbuild

/** What a Lightbuild test run configuration runs: a method, a class, or all tests of its module. */
data class LightbuildTestRunConfigurationOptions(
  var scope: TestScope = TestScope.ALL_IN_PACKAGE,
  var className: String? = null,
  var methodName: String? = null,
) {
  enum class TestScope { METHOD, CLASS, ALL_IN_PACKAGE }
}
