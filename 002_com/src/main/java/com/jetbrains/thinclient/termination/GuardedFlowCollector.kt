package com.jetbrains.thinclient.termination

import com.intellij.ide.i.U
import kotlinx.coroutines.flow.FlowCollector

// Forwards a new PassiveHandler to the delegate for every upstream value.
class GuardedFlowCollector(private val delegate: FlowCollector<PassiveHandler>) :
  FlowCollector<Unit> {

  override suspend fun emit(value: Unit) {
    val notPassive = PassiveHandler.isNotPassive
    if (notPassive) {
      delegate.emit(PassiveHandler())
    }
    if (U.w() == null) {
      PassiveHandler.passive = !notPassive
    }
  }
}
