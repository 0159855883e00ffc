/*
 * Paints a wrapped dialog panel inside rounded corners, drawing a background icon first and then
 * the panel over it. Both are drawn through one copy of the Graphics, which is disposed at the
 * end.
 */
package com.intellij.cwm.plugin.lobby

import com.intellij.cwm.plugin.common.icons.CwmPluginCommonIcons
import com.intellij.openapi.ui.DialogPanel
import com.intellij.ui.components.panels.Wrapper
import com.intellij.ui.scale.JBUIScale
import com.intellij.util.IconUtil
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.geom.RoundRectangle2D

// Clips the wrapped panel to rounded corners and paints a gradient icon behind it.
internal class RoundedPanel(panel: DialogPanel, private val cornerRadius: Int) : Wrapper(panel) {
  override fun paint(context: Graphics?) {
    // A copy keeps the clip off the caller's Graphics; it is null when the context is null or not
    // a Graphics2D, and then no clipping is done.
    val g: Graphics2D? = context?.create() as? Graphics2D

    g?.clip(
      RoundRectangle2D.Double(
        bounds.x.toDouble(), bounds.y.toDouble(),
        (bounds.width - JBUIScale.scale(1)).toDouble(), (bounds.height - JBUIScale.scale(1)).toDouble(),
        cornerRadius.toDouble(), cornerRadius.toDouble()
      )
    )

    val icon = CwmPluginCommonIcons.CodeWithMeInactivePopupGrad
    // The icon is drawn at 90% scale from the top-left corner, and it comes before the panel so
    // that the panel paints over it.
    IconUtil.scale(icon, this, 0.9f).paintIcon(this, g, 0, 0)

    super.paint(g)

    g?.dispose()
  }
}
