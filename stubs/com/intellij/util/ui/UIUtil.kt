// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): Swing helpers and the UI's fonts.
package com.intellij.util.ui

import java.awt.Component
import java.awt.Font
import javax.swing.JRootPane
import javax.swing.SwingUtilities
import javax.swing.UIManager

object UIUtil {
  @JvmStatic fun invokeLaterIfNeeded(runnable: Runnable) {
    if (SwingUtilities.isEventDispatchThread()) runnable.run() else SwingUtilities.invokeLater(runnable)
  }
  /** The font with the fallback fonts for characters it lacks (in the stand-in, the font itself). */
  @JvmStatic fun getFontWithFallback(font: Font): Font = font

  @JvmStatic fun getListBackground(): java.awt.Color = UIManager.getColor("List.background") ?: java.awt.Color.WHITE

  @JvmStatic fun getListBackground(selected: Boolean, focused: Boolean): java.awt.Color =
    if (selected) UIManager.getColor("List.selectionBackground") ?: java.awt.Color(0x2675BF) else getListBackground()

  @JvmStatic fun getListForeground(selected: Boolean, focused: Boolean): java.awt.Color =
    (if (selected) UIManager.getColor("List.selectionForeground") else UIManager.getColor("List.foreground"))
      ?: if (selected) java.awt.Color.WHITE else java.awt.Color.BLACK
  /** Walks [root] and the components inside it. */
  @JvmStatic fun uiTraverser(root: Component): com.intellij.util.containers.JBTreeTraverser<Component> =
    com.intellij.util.containers.JBTreeTraverser(root) { (it as? java.awt.Container)?.components?.asList().orEmpty() }
  @JvmStatic fun layoutRecursively(component: Component) {
    (component as? java.awt.Container)?.let { it.doLayout(); it.components.forEach(::layoutRecursively) }
  }
  @JvmStatic fun toAlpha(color: java.awt.Color, alpha: Int): java.awt.Color = java.awt.Color(color.red, color.green, color.blue, alpha)
  @JvmStatic fun getRootPane(component: Component): JRootPane? = SwingUtilities.getRootPane(component)
  @JvmStatic fun getLabelDisabledForeground(): java.awt.Color = UIManager.getColor("Label.disabledForeground") ?: java.awt.Color.GRAY
  @JvmStatic fun getCssFontDeclaration(font: Font, fgColor: java.awt.Color?, linkColor: java.awt.Color?, liImg: String?): String {
    fun css(c: java.awt.Color) = String.format("#%06x", c.rgb and 0xffffff)
    val link = if (linkColor != null) "<style>a {color: ${css(linkColor)};}</style>" else ""
    val color = if (fgColor != null) " color: ${css(fgColor)};" else ""
    return "<style>body {font-family: \"${font.family}\"; font-size: ${font.size}pt;$color}</style>$link"
  }
}

object StartupUiUtil {
  @JvmStatic val labelFont: Font get() = UIManager.getFont("Label.font") ?: Font(Font.DIALOG, Font.PLAIN, 13)
}
