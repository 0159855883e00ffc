/*
 * Lets the frontend debugger edit a variable by forwarding the edit to the backend through the
 * value's rd model, then passing the async task outcome to the platform callback. Both overrides
 * start a model task bound to the given lifetime and subscribe once to its result. One task sends
 * the typed expression text; the other fetches the text the value editor starts with.
 */
package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.diagnostic.Logger
import com.intellij.xdebugger.XExpression
import com.intellij.xdebugger.frame.XValueModifier
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.adviseOnce
import com.jetbrains.thinclient.PlatformFrontendSplitBundle

internal class ThinClientValueModifier(private val lifetime: Lifetime, private val value: ThinClientNamedValue) : XValueModifier() {
  companion object {
    private val logger = Logger.getInstance(ThinClientValueModifier::class.java)
  }

  override fun setValue(expression: XExpression, callback: XModificationCallback) {
    value.model.setValue.start(lifetime, expression.expression).result.adviseOnce(lifetime) {
      // Each outcome leads to exactly one callback call: success, fault with the backend's reason
      // message, or cancellation with a localized message.
      when (it) {
        is RdTaskResult.Success -> callback.valueModified()
        is RdTaskResult.Fault -> callback.errorOccurred(it.error.reasonMessage)
        is RdTaskResult.Cancelled -> callback.errorOccurred(PlatformFrontendSplitBundle.message("debugger.task.canceled"))
      }
    }
  }

  override fun calculateInitialValueEditorText(callback: XInitialValueCallback) {
    value.model.getInitialValueEditorText.start(lifetime, Unit).result.adviseOnce(lifetime) {
      when (it) {
        is RdTaskResult.Success<String> -> callback.setValue(it.value)
        else -> {
          // On fault or cancellation the callback still gets an answer, null, and the reason is
          // logged as an error.
          callback.setValue(null)
          val errorMessage = if (it is RdTaskResult.Fault) it.error.reasonMessage else "Task was cancelled"
          logger.error("Failed to get initial value for editor text: $errorMessage")
        }
      }
    }
  }
}
