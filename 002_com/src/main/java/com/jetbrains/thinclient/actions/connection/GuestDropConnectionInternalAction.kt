package com.jetbrains.thinclient.actions.connection

import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.diagnostic.Logger
import com.intellij.util.application
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rdclient.client.protocol

private val logger = Logger.getInstance(GuestDropConnectionInternalAction::class.java)

/** The internal actions that drop the guest's connection; its logger is above. */
class GuestDropConnectionInternalAction {
  companion object {
    /** Ends the socket under the wire of the guest's session; the wire's own reconnecting restores it. */
    fun terminateWireTransport() {
      logger.info("")
      val wire = ClientSessionsUtil.getCurrentSession(application).protocol.wire
      (wire as? SocketWire.Base)?.socketProvider?.valueOrNull?.close()
    }
  }
}
