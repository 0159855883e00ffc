// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): icons painted one over the other, each layer
// at its place (a SwingConstants position) in the first layer's bounds.
package com.intellij.ui

import java.awt.Component
import java.awt.Graphics
import javax.swing.Icon

open class LayeredIcon(layerCount: Int) : Icon {
  private val layers = arrayOfNulls<Icon>(layerCount)

  fun setIcon(icon: Icon?, layer: Int, constraint: Int) {
    layers[layer] = icon
  }

  override fun paintIcon(c: Component?, g: Graphics, x: Int, y: Int) {
    layers.forEach { it?.paintIcon(c, g, x, y) }
  }

  override fun getIconWidth(): Int = layers.maxOfOrNull { it?.iconWidth ?: 0 } ?: 0

  override fun getIconHeight(): Int = layers.maxOfOrNull { it?.iconHeight ?: 0 } ?: 0
}
