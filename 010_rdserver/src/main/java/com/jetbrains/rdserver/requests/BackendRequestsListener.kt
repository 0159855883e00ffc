package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientAppSession
import com.intellij.util.messages.Topic
import com.jetbrains.rd.util.lifetime.Lifetime

/** Hears that a client's batch of requests runs, for the batch's lifetime. */
interface BackendRequestsListener {
  fun requestExecuted(session: ClientAppSession, lifetime: Lifetime)

  companion object {
    @JvmField val TOPIC: Topic<BackendRequestsListener> = Topic("BackendRequestsListener", BackendRequestsListener::class.java)
  }
}
