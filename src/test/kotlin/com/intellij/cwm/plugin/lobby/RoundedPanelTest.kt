package com.intellij.cwm.plugin.lobby

import com.intellij.openapi.ui.DialogPanel
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test
import java.awt.Color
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

    val filled = RoundedPanel(DialogPanel().apply { background = Color.RED }, 40).apply { isOpaque = false; setSize(200, 100); doLayout() }
    val filledImage = BufferedImage(200, 100, BufferedImage.TYPE_INT_ARGB)
    filledImage.createGraphics().also { filled.paint(it) }.dispose()
    assertEquals(0, filledImage.getRGB(0, 0) ushr 24, "the wrapped panel is cut off at the corner too")
    assertEquals(Color.RED.rgb, filledImage.getRGB(100, 50), "the wrapped panel fills the inside")
  }
}
