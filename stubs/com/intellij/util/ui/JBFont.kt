// Stand-in for the IDE: JBFont, the platform's label font with its size and style helpers.
package com.intellij.util.ui

import java.awt.Font
import javax.swing.UIManager

class JBFont private constructor(font: Font) : Font(font) {
  fun biggerOn(size: Float): JBFont = JBFont(deriveFont(getSize2D() + size))
  fun asBold(): JBFont = JBFont(deriveFont(BOLD))

  companion object {
    @JvmStatic
    fun regular(): JBFont = JBFont(UIManager.getFont("Label.font") ?: Font(Font.DIALOG, PLAIN, 13))
  }
}
