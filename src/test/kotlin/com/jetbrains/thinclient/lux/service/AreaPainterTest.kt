package com.jetbrains.thinclient.lux.service

import com.intellij.util.containers.JBIterable
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.awt.Component
import java.awt.Graphics2D
import java.awt.Rectangle
import java.awt.geom.Area
import java.awt.image.BufferedImage
import javax.swing.JComponent
import javax.swing.JPanel

class AreaPainterTest {
  @Test
  fun `J002T-43 the debug overlay takes in a Lux panel's area (nothing in the tree creates the painter, and its emptied colour keys leave alpha 0)`() {
    val root = JPanel(null).apply { setSize(100, 100) }
    val lux = LuxFrontendPanel().apply { setBounds(10, 20, 30, 40) }
    root.add(lux)
    val image = BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB)
    val type = Class.forName("com.jetbrains.thinclient.lux.service.AreaPainter")
    val painter = type.getDeclaredConstructor(Component::class.java, Graphics2D::class.java).apply { isAccessible = true }
      .newInstance(root, image.createGraphics())
    type.getMethod("handleComponent", JComponent::class.java, JBIterable::class.java).apply { isAccessible = true }
      .invoke(painter, lux, JBIterable(listOf<Component>(lux, root)))
    type.getMethod("paint").apply { isAccessible = true }.invoke(painter)
    val luxArea = type.getDeclaredField("luxControlShape").apply { isAccessible = true }.get(painter) as Area
    assertEquals(Rectangle(10, 20, 30, 40), luxArea.bounds)
    assertEquals(0, image.getRGB(15, 25))
  }
}
