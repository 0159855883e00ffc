/*
 * Inline debugger data callback that converts a computed source position to its model form and
 * starts the client callback model's computed signal with it.
 */
package com.jetbrains.rdserver.debugger

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.util.getApplication
import com.intellij.xdebugger.XSourcePosition
import com.intellij.xdebugger.frame.XInlineDebuggerDataCallback
import com.jetbrains.codeWithMe.model.InlineDebuggerDataCallback

class ClientCompositeNodeCreateValueModelClosure1x1x8x1 internal constructor(private val session: ClientProjectSession, private val callbackModel: InlineDebuggerDataCallback) : XInlineDebuggerDataCallback() {
  override fun computed(position: XSourcePosition?) {
    val app = getApplication()
    // The blocking-reason check, conversion and signal all run later through the application's
    // invokeLater queue, not inside computed itself.
    app.invokeLater {
      if (BackendDebuggerHost.getBlockingReason() != null) return@invokeLater
      // A null position, or one whose model conversion yields null, is dropped, so the client sees
      // nothing for it.
      val sourcePosition = position ?: return@invokeLater
      val xSourcePositionModel = sourcePosition.toModel(session.appSession) ?: return@invokeLater
      callbackModel.computed.start(xSourcePositionModel)
    }
  }
}
