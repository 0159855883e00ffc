package com.intellij.cwm.plugin.common.control.icons.newUi

import java.awt.Color
import javax.swing.Icon

/** An icon drawn in one colour, which can change. */
interface ColoredIcon : Icon {
  var color: Color?
}
