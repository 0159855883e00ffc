// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a project's client sessions, one for each
// connected client (and one for the local user), each a container of the client's per-project services.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.ComponentManagerImpl
import com.intellij.openapi.components.service
import com.intellij.ide.plugins.ListenerEntry
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import java.util.concurrent.ConcurrentHashMap

/** A client's session in one project: its services are the projectService entries of plugin.xml, one set per client. */
class ClientProjectSessionImpl(override val project: Project, override val appSession: ClientAppSession)
  : ComponentManagerImpl((ApplicationManager.getApplication() as ApplicationImpl).descriptor, "com.intellij.projectService"), ClientProjectSession {
  override val clientId: ClientId get() = appSession.clientId
  override val isLocal: Boolean get() = appSession.kind == ClientKind.LOCAL
  override fun listenerEntries(): List<ListenerEntry> = emptyList()
  override fun <T> getService(serviceClass: Class<T>): T = super<ComponentManagerImpl>.getService(serviceClass)
}

/** Whether a session of this kind is among those that [filter] selects (REMOTE: every connected client). */
fun ClientKind.matches(filter: ClientKind): Boolean = this == filter || filter == ClientKind.ALL ||
  (filter == ClientKind.REMOTE && (this == ClientKind.CONTROLLER || this == ClientKind.GUEST))

private val projectSessionsKey = Key.create<ConcurrentHashMap<ClientAppSession, ClientProjectSessionImpl>>("client project sessions")

private fun Project.sessionsMap(): ConcurrentHashMap<ClientAppSession, ClientProjectSessionImpl> = synchronized(this) {
  getUserData(projectSessionsKey) ?: ConcurrentHashMap<ClientAppSession, ClientProjectSessionImpl>().also { putUserData(projectSessionsKey, it) }
}

/** This project's session of a connected client. */
fun Project.sessionOf(appSession: ClientAppSession): ClientProjectSessionImpl =
  sessionsMap().computeIfAbsent(appSession) { ClientProjectSessionImpl(this, it) }

/** This project's session of the local user: of the application's one local session. */
private fun Project.localSession(): ClientProjectSessionImpl = sessionOf(ApplicationManager.getApplication().localSession())

/** The sessions of this project's clients of a kind. */
fun Project.sessions(kind: ClientKind): List<ClientProjectSession> =
  (listOf(localSession()) + ClientSessionsManager.allSessions().map { sessionOf(it) }).filter { it.appSession.kind.matches(kind) }

fun Project.forEachSession(kind: ClientKind, action: (ClientProjectSession) -> Unit) {
  sessions(kind).forEach { ClientId.withClientId(it.clientId) { action(it) } }
}

/** The session of the client the running code acts for ([ClientId.current]). */
val Project.currentSession: ClientProjectSession
  get() = sessions(ClientKind.ALL).firstOrNull { it.clientId == ClientId.current } ?: localSession()

private val localAppSessions = java.util.WeakHashMap<Application, ClientAppSession>()

/** The application's session of the client the running code acts for ([ClientId.current]); the local one by default. */
val Application.currentSession: ClientAppSession
  get() = sessions(ClientKind.ALL).firstOrNull { it.clientId == ClientId.current }
          ?: localSession()

private fun Application.localSession(): ClientAppSession =
  synchronized(localAppSessions) { localAppSessions.getOrPut(this) { ClientAppSessionImpl(this as ApplicationImpl, ClientKind.LOCAL) } }

/** The same sessions in the static form the program's code calls. */
object ClientSessionsUtil {
  @JvmStatic fun getCurrentSession(application: Application): ClientAppSession = application.currentSession

  /** The current client's session; null when the current client is neither connected nor the local one. */
  @JvmStatic fun getCurrentSessionOrNull(application: Application): ClientAppSession? =
    if (ClientId.current == ClientId.localId) application.currentSession
    else application.sessions(ClientKind.ALL).firstOrNull { it.clientId == ClientId.current }
}

fun Application.sessions(kind: ClientKind): List<ClientAppSession> = service<ClientSessionsManager>().getSessions(kind)

fun Application.forEachSession(kind: ClientKind, action: (ClientAppSession) -> Unit) {
  sessions(kind).forEach(action)
}

/** This project's session of the client [clientId] (the local user's for [ClientId.localId]). */
fun Project.session(clientId: ClientId): ClientProjectSession =
  sessions(ClientKind.ALL).firstOrNull { it.clientId == clientId } ?: error("no session of $clientId in $this")
