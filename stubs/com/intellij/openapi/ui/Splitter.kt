// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a panel split in two components at a proportion.
package com.intellij.openapi.ui

import javax.swing.JComponent
import javax.swing.JPanel

open class Splitter(val isVertical: Boolean = false, val proportion: Float = 0.5f) : JPanel() {
  var firstComponent: JComponent? = null
  var secondComponent: JComponent? = null
}
