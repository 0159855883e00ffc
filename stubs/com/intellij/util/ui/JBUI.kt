// Stand-in for the IDE: JBUI, sizes scaled for the screen (the stand-in's scale is 1).
package com.intellij.util.ui

import com.intellij.ui.scale.JBUIScale
import java.awt.Color

object JBUI {
  @JvmStatic
  fun scale(size: Int): Int = JBUIScale.scale(size)

  object CurrentTheme {
    object Validator {
      @JvmStatic fun warningBackgroundColor(): Color = Color(0xF5, 0xE6, 0xB5)
    }
  }
}
