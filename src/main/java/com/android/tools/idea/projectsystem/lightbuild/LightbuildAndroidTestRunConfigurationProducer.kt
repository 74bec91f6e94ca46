/*
 * Turns an editor location inside a device-test source set of a Lightbuild project into a
 * Lightbuild Android test run configuration scoped to one method, one class or the whole module.
 * The IDE calls setupConfigurationFromContext to fill in a new configuration.
 * isConfigurationFromContext rebuilds a configuration from the same context through that same
 * setup path and compares it with an existing one, so both methods stay in step. shouldReplace
 * makes this producer win over competing candidates.
 */
package com.android.tools.idea.projectsystem.lightbuild

import com.android.tools.idea.projectsystem.ProjectSystemUtil
import com.intellij.execution.actions.ConfigurationContext
import com.intellij.execution.actions.ConfigurationFromContext
import com.intellij.execution.actions.LazyRunConfigurationProducer
import com.intellij.execution.configurations.ConfigurationFactory
import com.intellij.execution.configurations.ConfigurationTypeUtil
import com.intellij.openapi.module.ModuleUtilCore
import com.intellij.openapi.util.Ref
import com.intellij.psi.PsiClass
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiMethod
import com.intellij.psi.util.PsiTreeUtil
import org.jetbrains.kotlin.psi.KtClass
import org.jetbrains.kotlin.psi.KtNamedFunction
import org.lume.ide.api.model.schema.AndroidPlatformInfo
import org.lume.ide.api.model.schema.SourceSetModuleInfo

class LightbuildAndroidTestRunConfigurationProducer : LazyRunConfigurationProducer<LightbuildAndroidTestRunConfiguration>() {

  override fun getConfigurationFactory(): ConfigurationFactory {
    // Uses the first factory registered for the Lightbuild Android test configuration type.
    return ConfigurationTypeUtil.findConfigurationType(LightbuildAndroidTestRunConfigurationType::class.java).configurationFactories[0]
  }

  override fun setupConfigurationFromContext(
    configuration: LightbuildAndroidTestRunConfiguration,
    context: ConfigurationContext,
    sourceElement: Ref<PsiElement>,
  ): Boolean {
    val project = context.project ?: return false
    // Any other project system returns false, which leaves the context to other producers.
    val projectSystem = ProjectSystemUtil.getProjectSystem(project) as? LightbuildProjectSystem ?: return false
    val element = context.psiLocation ?: return false
    val module = ModuleUtilCore.findModuleForPsiElement(element) ?: return false
    val moduleInfo = projectSystem.getModuleInfo(module) as? SourceSetModuleInfo ?: return false

    // Only source sets whose platform info is DeviceTestInfo qualify, so other kinds of test
    // source set produce nothing here.
    val isInstrumentedTest = moduleInfo.platformInfo is AndroidPlatformInfo.AndroidTestSuiteInfo.DeviceTestInfo
    if (!isInstrumentedTest) {
      return false
    }

    configuration.module = module

    // With strict set to false, the element itself can match. Java methods are checked before
    // Kotlin functions.
    val method = PsiTreeUtil.getParentOfType(element, PsiMethod::class.java, false)
      ?: PsiTreeUtil.getParentOfType(element, KtNamedFunction::class.java, false)

    val clazz = PsiTreeUtil.getParentOfType(element, PsiClass::class.java, false)
      ?: PsiTreeUtil.getParentOfType(element, KtClass::class.java, false)

    // A method takes precedence over its class. A caret inside a method of FooTest gives METHOD
    // scope, a caret elsewhere in FooTest gives CLASS, and a caret outside any class or function
    // gives ALL_IN_PACKAGE for the module.
    when {
      method != null -> {
        val methodName = (method as? KtNamedFunction)?.name ?: (method as? PsiMethod)?.name
        val className = (clazz as? KtClass)?.fqName?.asString() ?: (clazz as? PsiClass)?.qualifiedName

        // A Kotlin function with no enclosing class leaves clazz null, and local or anonymous
        // classes have no qualified name, so these cases produce no configuration.
        if (className == null || methodName == null) {
          return false
        }

        configuration.options.scope = LightbuildTestRunConfigurationOptions.TestScope.METHOD
        configuration.options.className = className
        configuration.options.methodName = methodName
        // For example, class com.example.FooTest and method testBar give "Lightbuild Android test
        // com.example.FooTest.testBar".
        configuration.name = "Lightbuild Android test $className.$methodName"
      }
      clazz != null -> {
        val className = (clazz as? KtClass)?.fqName?.asString() ?: (clazz as? PsiClass)?.qualifiedName
        if (className == null) {
          return false
        }

        configuration.options.scope = LightbuildTestRunConfigurationOptions.TestScope.CLASS
        configuration.options.className = className
        configuration.name = "Lightbuild Android tests in $className"
      }
      else -> {
        configuration.options.scope = LightbuildTestRunConfigurationOptions.TestScope.ALL_IN_PACKAGE
        configuration.name = "Lightbuild Android tests in ${module.name}"
      }
    }

    return true
  }

  /**
   * Matches an existing configuration for the same module with the scope, class and method that
   * this context gives.
   */
  override fun isConfigurationFromContext(configuration: LightbuildAndroidTestRunConfiguration, context: ConfigurationContext): Boolean {
    val element = context.psiLocation ?: return false
    val thisModule = ModuleUtilCore.findModuleForPsiElement(element) ?: return false
    // The options are rebuilt from the current context and compared with ==, so a match depends on
    // how the options type defines equality.
    val options = (createConfigurationFromContext(context)?.configuration as? LightbuildAndroidTestRunConfiguration)?.options ?: return false
    return configuration.configurationModule.module == thisModule && configuration.options == options
  }

  /**
   * Always returning true lets this configuration replace any other producer's configuration for
   * the same context.
   */
  override fun shouldReplace(self: ConfigurationFromContext, other: ConfigurationFromContext): Boolean {
    return true
  }
}
