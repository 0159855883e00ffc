package com.intellij.cwm.plugin.users

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.forEachSession
import com.intellij.util.application
import com.intellij.util.ui.update.Update
import com.jetbrains.rd.ide.model.cwmActiveClientsModel
import com.jetbrains.rdserver.core.protocolModel

internal class ClientRemovalUpdate(private val currentClientId: ClientId) : Update(currentClientId) {
  override fun run() {
    application.forEachSession(ClientKind.REMOTE) { appSession -> removeClientFromSessions(appSession) }
  }

  // Drops the client from the active clients model of every project session of the given remote app session.
  private fun removeClientFromSessions(appSession: ClientAppSession) {
    for (session in appSession.projectSessions) {
      session.protocolModel.cwmActiveClientsModel.activeClients.remove(currentClientId.value)
    }
  }
}
