package com.jetbrains.rdserver.terminal

import com.intellij.openapi.client.ClientProjectSession
import org.jetbrains.plugins.terminal.ShellTerminalWidget
import java.util.concurrent.ConcurrentHashMap

/** The terminals that one client's session in a project is bound to, by their protocol session id. */
class BackendTerminalHost(private val session: ClientProjectSession) {
  private val boundSessions = ConcurrentHashMap<String, Pair<ShellTerminalWidget, BackendTtyConnector>>()

  fun isSessionBound(sessionId: String): Boolean = boundSessions.containsKey(sessionId)

  fun bind(widget: ShellTerminalWidget, connector: BackendTtyConnector) {
    val sessionId = connector.sessionId ?: return
    boundSessions.putIfAbsent(sessionId, widget to connector)
  }

  companion object {
    fun getInstance(session: ClientProjectSession): BackendTerminalHost = session.getService(BackendTerminalHost::class.java)
  }
}
