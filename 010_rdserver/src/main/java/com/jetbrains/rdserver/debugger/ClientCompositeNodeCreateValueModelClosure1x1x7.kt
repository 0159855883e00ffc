/*
 * Suspend function object that, given an integer, removes that mark from the captured value of the
 * captured debug process through the session's value markers manager.
 */
package com.jetbrains.rdserver.debugger

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.xdebugger.XDebugProcess
import com.intellij.xdebugger.frame.XValue
import com.jetbrains.rd.util.lifetime.Lifetime

internal class ClientCompositeNodeCreateValueModelClosure1x1x7(private val session: ClientProjectSession, private val process: XDebugProcess, private val xValue: XValue) : suspend (Lifetime, Int) -> Unit {
  override suspend fun invoke(lifetime: Lifetime, value: Int) {
    // A non-null blocking reason makes the call return without unmarking anything; the lifetime
    // argument is not used.
    if (BackendDebuggerHost.getBlockingReason() != null) return

    val v = BackendValueMarkersManager.getInstance(session)
    v.unmarkValue(process, xValue, value)
  }
}
