// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): sizes scaled to the screen (scale 1 here).
package com.intellij.util.ui

import com.intellij.ui.scale.JBUIScale
import java.awt.Color
import javax.swing.BorderFactory
import javax.swing.border.Border

object JBUI {
  @JvmStatic fun scale(value: Int): Int = JBUIScale.scale(value)

  object Fonts {
    @JvmStatic fun label(): java.awt.Font = javax.swing.UIManager.getFont("Label.font") ?: java.awt.Font(java.awt.Font.DIALOG, java.awt.Font.PLAIN, 13)
    @JvmStatic fun smallFont(): JBFont = JBFont.regular().biggerOn(-2.0f)
  }

  object Borders {
    @JvmStatic fun customLine(color: Color, top: Int, left: Int, bottom: Int, right: Int): Border =
      BorderFactory.createMatteBorder(top, left, bottom, right, color)
  }
}
