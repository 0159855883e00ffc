// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): how a piece of text is drawn (its style and colour).
package com.intellij.ui

import java.awt.Color

class SimpleTextAttributes(val style: Int, val fgColor: Color?) {
  companion object {
    @JvmField val GRAY_ATTRIBUTES: SimpleTextAttributes = SimpleTextAttributes(0, Color.GRAY)
  }
}
