/*
 * Adapts a frontend async request into a suspend function taking a coroutine scope, whose call
 * suspends on the request's await.
 */
package com.jetbrains.thinclient.actions

import com.jetbrains.rdclient.requests.FrontendAsyncRequest
import kotlinx.coroutines.CoroutineScope

internal class FrontendAsyncLongRequestListenerShowProgressClosure1x1(private val request: FrontendAsyncRequest) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    request.await()
  }
}
