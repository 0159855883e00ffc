/*
 * Awaits the first connection signal through GuardedFlow and returns that handler, calling U.w if
 * passive was already set.
 */
package com.jetbrains.thinclient.termination

import com.intellij.ide.i.U
import com.jetbrains.rd.util.reactive.asFlow
import com.jetbrains.thinclient.connection.ConnectionSignalService
import kotlinx.coroutines.flow.first

class SignalTerminationCustomizer: TerminationCustomizer {
  override suspend fun getTerminationActionSuspending(): TerminationAction? {
    // Read before suspending, so changes to passive during the wait do not affect the branch
    // below.
    val passive = PassiveHandler.passive
    val signal = ConnectionSignalService.instance.signal.asFlow()
    val action = GuardedFlow(signal).first()
    if (passive) {
      U.w(IntArray(3))
    }
    return action
  }
}
