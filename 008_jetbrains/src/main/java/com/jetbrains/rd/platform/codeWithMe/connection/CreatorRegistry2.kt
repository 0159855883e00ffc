/*
 * Declares a registry of TransportCreator objects, added one at a time or as a list and returned
 * all together or filtered by LookupKeys type; initialize suspends and returns a SessionConfig.
 */
package com.jetbrains.rd.platform.codeWithMe.connection

import com.jetbrains.rd.platform.codeWithMe.network.LookupKeys
import com.jetbrains.rd.util.lifetime.Lifetime

interface CreatorRegistry2 {
  abstract suspend fun initialize(lifetime: Lifetime): SessionConfig

  abstract fun getCreatorsFor(transportType: LookupKeys): List<TransportCreator>

  abstract fun getCreators(): List<TransportCreator>

  abstract fun addCreator(creator: TransportCreator)

  abstract fun addCreators(creators: List<TransportCreator>)
}
