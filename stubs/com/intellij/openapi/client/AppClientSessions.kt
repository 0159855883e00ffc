// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the application's client sessions, by kind.
@file:JvmName("AppClientSessions")
package com.intellij.openapi.client

import com.intellij.openapi.application.Application

/** The sessions of the application's clients of a kind (REMOTE: every connected client). */
fun Application.sessions(kind: ClientKind): List<ClientAppSession> =
  ClientSessionsManager.allSessions().filter { it.kind.matches(kind) }

fun Application.forEachSession(kind: ClientKind, action: (ClientAppSession) -> Unit) {
  sessions(kind).forEach(action)
}
