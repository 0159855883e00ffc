package com.intellij.cwm.plugin.common.icons

import java.awt.Color
import java.awt.Component
import java.awt.GradientPaint
import java.awt.Graphics
import java.awt.Graphics2D
import javax.swing.Icon

/** The icons of Code With Me's common parts. */
object CwmPluginCommonIcons {
  /** The background of an inactive Code With Me popup: a vertical gradient. */
  @JvmField
  val CodeWithMeInactivePopupGrad: Icon = GradientIcon(320, 200, Color(0x3C3F41), Color(0x2B2B2B))

  private class GradientIcon(private val width: Int, private val height: Int,
                             private val top: Color, private val bottom: Color) : Icon {
    override fun getIconWidth(): Int = width
    override fun getIconHeight(): Int = height

    override fun paintIcon(c: Component?, g: Graphics?, x: Int, y: Int) {
      val g2 = (g ?: return).create() as Graphics2D
      g2.paint = GradientPaint(x.toFloat(), y.toFloat(), top, x.toFloat(), (y + height).toFloat(), bottom)
      g2.fillRect(x, y, width, height)
      g2.dispose()
    }
  }
}
