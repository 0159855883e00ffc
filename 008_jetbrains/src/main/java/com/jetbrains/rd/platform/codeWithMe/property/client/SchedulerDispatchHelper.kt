package com.jetbrains.rd.platform.codeWithMe.property.client

import com.intellij.codeWithMe.ClientId
import com.jetbrains.rd.framework.base.IRdWireableDispatchHelper
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.util.reactive.IScheduler

// Work aimed at the EDT goes to the host's own scheduler when it has one;
// every dispatched action runs under the host's client id
internal class SchedulerDispatchHelper(private val delegate: IRdWireableDispatchHelper,
                                private val host: ClientHost) : IRdWireableDispatchHelper by delegate {
  override fun dispatch(scheduler: IScheduler?, action: () -> Unit) {
    val isEDT = scheduler == EdtScheduler || (scheduler == null && host.session.protocol?.scheduler == EdtScheduler)
    val s = if (isEDT) host.clientScheduler() ?: scheduler else scheduler
    delegate.dispatch(s) {
      ClientId.withExplicitClientId(host.clientId) {
        action()
      }
    }
  }
}
