package com.jetbrains.rdserver.idle

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.connection.ConnectionWire
import com.jetbrains.rdserver.join.JoinHandler
import com.jetbrains.rdserver.join.JoinState
import kotlinx.coroutines.future.await
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

/**
 * Admits guests: a guest's request waits until the host's user decides on it ([confirm]); a guest once accepted
 * is not asked about again. The guest limit is decided outside.
 */
@Service(Service.Level.APP)
class ConfirmationManager {
  private val handlers = ConcurrentHashMap<String, JoinHandler>()
  private val requests = ConcurrentHashMap<String, CompletableFuture<JoinState>>()
  private val accepted = ConcurrentHashMap.newKeySet<String>()

  /** The handler of [clientInfo]'s join requests, one per client while its requests are open. */
  fun getJoinHandler(clientInfo: ClientInfo, guest: Boolean): JoinHandler =
    handlers.computeIfAbsent(clientInfo.clientId) { JoinHandler(this, clientInfo, guest) }

  fun askForConfirmationIfNeeded(peerName: String, clientInfo: ClientInfo, wire: ConnectionWire, state: CompletableFuture<JoinState>) {
    if (clientInfo.clientId in accepted) {
      state.complete(JoinState.ACCEPTED)
      return
    }
    LOG.info("$peerName asks to join over ${wire.name}")
    requests[clientInfo.clientId] = state
  }

  /** The host's user's decision on the open request of [clientId]. */
  fun confirm(clientId: String, accept: Boolean) {
    if (accept) accepted.add(clientId)
    requests.remove(clientId)?.complete(if (accept) JoinState.ACCEPTED else JoinState.USER_DECLINED)
  }

  suspend fun awaitConfirmation(clientId: String): JoinState? = requests[clientId]?.await()

  fun removeJoinHandler(handler: JoinHandler) {
    handlers.remove(handler.clientId, handler)
  }

  companion object {
    private val LOG = Logger.getInstance(ConfirmationManager::class.java)

    fun getInstance(): ConfirmationManager = service()
  }
}
