package com.intellij.cwm.plugin.lobby

import com.intellij.openapi.ui.DialogPanel
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test
import java.awt.image.BufferedImage

class RoundedPanelTest {
  @Test
  fun `J004-09 the panel paints the gradient clipped to its rounded corners`() {
    val content = DialogPanel().apply { isOpaque = false }
    val panel = RoundedPanel(content, 40).apply { isOpaque = false; setSize(200, 100); doLayout() }
    val image = BufferedImage(200, 100, BufferedImage.TYPE_INT_ARGB)
    val g = image.createGraphics()
    panel.paint(g)
    g.dispose()
    assertEquals(0, image.getRGB(0, 0) ushr 24, "the corner is cut off")
    assertNotEquals(0, image.getRGB(100, 50) ushr 24, "the gradient fills the inside")
  }
}
