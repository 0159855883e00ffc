// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a list row that paints its selection as a
// rounded rectangle inside its insets.
package com.intellij.ui.popup.list

import java.awt.BorderLayout
import java.awt.Color
import java.awt.Insets
import javax.swing.JComponent
import javax.swing.JPanel

open class SelectablePanel : JPanel(BorderLayout()) {
  var selectionColor: Color? = null
  var selectionArc: Int = 0
  var selectionInsets: Insets? = null

  companion object {
    @JvmStatic fun wrap(component: JComponent): SelectablePanel = SelectablePanel().also { it.add(component, BorderLayout.CENTER) }
  }
}
