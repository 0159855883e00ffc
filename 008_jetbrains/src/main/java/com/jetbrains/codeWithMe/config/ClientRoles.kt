package com.jetbrains.codeWithMe.config

import kotlinx.serialization.KSerializer

/**
 * Helpers for the [ClientRole] enum.
 */
object ClientRoles {
  val serializer: KSerializer<ClientRole> get() = ClientRole.serializerLazy().value

  /** All roles except [ClientRole.Unknown]. */
  fun knownValues(): List<ClientRole> = ClientRole.values().filter { it != ClientRole.Unknown }
}
