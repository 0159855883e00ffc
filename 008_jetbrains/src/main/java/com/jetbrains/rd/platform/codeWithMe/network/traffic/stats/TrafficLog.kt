/*
 * Keeps one shared logger for traffic statistics, registered under the TrafficCounter class.
 */
package com.jetbrains.rd.platform.codeWithMe.network.traffic.stats

import com.intellij.openapi.diagnostic.Logger

object TrafficLog {
  @JvmStatic
  val logger: Logger = Logger.getInstance(TrafficCounter::class.java)
}
