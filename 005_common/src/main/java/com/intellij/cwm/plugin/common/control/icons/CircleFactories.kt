package com.intellij.cwm.plugin.common.control.icons

import com.intellij.cwm.plugin.common.control.getBackgroundColor
import com.intellij.util.ui.JBUI
import com.jetbrains.codeWithMe.model.RdUserModel
import java.awt.Component
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.RenderingHints
import javax.swing.Icon

/** The users' circles: a disc in the user's colour. */
object CircleFactories {
  private const val TAB_ICON_SIZE = 12

  fun createUsersTabIcon(user: RdUserModel): Icon = object : Icon {
    override fun getIconWidth(): Int = JBUI.scale(TAB_ICON_SIZE)
    override fun getIconHeight(): Int = JBUI.scale(TAB_ICON_SIZE)
    override fun paintIcon(c: Component?, g: Graphics, x: Int, y: Int) {
      val g2 = g.create() as Graphics2D
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
      g2.color = getBackgroundColor(user)
      g2.fillOval(x, y, iconWidth, iconHeight)
      g2.dispose()
    }
  }
}
