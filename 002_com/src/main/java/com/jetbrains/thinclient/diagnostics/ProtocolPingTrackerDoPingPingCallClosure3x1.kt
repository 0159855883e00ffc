package com.jetbrains.thinclient.diagnostics

import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.threading.SynchronousScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.cancelAndJoin

/**
 * Performs a single protocol ping: waits for the RD call to complete, stops the
 * updater coroutine and stores the measured round-trip time in `pingProperty`.
 */
internal class ProtocolPingTrackerDoPingPingCallClosure3x1(
  private val call: RdCall<Unit, Unit>,
  private val updater: Deferred<Unit>,
  private val pingProperty: IProperty<Int>,
  private val tracker: ProtocolPingTracker,
  private val startNanos: Long
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    call.startSuspending(Unit, SynchronousScheduler)
    updater.cancelAndJoin()
    pingProperty.set(tracker.elapsedMillis(startNanos).toInt())
  }
}
