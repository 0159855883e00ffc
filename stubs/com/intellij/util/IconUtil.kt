// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): icon helpers (scaling).
package com.intellij.util

import java.awt.Component
import java.awt.Graphics
import java.awt.Graphics2D
import javax.swing.Icon

object IconUtil {
  /** The icon drawn at [scale] times its size. */
  @JvmStatic
  fun scale(icon: Icon, ancestor: Component?, scale: Float): Icon = object : Icon {
    override fun getIconWidth(): Int = (icon.iconWidth * scale).toInt()
    override fun getIconHeight(): Int = (icon.iconHeight * scale).toInt()

    override fun paintIcon(c: Component?, g: Graphics?, x: Int, y: Int) {
      val g2 = (g ?: return).create() as Graphics2D
      g2.translate(x, y)
      g2.scale(scale.toDouble(), scale.toDouble())
      icon.paintIcon(c, g2, 0, 0)
      g2.dispose()
    }
  }
}
