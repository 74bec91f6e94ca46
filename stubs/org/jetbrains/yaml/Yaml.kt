// Stand-in for the IDE's YAML plug-in: the YAML language and file type, its token and element types, the top-level
// keys of a file, and the generator of YAML elements from text.
package org.jetbrains.yaml

import com.intellij.lang.Language
import com.intellij.openapi.fileTypes.FileType
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFileFactory
import com.intellij.psi.tree.IElementType
import org.jetbrains.yaml.psi.YAMLFile
import org.jetbrains.yaml.psi.YAMLKeyValue
import org.jetbrains.yaml.psi.YAMLMapping

class YAMLLanguage private constructor() : Language("yaml") {
  companion object {
    @JvmField
    val INSTANCE = YAMLLanguage()
  }
}

class YAMLFileType private constructor() : FileType {
  override val name: String get() = "YAML"
  override val extensions: Set<String> get() = setOf("yaml", "yml")

  companion object {
    @JvmField
    val YML = YAMLFileType()
  }
}

object YAMLTokenTypes {
  @JvmField val SCALAR_KEY = IElementType("SCALAR_KEY", YAMLLanguage.INSTANCE)
  @JvmField val COLON = IElementType("COLON", YAMLLanguage.INSTANCE)
}

object YAMLElementTypes {
  @JvmField val DOCUMENT = IElementType("DOCUMENT", YAMLLanguage.INSTANCE)
  @JvmField val MAPPING = IElementType("MAPPING", YAMLLanguage.INSTANCE)
  @JvmField val KEY_VALUE_PAIR = IElementType("KEY_VALUE_PAIR", YAMLLanguage.INSTANCE)
  @JvmField val SEQUENCE = IElementType("SEQUENCE", YAMLLanguage.INSTANCE)
  @JvmField val SEQUENCE_ITEM = IElementType("SEQUENCE_ITEM", YAMLLanguage.INSTANCE)
  @JvmField val SCALAR = IElementType("SCALAR", YAMLLanguage.INSTANCE)
  @JvmField val ALIAS = IElementType("ALIAS", YAMLLanguage.INSTANCE)
  @JvmField val ANCHOR = IElementType("ANCHOR", YAMLLanguage.INSTANCE)
}

object YAMLUtil {
  /** The key-values of the first document's top-level mapping. */
  @JvmStatic
  fun getTopLevelKeys(file: YAMLFile): Collection<YAMLKeyValue> =
    (file.documents.firstOrNull()?.topLevelValue as? YAMLMapping)?.keyValues ?: emptyList()
}

class YAMLElementGenerator(val project: Project) {
  /** The key-value of a parsed `key: value` text. */
  fun createYamlKeyValue(keyName: String, valueText: String): YAMLKeyValue {
    val file = PsiFileFactory.getInstance(project).createFileFromText("temp.yaml", YAMLLanguage.INSTANCE, "$keyName: $valueText") as YAMLFile
    return YAMLUtil.getTopLevelKeys(file).first()
  }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): YAMLElementGenerator = project.getService(YAMLElementGenerator::class.java)
  }
}
