package com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.util.lifetime.Lifetime

internal object ForwardPortUiDataFactory {
  /** A table row showing [forwardedPort]'s values. */
  fun createUiDataFromForwardedPort(lifetime: Lifetime, forwardedPort: ForwardedPort): ForwardedPortUiData =
    ForwardedPortRowUiData(lifetime, forwardedPort, isPerClientReversedForwardedPort(forwardedPort.configuration)).apply { reset() }
}
