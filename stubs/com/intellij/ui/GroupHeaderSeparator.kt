// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the header of a group in a list, a caption over
// a line.
package com.intellij.ui

import java.awt.Insets
import javax.swing.JComponent

open class GroupHeaderSeparator(val labelInsets: Insets) : JComponent() {
  var caption: String? = null
  var hideLine: Boolean = false
  var isCaptionCentered: Boolean = true
}
