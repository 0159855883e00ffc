package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientAppSession
import com.intellij.util.messages.Topic

/** Hears a client's operation (its requests) before and after the backend runs it. */
interface BackendClientOperationListener {
  fun beforeClientOperation(session: ClientAppSession, operationDetails: String)

  fun afterClientOperation(session: ClientAppSession, operationDetails: String) {}

  companion object {
    @JvmField val TOPIC: Topic<BackendClientOperationListener> = Topic("BackendClientOperationListener", BackendClientOperationListener::class.java)
  }
}
