// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): sizes scaled to the screen (scale 1 here).
package com.intellij.util.ui

import com.intellij.ui.scale.JBUIScale

object JBUI {
  @JvmStatic fun scale(value: Int): Int = JBUIScale.scale(value)
}
