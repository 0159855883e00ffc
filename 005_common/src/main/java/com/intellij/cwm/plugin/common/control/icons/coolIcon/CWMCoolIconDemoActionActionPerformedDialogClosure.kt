/*
 * Opens a non-modal dialog with no parent window, sized 500 by 500, whose center panel wraps
 * left-aligned CWMCoolUserWidget tiles with white text on red.
 */
package com.intellij.cwm.plugin.common.control.icons.coolIcon

import com.intellij.openapi.ui.DialogWrapper
import com.intellij.util.ui.WrapLayout
import java.awt.Color
import java.awt.FlowLayout
import javax.swing.JComponent
import javax.swing.JPanel

class CWMCoolIconDemoActionActionPerformedDialogClosure internal constructor() : DialogWrapper(null, false) {

  init {
    setSize(500, 500)

    init()
  }

  override fun createCenterPanel(): JComponent {
    val panel = JPanel(WrapLayout(FlowLayout.LEFT))

    // The range covers char codes 48 to 90, which gives 43 tiles: ten digits, the seven marks ':'
    // through '@', and then A to Z.
    for (char in '0'..'Z') {
      val widget = CWMCoolUserWidget(char.toString()).also {
        it.background = Color.RED
        it.foreground = Color.WHITE
      }

      panel.add(widget)
    }

    return panel
  }
}
