// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the client sessions of the application, by kind.
@file:JvmName("ClientSessionsUtil")
package com.intellij.openapi.client

import com.intellij.openapi.application.Application
import com.intellij.openapi.components.service

fun Application.sessions(kind: ClientKind): List<ClientAppSession> = service<ClientSessionsManager>().getSessions(kind)

fun Application.forEachSession(kind: ClientKind, action: (ClientAppSession) -> Unit) {
  sessions(kind).forEach(action)
}
