package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.command.CommandEvent
import com.intellij.openapi.client.sessions
import com.intellij.util.application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * While a remote client's command runs, its patch engine gathers the command's changes into one accumulating session;
 * while a client's operation runs, the other clients' engines do so.
 */
class PatchEngine {
  class CommandListener(private val scope: CoroutineScope) : com.intellij.openapi.command.CommandListener {
    override fun commandStarted(event: CommandEvent) {
      val session = ClientSessionsUtil.getCurrentSessionOrNull(application)?.takeIf { it.kind != ClientKind.LOCAL } ?: return
      scope.launch(block = PatchEngineCommandListenerCommandStartedClosure1x1(session, event.commandName ?: ""))
    }
  }

  class BackendClientOperationListener(private val scope: CoroutineScope) : com.jetbrains.rdserver.requests.BackendClientOperationListener {
    override fun beforeClientOperation(session: ClientAppSession, operationDetails: String) {
      for (alienSession in application.sessions(ClientKind.REMOTE)) {
        if (alienSession == session) continue
        scope.launch(block = PatchEngineBackendClientOperationListenerBeforeClientOperationClosure1x1(alienSession, operationDetails, session))
      }
    }
  }
}
