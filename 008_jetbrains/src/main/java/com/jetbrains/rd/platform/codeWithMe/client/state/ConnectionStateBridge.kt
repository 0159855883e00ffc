package com.jetbrains.rd.platform.codeWithMe.client.state

import com.jetbrains.rd.platform.codeWithMe.property.ClientStatus
import com.jetbrains.rd.platform.codeWithMe.property.ClientStatusProperty
import org.jetbrains.annotations.ApiStatus

object ConnectionStateBridge {

  @JvmStatic
  var states: Array<ClientStatus?>? = null

  init {
    if (states != null) states = arrayOfNulls<ClientStatus>(4)
  }

  /**
   * Forwards every status of this property to [clientConnectionState] as a [com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind].
   */
  @ApiStatus.Internal
  @JvmStatic
  suspend fun ClientStatusProperty.collectConnectionState(
    clientConnectionState: ConnectionStateSource,
  ) {
    if (states != null) return
    asFlow().collect(ClientStateCollector(clientConnectionState))
  }
}
