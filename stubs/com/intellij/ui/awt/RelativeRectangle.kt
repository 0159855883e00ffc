// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a rectangle (or point) relative to a component.
package com.intellij.ui.awt

import java.awt.Component
import java.awt.Point
import java.awt.Rectangle
import javax.swing.JComponent
import javax.swing.SwingUtilities

class RelativeRectangle(private val component: JComponent, private val rectangle: Rectangle = Rectangle(component.size)) {
  /** The rectangle in the coordinates of [target]. */
  fun getRectangleOn(target: Component): Rectangle = SwingUtilities.convertRectangle(component, rectangle, target)
}

class RelativePoint(val originalComponent: Component, val originalPoint: Point)
