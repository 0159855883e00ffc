package com.jetbrains.rdserver.requests

/** Whether the last processed request has reached [requestId]. */
internal class BackendAsyncRequestExecutorAwaitRequestClosure2(private val requestId: Long) : suspend (Long) -> Boolean {
  override suspend fun invoke(lastProcessed: Long): Boolean = lastProcessed >= requestId
}
