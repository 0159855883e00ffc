/*
 * Gives AbstractLineIcon a dashed ring with round caps and joins. The dash and gap are 4 units
 * each, offset 3 units, and the width is 2 scaled pixels.
 */
package com.intellij.cwm.plugin.common.control.icons.newUi

import com.intellij.ui.scale.JBUIScale
import java.awt.BasicStroke
import java.awt.Color

class FollowedIconNewUi(color: Color?, unscaledWidth: Int) : AbstractLineIcon(color, unscaledWidth) {

  override fun getStroke(): BasicStroke = BasicStroke(borderWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND,
    2f, floatArrayOf(4f), 3f)

  private val borderWidth = JBUIScale.scale(2f)
}
