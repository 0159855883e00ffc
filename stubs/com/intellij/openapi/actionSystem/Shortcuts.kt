// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): keyboard shortcuts and the common ones.
package com.intellij.openapi.actionSystem

import java.awt.event.KeyEvent
import javax.swing.KeyStroke

interface ShortcutSet

class CustomShortcutSet(val keyStroke: KeyStroke) : ShortcutSet

object CommonShortcuts {
  @JvmField val ENTER: ShortcutSet = CustomShortcutSet(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0))
  private val moveUp: ShortcutSet = CustomShortcutSet(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0))
  private val moveDown: ShortcutSet = CustomShortcutSet(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0))
  @JvmStatic fun getMoveUp(): ShortcutSet = moveUp
  @JvmStatic fun getMoveDown(): ShortcutSet = moveDown
}
