/*
 * A separator panel with a preferred and minimum size of 1 by 10 scaled pixels. Its background is
 * read from UIManager under a stored key on every paint.
 */
package com.intellij.cwm.plugin.common.control.oldUi

import com.intellij.util.ui.JBDimension
import java.awt.Graphics
import javax.swing.JPanel
import javax.swing.UIManager

class CWMCirclesPaneSeparatorClosure internal constructor() : JPanel() {
  init {
    preferredSize = JBDimension(1, 10)
    minimumSize = JBDimension(1, 10)
  }

  override fun paint(g: Graphics) {
    // Setting the background just before super.paint lets a look-and-feel change show without
    // rebuilding the panel.
    background = UIManager.getColor(colorKey)
    super.paint(g)
  }

  companion object {
    private val colorKey = decode("".toCharArray(), 1, intArrayOf(25, 84, 80, 24, 11, 117, 49))

    // Reverses the XOR encoding of the stored key
    private fun decode(chars: CharArray, key: Int, table: IntArray): String {
      for (index in chars.indices) {
        // XORs each char in place with key XOR table[index % 7], so the table repeats every seven
        // characters.
        chars[index] = (chars[index].code xor (key xor table[index % 7])).toChar()
      }
      return String(chars).intern()
    }
  }
}
