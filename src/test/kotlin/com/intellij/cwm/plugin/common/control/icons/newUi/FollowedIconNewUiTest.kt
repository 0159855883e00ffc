package com.intellij.cwm.plugin.common.control.icons.newUi

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.awt.Color
import java.awt.image.BufferedImage
import javax.swing.JLabel

class FollowedIconNewUiTest {
  @Test
  fun `J005-09 the followed user's icon is a dashed circle in their colour around the given size`() {
    val icon = FollowedIconNewUi(Color.RED, 20)
    assertEquals(20, icon.iconWidth)
    val image = BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB)
    val g = image.createGraphics()
    icon.paintIcon(JLabel(), g, 10, 10)
    g.dispose()
    val red = (0 until 40).flatMap { x -> (0 until 40).map { y -> Color(image.getRGB(x, y), true) } }
      .count { it.alpha > 0 && it.red > 200 && it.green < 60 && it.blue < 60 }
    assertTrue(red > 0)
    assertEquals(0, image.getRGB(20, 20))  // the inside stays empty
  }
}
