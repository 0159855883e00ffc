// Stand-in for the IDE: JBUI, sizes scaled for the screen (the stand-in's scale is 1) and empty borders.
package com.intellij.util.ui

import com.intellij.ui.scale.JBUIScale
import java.awt.Color
import java.awt.Insets
import javax.swing.BorderFactory
import javax.swing.border.Border

object JBUI {
  @JvmStatic fun scale(value: Int): Int = JBUIScale.scale(value)

  @JvmStatic fun insets(topBottom: Int, leftRight: Int): JBInsets = JBInsets(scale(topBottom), scale(leftRight), scale(topBottom), scale(leftRight))

  object CurrentTheme {
    object Popup {
      object Selection {
        @JvmField val ARC = ScaledValue(8)
        @JvmField val LEFT_RIGHT_INSET = ScaledValue(12)
      }
    }

    /** A size of the theme, scaled when read. */
    class ScaledValue(private val value: Int) {
      fun get(): Int = scale(value)
    }

    object LicenseDialog {
      @JvmStatic fun getSeparatorColor(): Color = Color(0xD1, 0xD1, 0xD1)

      object LicenseServer {
        @JvmStatic fun getSeparatorColor(): Color = Color(0xD1, 0xD1, 0xD1)
      }
    }

    object Validator {
      @JvmStatic fun warningBackgroundColor(): Color = Color(0xF5, 0xE6, 0xB5)
    }
  }

  object Fonts {
    @JvmStatic fun label(): java.awt.Font = javax.swing.UIManager.getFont("Label.font") ?: java.awt.Font(java.awt.Font.DIALOG, java.awt.Font.PLAIN, 13)
    @JvmStatic fun smallFont(): JBFont = JBFont.regular().biggerOn(-2.0f)
  }

  object Borders {
    @JvmStatic fun compound(outside: Border, inside: Border): Border = BorderFactory.createCompoundBorder(outside, inside)

    @JvmStatic fun emptyTop(offset: Int): Border = empty(offset, 0, 0, 0)

    @JvmStatic fun emptyRight(offset: Int): Border = empty(0, 0, 0, offset)

    @JvmStatic
    fun empty(top: Int, left: Int, bottom: Int, right: Int): Border =
      BorderFactory.createEmptyBorder(scale(top), scale(left), scale(bottom), scale(right))

    @JvmStatic
    fun empty(verticalAndHorizontal: Int, horizontal: Int): Border = empty(verticalAndHorizontal, horizontal, verticalAndHorizontal, horizontal)

    @JvmStatic fun empty(): Border = empty(0)

    @JvmStatic
    fun empty(offsets: Int): Border = empty(offsets, offsets, offsets, offsets)

    @JvmStatic
    fun empty(insets: Insets): Border = BorderFactory.createEmptyBorder(insets.top, insets.left, insets.bottom, insets.right)

    @JvmStatic fun customLine(color: Color, top: Int, left: Int, bottom: Int, right: Int): Border =
      BorderFactory.createMatteBorder(top, left, bottom, right, color)
  }
}
