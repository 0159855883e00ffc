package com.jetbrains.rdserver.actions

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service

/** A client's host of the backend's actions: converts them to the client's models. */
class BackendAsyncActionHost(session: ClientAppSession) {
  val converter: BackendActionConverter = BackendActionConverter(session)

  companion object {
    fun getInstance(session: ClientAppSession): BackendAsyncActionHost = session.service()
  }
}
