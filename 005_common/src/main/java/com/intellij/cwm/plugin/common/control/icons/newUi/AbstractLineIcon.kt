/*
 * Draws a rounded outline around colored icons, and subclasses supply only the stroke. paintIcon
 * copies the Graphics, turns on antialiasing and traces the outline in the current color. The
 * outline extends a scaled padding beyond the icon's square bounds. Changing color takes effect at
 * the next paint.
 */
package com.intellij.cwm.plugin.common.control.icons.newUi

import com.intellij.ui.scale.JBUIScale
import com.intellij.util.ui.JBUI
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Component
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.RenderingHints
import java.awt.geom.RoundRectangle2D

abstract class AbstractLineIcon protected constructor(
  override var color: Color?,
  private val unscaledWidth: Int
) : ColoredIcon {

  private val padding = JBUIScale.scale(4f)

  override fun getIconWidth(): Int = JBUI.scale(unscaledWidth)
  override fun getIconHeight(): Int = JBUI.scale(unscaledWidth)

  override fun paintIcon(c: Component, g: Graphics, x: Int, y: Int) {
    with(g.create() as Graphics2D) {
      setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)

      // At scale 1 with unscaledWidth 16, the outline starts at (x-4, y-4) and spans 24 by 24. So
      // it reaches past the area that the caller passed in.
      val xPosition = x - padding
      val yPosition = y - padding
      val width = iconWidth + padding * 2
      val height = iconHeight + padding * 2
      
      stroke = this@AbstractLineIcon.getStroke()
      color = this@AbstractLineIcon.color

      // Arcs equal to the full width and height turn the rounded rectangle into a circle.
      draw(RoundRectangle2D.Float(xPosition, yPosition, width, height, width, height))

      // The copy is disposed so that the stroke, color and hints never touch the caller's
      // Graphics.
      dispose()
    }
  }

  abstract fun getStroke(): BasicStroke
}
