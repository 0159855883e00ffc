package com.jetbrains.thinclient.auth

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.framework.util.setSuspend
import com.jetbrains.rd.ide.model.AuthModel
import com.jetbrains.rd.protocol.ProtocolExtListener
import com.jetbrains.rd.util.lifetime.Lifetime

/** Answers the backend's auth requests of a client session from that session's auth service. */
class FrontendGenericAuthListener : ProtocolExtListener<AuthModel> {
  override fun extensionCreated(lifetime: Lifetime, session: ClientAppSession, model: AuthModel) {
    model.authRequest.setSuspend(handler = FrontendGenericAuthListenerExtensionCreatedClosure(session))
  }
}
