package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.xdebugger.XDebugSession
import com.intellij.xdebugger.frame.XNamedValue
import com.intellij.xdebugger.frame.XValueModifier
import com.jetbrains.codeWithMe.model.ValueModel
import com.jetbrains.rd.util.lifetime.Lifetime

/** A value the backend evaluated, shown on the client; it is changed through the backend. */
class ThinClientNamedValue(val lifetime: Lifetime, val session: XDebugSession, val model: ValueModel) : XNamedValue(model.name) {
  override val modifier: XValueModifier get() = ThinClientValueModifier(lifetime, this)
}
