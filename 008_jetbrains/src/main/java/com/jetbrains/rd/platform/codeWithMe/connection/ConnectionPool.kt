package com.jetbrains.rd.platform.codeWithMe.connection

import com.jetbrains.rd.util.lifetime.Lifetime

/**
 * The transport creators of a connection, registered for as long as [lifetime] lives; each [initialize] opens one
 * connection through the first transport that gets ready.
 */
class ConnectionPool(lifetime: Lifetime) {
  private val registry: CreatorRegistry2 = CreatorRegistry(lifetime)

  fun addCreators(creators: List<TransportCreator>) = registry.addCreators(creators)

  suspend fun initialize(transportLifetime: Lifetime): SessionConfig = registry.initialize(transportLifetime)
}
