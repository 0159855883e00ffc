/*
 * Extends Connection with a name, a LookupKeys transport type and a suspending call that turns a
 * Lifetime into a SessionConfig.
 */
package com.jetbrains.rd.platform.codeWithMe.connection

import com.jetbrains.rd.platform.codeWithMe.network.Connection
import com.jetbrains.rd.platform.codeWithMe.network.LookupKeys
import com.jetbrains.rd.util.lifetime.Lifetime

interface TransportCreator : Connection {
  override val name: String
  val transportType: LookupKeys

  suspend fun awaitConnection(transportLifetime: Lifetime): SessionConfig
}
