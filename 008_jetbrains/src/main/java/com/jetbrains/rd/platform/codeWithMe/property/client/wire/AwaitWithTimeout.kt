/*
 * Suspending extension that schedules a heartbeat on the manager's lifetime at its default
 * interval.
 */
package com.jetbrains.rd.platform.codeWithMe.property.client.wire

internal suspend fun ClientWireManager.AwaitWithTimeout() {
    scheduleHeartbeat(lifetimeOf, defaultInterval)
}
