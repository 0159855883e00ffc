// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the frame around a tool window's content.
package com.intellij.toolWindow

import javax.swing.JComponent
import javax.swing.JPanel

class InternalDecoratorImpl : JPanel() {
  /** A component shown above the window's content (a notification), if any. */
  var headerComponent: JComponent? = null
}
