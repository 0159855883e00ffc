package com.intellij.cwm.plugin.common.control.following

import java.awt.event.ComponentAdapter
import java.awt.event.ComponentEvent
import javax.swing.JComponent
import javax.swing.JLayeredPane

/** Keeps the state pane and the border on the marked component as it moves or resizes. */
internal class StatePaneControllerStartListenerClosure2x1x1x1x1(
  private val controller: StatePaneController,
  private val component: JComponent,
  private val layer: JLayeredPane,
  private val view: JComponent,
) : ComponentAdapter() {
  override fun componentResized(e: ComponentEvent) = update()
  override fun componentMoved(e: ComponentEvent) = update()

  private fun update() {
    controller.updatePaneBounds(component, layer, view)
    controller.updateBorderBounds(component, layer)
  }
}
