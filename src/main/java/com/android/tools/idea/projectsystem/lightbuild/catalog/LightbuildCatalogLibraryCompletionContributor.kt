package com.android.tools.idea.projectsystem.lightbuild.catalog

import com.android.tools.idea.flags.StudioFlags
import com.android.tools.idea.imports.MavenClassRegistry
import com.android.tools.idea.imports.MavenClassRegistryManager
import com.intellij.codeInsight.completion.CompletionContributor
import com.intellij.codeInsight.completion.CompletionParameters
import com.intellij.codeInsight.completion.CompletionProvider
import com.intellij.codeInsight.completion.CompletionResultSet
import com.intellij.codeInsight.completion.CompletionType
import com.intellij.codeInsight.completion.InsertionContext
import com.intellij.codeInsight.completion.PrefixMatcher
import com.intellij.codeInsight.completion.PrioritizedLookupElement
import com.intellij.codeInsight.lookup.LookupElementBuilder
import com.intellij.openapi.progress.ProgressManager
import com.intellij.patterns.PatternCondition
import com.intellij.patterns.PlatformPatterns
import com.intellij.psi.PsiElement
import com.intellij.psi.util.PsiTreeUtil
import com.intellij.util.ProcessingContext
import org.jetbrains.yaml.YAMLLanguage
import org.jetbrains.yaml.psi.YAMLFile
import org.jetbrains.yaml.psi.YAMLKeyValue
import org.jetbrains.yaml.psi.YAMLMapping

/**
 * Completion contributor for Lightbuild dependency properties within catalog library entries.
 *
 * Provides completions for:
 * - Values in dependency keys (module, name, group, version)
 */
class LightbuildCatalogLibraryCompletionContributor : CompletionContributor() {

  init {
    extend(
      CompletionType.BASIC,
      CATALOG_LIBRARY_VALUE_PATTERN,
      LightbuildCatalogLibraryCompletionProvider()
    )
  }

  companion object {
    /**
     * Pattern for library property values in catalog dependencies.
     */
    val CATALOG_LIBRARY_VALUE_PATTERN = PlatformPatterns.psiElement()
      .withLanguage(YAMLLanguage.INSTANCE)
      .with(object : PatternCondition<PsiElement>("insideLightbuildCatalogLibrary") {
        override fun accepts(element: PsiElement, context: ProcessingContext): Boolean {
          if (!LightbuildCatalogUtils.isLightbuildCatalogFile(element)) {
            return false
          }

          val targetKeyValue = element as? YAMLKeyValue
            ?: PsiTreeUtil.getParentOfType(element, YAMLKeyValue::class.java, true)
            ?: return false

          val keyNode = targetKeyValue.key
          // When the caret is on the key itself rather than its value, this is not a value
          // position, so no completions are offered.
          if (keyNode != null && (keyNode == element || keyNode.textRange.contains(element.textRange))) {
            return false
          }

          val keyName = targetKeyValue.keyText
          if (keyName !in LightbuildCatalogUtils.LIBRARY_KEYS) {
            return false
          }

          // Walks up four levels and requires this shape: top-level `libraries:` mapping, then a
          // library entry, then its mapping, then the key being edited. Any missing level rejects
          // the element.
          val mapping = PsiTreeUtil.getParentOfType(targetKeyValue, YAMLMapping::class.java, true)
            ?: return false
          val libraryEntry = PsiTreeUtil.getParentOfType(mapping, YAMLKeyValue::class.java, true)
            ?: return false
          val librariesMapping = PsiTreeUtil.getParentOfType(libraryEntry, YAMLMapping::class.java, true)
            ?: return false
          val librariesKeyValue = PsiTreeUtil.getParentOfType(librariesMapping, YAMLKeyValue::class.java, true)
            ?: return false

          // The `libraries` key must have no enclosing key-value, so a nested `libraries:` block
          // does not qualify.
          return librariesKeyValue.keyText == "libraries" &&
              PsiTreeUtil.getParentOfType(librariesKeyValue, YAMLKeyValue::class.java, true) == null
        }
      })
  }

  /**
   * Custom prefix matcher for module coordinates that treats colons as separators in the prefix.
   * Uses AND matching to filter out entries that only match one segment.
   */
  class LightbuildCatalogLibraryPrefixMatcher(prefix: String) : PrefixMatcher(prefix) {
    /**
     * Each colon-separated part only has to appear somewhere in the name, not at its start. For
     * example, "androidx:ktx" matches "androidx.core:core-ktx". An empty prefix splits to one
     * empty part and so matches every name.
     */
    override fun prefixMatches(name: String): Boolean {
      // Return true only if the name contains ALL parts of the prefix split by ":"
      return prefix.split(":").all { name.contains(it) }
    }

    override fun cloneWithPrefix(prefix: String): PrefixMatcher {
      return LightbuildCatalogLibraryPrefixMatcher(prefix)
    }
  }

  /**
   * Completion provider that suggests field values inside catalog libraries blocks.
   */
  class LightbuildCatalogLibraryCompletionProvider : CompletionProvider<CompletionParameters>() {

    companion object {
      /**
       * A negative priority sorts these entries below the default-priority suggestions.
       */
      private const val DEFINED_VERSIONS_PRIORITY = -100.0
    }

    override fun addCompletions(
      parameters: CompletionParameters,
      context: ProcessingContext,
      result: CompletionResultSet
    ) {
      // The contributor is always registered, so the feature flag is checked on each completion
      // call.
      if (!StudioFlags.LIGHTBUILD_ENABLE.get()) return

      val targetKeyValue = parameters.position as? YAMLKeyValue
        ?: PsiTreeUtil.getParentOfType(parameters.position, YAMLKeyValue::class.java, true)
        ?: return
      val keyName = targetKeyValue.keyText

      if (keyName !in LightbuildCatalogUtils.LIBRARY_KEYS) {
        return
      }

      // If the Maven registry is not available, the list is empty and only catalog references are
      // offered for `version`.
      val coordinates = getCoordinates()

      // Converting to a set removes duplicates, since many coordinates share a group, name or
      // version.
      val suggestions = when (keyName) {
        "module" -> coordinates.map { "${it.groupId}:${it.artifactId}" }.toSet()
        "name" -> coordinates.map { it.artifactId }.toSet()
        "group" -> coordinates.map { it.groupId }.toSet()
        "version" -> {
          coordinates.map { it.version }.toSet()
        }
        else -> emptySet()
      }

      // Add version reference suggestions for version key
      if (keyName == "version") {
        // The original file is preferred over the file holding the completion position.
        val catalogFile = (parameters.originalFile as? YAMLFile) ?: (parameters.position.containingFile as? YAMLFile)
        val catalogVersions = catalogFile?.let { LightbuildCatalogUtils.getCatalogVersions(it) } ?: emptyList()
        // A LinkedHashMap keeps catalog order, and one version value may map to several reference
        // names.
        val versionToReferences = LinkedHashMap<String, MutableList<String>>()
        for (catalogVersion in catalogVersions) {
          // Empty versions are skipped so they never match a Maven version.
          if (catalogVersion.version.isNotEmpty()) {
            versionToReferences.getOrPut(catalogVersion.version) { mutableListOf() }.add(catalogVersion.referenceName)
          }
        }

        // Add Maven versions, but if one matches a catalog version, use reference instead
        for (version in suggestions) {
          ProgressManager.checkCanceled()
          val references = versionToReferences[version]
          if (references != null && references.isNotEmpty()) {
            // Catalog version exists with this value - suggest as reference for each key
            for (refName in references) {
              // The lookup object is the reference name and the lookup string is the version
              // value, so typing either the version or the reference name matches. Either way, the
              // inserted text is the `*` reference.
              val builder = LookupElementBuilder
                .create(refName, version)
                .withTypeText("*" + refName)
                .withLookupString("*" + refName)
                .withLookupString(refName)
                .withInsertHandler { insertContext, _ -> insertReference(insertContext, "*" + refName) }
              result.addElement(builder)
            }
          }
          else {
            // Raw version - not defined in catalog
            result.addElement(LookupElementBuilder.create(version).withInsertHandler { insertContext, item -> insertQuotedValue(insertContext, item.lookupString) })
          }
        }

        // Add all catalog version references with a lower priority
        for (catalogVersion in catalogVersions) {
          ProgressManager.checkCanceled()
          val refName = catalogVersion.referenceName
          // Every catalog version is offered again here, so a version that also came from Maven
          // appears twice, once at normal priority and once lowered.
          var builder = LookupElementBuilder
            .create("*$refName")
            .withLookupString(refName)
            .withInsertHandler { insertContext, _ -> insertReference(insertContext, "*$refName") }
          if (catalogVersion.version.isNotEmpty()) {
            builder = builder.withLookupString(catalogVersion.version).withTypeText(catalogVersion.version)
          }
          result.addElement(PrioritizedLookupElement.withPriority(builder, DEFINED_VERSIONS_PRIORITY))
        }
      }
      else {
        // For module, require every colon-separated part of the prefix to match
        // Non-module keys use default matching
        val actualResult = if (keyName == "module") {
          // The custom matcher is built from the prefix already computed, so only the matching
          // rule changes.
          val currentPrefix = result.prefixMatcher.prefix
          result.withPrefixMatcher(LightbuildCatalogLibraryPrefixMatcher(currentPrefix))
        }
        else {
          result
        }

        // Add Maven coordinate completions
        for (suggestion in suggestions) {
          ProgressManager.checkCanceled()
          val builder = LookupElementBuilder
            .create(suggestion)
            .withInsertHandler { insertContext, item -> insertQuotedValue(insertContext, item.lookupString) }
          actualResult.addElement(builder)
        }
      }
    }

    /**
     * Inserts a value with double quotes.
     * If the position is already enclosed in quotes, don't add new quotes.
     */
    private fun insertQuotedValue(context: InsertionContext, value: String) {
      val document = context.document
      val text = document.charsSequence
      val startOffset = context.startOffset
      val tailOffset = context.tailOffset

      // Quotes count only when the character before the start and the character at the tail are
      // the same quote.
      val hasMatchingQuotes = startOffset > 0 &&
                              (text[startOffset - 1] == '"' || text[startOffset - 1] == '\'') &&
                              tailOffset < text.length &&
                              text[tailOffset] == text[startOffset - 1]

      // When the value is already inside matching quotes, the inserted text is left as the
      // platform placed it.
      if (!hasMatchingQuotes) {
        val newText = "\"$value\""
        document.replaceString(startOffset, tailOffset, newText)
        // Moves the caret past the closing quote.
        context.editor.caretModel.moveToOffset(startOffset + newText.length)
        context.commitDocument()
      }
    }

    private fun insertReference(context: InsertionContext, referenceText: String) {
      val document = context.document
      val text = document.charsSequence
      var startOffset = context.startOffset
      var tailOffset = context.tailOffset

      // If already after an asterisk, include it in the replacement range
      if (startOffset > 0 && text[startOffset - 1] == '*') {
        startOffset--
      }

      // Check for opening quote before startOffset and matching closing quote after tailOffset
      if (startOffset > 0 && (text[startOffset - 1] == '"' || text[startOffset - 1] == '\'')) {
        val quote = text[startOffset - 1]
        startOffset--
        // Extend tailOffset past the closing quote if it matches
        if (tailOffset < text.length && text[tailOffset] == quote) {
          tailOffset++
        }
      }

      document.replaceString(startOffset, tailOffset, referenceText)
      context.editor.caretModel.moveToOffset(startOffset + referenceText.length)
      context.commitDocument()
    }

    private fun getCoordinates(): Collection<MavenClassRegistry.Coordinate> {
      val registry = MavenClassRegistryManager.getInstance().tryGetMavenClassRegistry()
      return registry?.coordinates ?: emptyList()
    }
  }
}
