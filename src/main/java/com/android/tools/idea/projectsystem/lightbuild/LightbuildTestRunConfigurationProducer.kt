package com.android.tools.idea.projectsystem.lightbuild

import com.android.tools.idea.projectsystem.getProjectSystem
import com.android.tools.idea.projectsystem.lightbuild.LightbuildTestRunConfigurationOptions.TestScope
import com.intellij.execution.actions.ConfigurationContext
import com.intellij.execution.actions.ConfigurationFromContext
import com.intellij.execution.actions.LazyRunConfigurationProducer
import com.intellij.execution.configurations.ConfigurationFactory
import com.intellij.execution.configurations.ConfigurationTypeUtil
import com.intellij.openapi.module.ModuleUtilCore
import com.intellij.openapi.util.Ref
import com.intellij.psi.PsiClass
import com.intellij.psi.PsiDirectory
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiMethod
import com.intellij.psi.util.PsiTreeUtil
import org.jetbrains.kotlin.idea.base.facet.isTestModule
import org.jetbrains.kotlin.psi.KtClass
import org.jetbrains.kotlin.psi.KtNamedFunction
import org.lume.ide.api.model.schema.AndroidPlatformInfo
import org.lume.ide.api.model.schema.JvmPlatformInfo
import org.lume.ide.api.model.schema.SourceSetModuleInfo

/**
 * Produces [LightbuildTestRunConfiguration] instances when user invokes
 * "Run" on a test class, method, or directory in a Lightbuild-managed
 * test source set.
 *
 * **Algorithm:**
 * 1. Resolve the module containing the clicked element.
 * 2. Verify the module's source set is a unit test suite (JVM test suite
 *    or Android host test).
 * 3. Walk up the PSI tree from the clicked element to find the nearest
 *    method or class.
 * 4. Create a configuration with the appropriate scope.
 */
class LightbuildTestRunConfigurationProducer : LazyRunConfigurationProducer<LightbuildTestRunConfiguration>() {

    /**
     * Only the first factory is used, so an empty factory list would throw here.
     */
    override fun getConfigurationFactory(): ConfigurationFactory {
        return ConfigurationTypeUtil
            .findConfigurationType(LightbuildTestRunConfigurationType::class.java)
            .configurationFactories[0]
    }

    override fun setupConfigurationFromContext(
        configuration: LightbuildTestRunConfiguration,
        context: ConfigurationContext,
        sourceElement: Ref<PsiElement>,
    ): Boolean {
        val project = context.project ?: return false
        // Projects under any other project system return false, so other producers handle them.
        val projectSystem = project.getProjectSystem() as? LightbuildProjectSystem ?: return false

        // Find the test location
        val element = context.psiLocation ?: return false
        val module = ModuleUtilCore.findModuleForPsiElement(element) ?: return false

        // Must be a test module
        if (!module.isTestModule) return false
        // The module is set before the suite checks, so a later false return can leave it set on a
        // configuration that is not used.
        configuration.setModule(module)

        // Resolve test suite info
        val moduleInfo = projectSystem.getModuleInfo(module) as? SourceSetModuleInfo ?: return false
        val platformInfo = moduleInfo.platformInfo
        // Only JVM test suites and Android host tests qualify; every other platform info returns
        // false.
        val isTestSuite = platformInfo is JvmPlatformInfo.JvmTestSuiteInfo ||
            platformInfo is AndroidPlatformInfo.AndroidTestSuiteInfo.HostTestInfo
        if (!isTestSuite) return false

        // Walk PSI to find class/method
        val method = PsiTreeUtil.getParentOfType(element, PsiMethod::class.java, false)
            ?: PsiTreeUtil.getParentOfType(element, KtNamedFunction::class.java, false)
        val clazz = PsiTreeUtil.getParentOfType(element, PsiClass::class.java, false)
            ?: PsiTreeUtil.getParentOfType(element, KtClass::class.java, false)

        // The method branch comes first because a method always sits inside a class; the enclosing
        // class is still needed for the qualified name.
        when {
            method != null -> {
                val methodName = (method as? KtNamedFunction)?.name ?: (method as? PsiMethod)?.name
                // A top-level Kotlin function has no enclosing class, so className is null and no
                // configuration is produced.
                val className = (clazz as? KtClass)?.fqName?.asString()
                    ?: (clazz as? PsiClass)?.qualifiedName
                if (className == null || methodName == null) return false
                configuration.options.scope = TestScope.METHOD
                configuration.options.className = className
                configuration.options.methodName = methodName
                // For example, "Lightbuild test com.example.FooTest.testBar".
                configuration.name = "Lightbuild test $className.$methodName"
            }
            clazz != null -> {
                val className = (clazz as? KtClass)?.fqName?.asString()
                    ?: (clazz as? PsiClass)?.qualifiedName
                if (className == null) return false
                configuration.options.scope = TestScope.CLASS
                configuration.options.className = className
                configuration.name = "Lightbuild tests in $className"
            }
            // Directories and any other element both fall back to running every test in the
            // module; no class or method name is set.
            element is PsiDirectory -> {
                // Package-level: run all tests in this source set
                configuration.options.scope = TestScope.ALL_IN_PACKAGE
                configuration.name = "Lightbuild tests in ${module.name}"
            }
            else -> {
                configuration.options.scope = TestScope.ALL_IN_PACKAGE
                configuration.name = "Lightbuild tests in ${module.name}"
            }
        }

        return true
    }

    override fun isConfigurationFromContext(
        configuration: LightbuildTestRunConfiguration,
        context: ConfigurationContext,
    ): Boolean {
        val element = context.psiLocation ?: return false
        val module = ModuleUtilCore.findModuleForPsiElement(element) ?: return false
        // A configuration for the same module counts only with the scope, class and method that
        // this context gives.
        val options = (createConfigurationFromContext(context)?.configuration as? LightbuildTestRunConfiguration)?.options ?: return false
        return configuration.getConfigurationModule().module == module && configuration.options == options
    }

    override fun shouldReplace(
        self: ConfigurationFromContext,
        other: ConfigurationFromContext,
    ): Boolean = true // Always prefer Lightbuild test configurations
}
