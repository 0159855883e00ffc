package com.jetbrains.rdserver.daemon

import com.intellij.openapi.editor.colors.TextAttributesKey
import com.jetbrains.rd.ide.model.HighlighterProperties
import com.jetbrains.rd.ide.model.TextAttributesKeyModel

/** Makes text attributes keys known to clients. */
class BackendHighlighterRegistrationsHost {
  companion object {
    /** The properties of a highlighter that draws [key] as it is by default. */
    fun createDefaultProperties(key: TextAttributesKey): HighlighterProperties =
      key.defaultAttributes.let { HighlighterProperties(it?.foregroundColor?.rgb, it?.backgroundColor?.rgb, it?.fontType ?: 0) }
  }
}

/** The key as the protocol names it. */
fun TextAttributesKey.toModel(): TextAttributesKeyModel = TextAttributesKeyModel(externalName)
