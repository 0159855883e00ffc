package com.intellij.cwm.plugin.common.control.icons.coolIcon

import com.intellij.util.ui.JBUI
import java.awt.Dimension
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.RenderingHints
import javax.swing.JComponent

/** A user's circle: a disc in the background colour with the user's initial in the foreground colour. */
class CWMCoolUserWidget(val text: String) : JComponent() {
  init {
    preferredSize = Dimension(JBUI.scale(SIZE), JBUI.scale(SIZE))
  }

  override fun paintComponent(g: Graphics) {
    val g2 = g.create() as Graphics2D
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
    g2.color = background
    g2.fillOval(0, 0, width, height)
    g2.color = foreground
    val metrics = g2.fontMetrics
    g2.drawString(text, (width - metrics.stringWidth(text)) / 2, (height - metrics.height) / 2 + metrics.ascent)
    g2.dispose()
  }

  private companion object {
    const val SIZE = 24
  }
}
