// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a panel that wraps one component.
package com.intellij.ui.components.panels

import java.awt.BorderLayout
import javax.swing.JComponent
import javax.swing.JPanel

open class Wrapper(wrapped: JComponent) : JPanel(BorderLayout()) {
  init {
    add(wrapped, BorderLayout.CENTER)
  }
}
