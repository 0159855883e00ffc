// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): an editor color scheme and the attributes it gives each key.
package com.intellij.openapi.editor.colors

interface EditorColorsScheme {
  val name: String
  val fontPreferences: FontPreferences get() = FontPreferences()
  /** The stand-in's schemes give each key its default attributes. */
  fun getAttributes(key: TextAttributesKey?): com.intellij.openapi.editor.markup.TextAttributes? = key?.defaultAttributes
}
