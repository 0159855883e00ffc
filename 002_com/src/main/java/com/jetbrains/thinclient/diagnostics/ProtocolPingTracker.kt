package com.jetbrains.thinclient.diagnostics

import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** Measures the round-trip time of the protocol's ping call; [ping] shows it, and grows while a ping is outstanding. */
class ProtocolPingTracker(private val lifetime: Lifetime, private val pingCall: RdCall<Unit, Unit>) {
  val ping: IProperty<Int> = Property(0)

  internal fun elapsedMillis(startNanos: Long): Long = (System.nanoTime() - startNanos) / 1_000_000

  suspend fun doPing() {
    coroutineScope {
      val startNanos = System.nanoTime()
      val updater = async(block = ProtocolPingTrackerDoPingUpdaterClosure3x1(lifetime, this@ProtocolPingTracker, startNanos, ping))
      ProtocolPingTrackerDoPingPingCallClosure3x1(pingCall, updater, ping, this@ProtocolPingTracker, startNanos).invoke(this)
    }
  }
}
