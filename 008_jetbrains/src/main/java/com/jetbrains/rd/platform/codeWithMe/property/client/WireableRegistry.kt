/*
 * Declares a registry that registers wireable entities for a lifetime, maps ids to traffic
 * counters and names, and takes reports of bytes allocated and released.
 */
package com.jetbrains.rd.platform.codeWithMe.property.client

import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.base.IRdWireable
import com.jetbrains.rd.platform.codeWithMe.network.traffic.stats.TrafficCounter
import com.jetbrains.rd.util.lifetime.Lifetime

interface WireableRegistry {
  var mode: ServerMode
  /**
   * This lookup may return null, whereas getEntity declares a non-null counter.
   */
  fun findEntity(rdId: Long): TrafficCounter?
  fun getEntity(rdId: Long): TrafficCounter
  fun getIds(): Array<RdId>
  fun getNameById(rdId: Long): String?
  fun getRootEntity(): TrafficCounter
  fun register(lifetime: Lifetime, entity: IRdWireable)
  fun reportAllocation(id: Long, numBytes: Long)
  fun reportRelease(id: Long, numBytes: Long)
}
