// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the global editor colour scheme and its font
// preferences (the IDE's default editor font), with the topic of scheme changes.
package com.intellij.openapi.editor.colors

import com.intellij.util.messages.Topic

open class EditorColorsManager {
  open val globalScheme: EditorColorsScheme = object : EditorColorsScheme {
    override val name: String = "Default"
  }

  companion object {
    @JvmField val TOPIC: Topic<EditorColorsListener> = Topic(EditorColorsListener::class.java)

    private val instance = EditorColorsManager()

    @JvmStatic fun getInstance(): EditorColorsManager = instance
  }
}

fun interface EditorColorsListener {
  fun globalSchemeChange(scheme: EditorColorsScheme?)
}

open class FontPreferences {
  open val fontFamily: String = "JetBrains Mono"
  open val regularSubFamily: String? = null
  open val boldSubFamily: String? = null

  open fun getSize2D(@Suppress("UNUSED_PARAMETER") fontFamily: String): Float = 13f
}
