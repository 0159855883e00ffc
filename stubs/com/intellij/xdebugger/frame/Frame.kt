// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): values shown by the debugger and how one is changed.
package com.intellij.xdebugger.frame

import com.intellij.xdebugger.XExpression

abstract class XValue {
  open val modifier: XValueModifier? get() = null
}

abstract class XNamedValue(val name: String) : XValue()

abstract class XValueModifier {
  interface XModificationCallback {
    fun valueModified()
    fun errorOccurred(errorMessage: String)
  }

  interface XInitialValueCallback {
    fun setValue(initialValue: String?)
  }

  open fun setValue(expression: XExpression, callback: XModificationCallback) {}

  open fun calculateInitialValueEditorText(callback: XInitialValueCallback) = callback.setValue(null)
}
