// Stand-in for the IDE's bundled Terminal plug-in: the terminal emulator widget behind a TerminalWidget.
package com.intellij.terminal

import com.intellij.terminal.ui.TerminalWidget
import com.intellij.terminal.ui.TtyConnectorAccessor

open class JBTerminalWidget : TerminalWidget {
  override val ttyConnectorAccessor: TtyConnectorAccessor = TtyConnectorAccessor()

  companion object {
    @JvmStatic fun asJediTermWidget(widget: TerminalWidget): JBTerminalWidget? = widget as? JBTerminalWidget
  }
}
