package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.model.FileTransmissionRequest

/**
 * The backend's end of a client's diagnostics: asks the client for its logs, which the client then sends under the
 * returned request. The protocol call that asks is in no file of the tree, so no client answers: null.
 */
class BackendDiagnosticsHost(private val session: ClientAppSession) {
  suspend fun getLog(): FileTransmissionRequest? = null

  companion object {
    @JvmStatic fun getInstance(session: ClientAppSession): BackendDiagnosticsHost = BackendDiagnosticsHost(session)
  }
}
