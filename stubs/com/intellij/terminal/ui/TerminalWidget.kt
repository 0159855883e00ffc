// Stand-in for the IDE's bundled Terminal plug-in: a terminal widget and the access to its process connection,
// which is set once the process starts.
package com.intellij.terminal.ui

import com.jediterm.terminal.TtyConnector
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Consumer

interface TerminalWidget {
  val ttyConnectorAccessor: TtyConnectorAccessor
  val ttyConnector: TtyConnector? get() = ttyConnectorAccessor.ttyConnector
}

class TtyConnectorAccessor {
  private val waiting = CopyOnWriteArrayList<Consumer<TtyConnector>>()

  /** Set when the widget's process starts: runs what waited for it. */
  var ttyConnector: TtyConnector? = null
    set(value) {
      field = value
      if (value != null) waiting.toList().forEach { waiting.remove(it); it.accept(value) }
    }

  /** Runs [consumer] with the connection now, or once the process starts. */
  fun executeWithTtyConnector(consumer: Consumer<TtyConnector>) {
    ttyConnector?.let { consumer.accept(it); return }
    waiting.add(consumer)
  }
}
