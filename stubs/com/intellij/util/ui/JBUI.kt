// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): sizes scaled to the screen (scale 1 here).
package com.intellij.util.ui

import com.intellij.ui.scale.JBUIScale
import java.awt.Color
import javax.swing.BorderFactory
import javax.swing.border.Border

object JBUI {
  @JvmStatic fun scale(value: Int): Int = JBUIScale.scale(value)

  object Borders {
    @JvmStatic fun customLine(color: Color, top: Int, left: Int, bottom: Int, right: Int): Border =
      BorderFactory.createMatteBorder(top, left, bottom, right, color)
  }
}
