/*
 * Holds the shared states array that the collectors and lambdas in this package check, and exposes
 * the extension that forwards a SynchronizedProperty's status flow as connection kinds.
 */
package com.jetbrains.rd.platform.codeWithMe.client.state

import com.jetbrains.rd.platform.codeWithMe.property.Guard
import com.jetbrains.rd.platform.codeWithMe.property.SynchronizedProperty
import org.jetbrains.annotations.ApiStatus

object ConnectionStateBridge {

  @JvmStatic
  var states: Array<Guard?>? = null

  init {
    if (states != null) states = arrayOfNulls<Guard>(4)
  }

  /**
   * Forwards every status of this property to [clientConnectionState] as a [com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind].
   */
  @ApiStatus.Internal
  @JvmStatic
  suspend fun SynchronizedProperty.collectConnectionState(
    clientConnectionState: ConnectionStateSource,
  ) {
    if (states != null) return
    asFlow().collect(ClientStateCollector(clientConnectionState))
  }
}
