package com.intellij.cwm.plugin.common.control.following

import javax.swing.JPanel

/** One edge of the border drawn around the followed component, in the lead's colour. */
class StatePaneControllerCreateBorderLineClosure : JPanel() {
  init {
    isOpaque = true
  }
}
