// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): Swing helpers and the UI's fonts.
package com.intellij.util.ui

import java.awt.Component
import java.awt.Font
import javax.swing.JRootPane
import javax.swing.SwingUtilities
import javax.swing.UIManager

object UIUtil {
  @JvmStatic fun getRootPane(component: Component): JRootPane? = SwingUtilities.getRootPane(component)
}

object StartupUiUtil {
  @JvmStatic val labelFont: Font get() = UIManager.getFont("Label.font") ?: Font(Font.DIALOG, Font.PLAIN, 13)
}
