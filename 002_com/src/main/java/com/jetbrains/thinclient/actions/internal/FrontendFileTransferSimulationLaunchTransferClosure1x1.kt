/*
 * Suspends the calling coroutine until the held future completes; the CoroutineScope argument is
 * unused.
 */
package com.jetbrains.thinclient.actions.internal

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.future.await

internal class FrontendFileTransferSimulationLaunchTransferClosure1x1(
  private val future: CompletableFuture<Unit>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Throws the future's failure if it completes exceptionally.
    future.await()
  }
}
