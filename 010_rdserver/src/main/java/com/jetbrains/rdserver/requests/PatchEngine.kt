package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.sessions
import com.intellij.util.application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** While a client's operation runs, the other clients' patch engines gather its changes into one accumulating session. */
class PatchEngine {
  class BackendClientOperationListener(private val scope: CoroutineScope) : com.jetbrains.rdserver.requests.BackendClientOperationListener {
    override fun beforeClientOperation(session: ClientAppSession, operationDetails: String) {
      for (alienSession in application.sessions(ClientKind.REMOTE)) {
        if (alienSession == session) continue
        scope.launch(block = PatchEngineBackendClientOperationListenerBeforeClientOperationClosure1x1(alienSession, operationDetails, session))
      }
    }
  }
}
