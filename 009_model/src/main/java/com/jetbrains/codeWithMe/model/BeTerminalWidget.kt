package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.reactive.Signal

/** A terminal shown in a client's BeDSL view: the backend sends its output. */
class BeTerminalWidget : BeControl() {
  val output: Signal<BeTerminalWidgetOutput> = Signal()
}

/** A piece of a terminal's output. */
data class BeTerminalWidgetOutput(val text: String)
