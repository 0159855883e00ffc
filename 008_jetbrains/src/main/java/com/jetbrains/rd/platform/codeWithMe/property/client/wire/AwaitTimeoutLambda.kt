/*
 * A suspend lambda over a ClientWireManager that schedules a cleanup on it, using the manager's
 * own lifetimeOf and defaultInterval.
 */
package com.jetbrains.rd.platform.codeWithMe.property.client.wire

import kotlinx.coroutines.CoroutineScope

/**
 * Lambda for [ClientWireManager] class.
 */
@Suppress("PrivatePropertyName")
internal class AwaitTimeoutLambda(val `$this`: ClientWireManager) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(scope: CoroutineScope): Unit {
    // Outside test mode nothing is scheduled and the call returns immediately.
    if (!ClientWireManager.isTestMode()) {
      return Unit
    }

    `$this`.scheduleCleanup(
      `$this`.lifetimeOf,
      `$this`.defaultInterval
    )

  }
}
