// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): an editor color scheme.
package com.intellij.openapi.editor.colors

interface EditorColorsScheme {
  val name: String
  val fontPreferences: FontPreferences get() = FontPreferences()
}
