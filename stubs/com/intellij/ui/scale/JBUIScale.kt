// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the UI scale of the screen; the stand-in IDE
// draws at scale 1.
package com.intellij.ui.scale

object JBUIScale {
  @JvmStatic fun scale(value: Float): Float = value
  @JvmStatic fun scale(value: Int): Int = value
}
