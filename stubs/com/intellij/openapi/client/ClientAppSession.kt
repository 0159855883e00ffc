// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the sessions of the clients connected to the
// IDE (the controller of a remote-dev host, guests), each a container of its own per-client services.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.plugins.ListenerEntry
import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.components.ComponentManagerImpl
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.ProjectManager
import java.util.concurrent.CopyOnWriteArrayList

enum class ClientKind { CONTROLLER, LOCAL, GUEST, REMOTE, ALL }

/** A client's session: of the application ([ClientAppSession]) or of a project. */
interface ClientSession {
  fun <T> getService(serviceClass: Class<T>): T
}

interface ClientAppSession : ClientSession, ComponentManager {
  val kind: ClientKind
  val clientId: ClientId get() = if (kind == ClientKind.LOCAL) ClientId.localId else ClientId("${kind.name.lowercase()}-${System.identityHashCode(this)}")
  val name: String get() = clientId.value
  /** The host's own session (the IDE's owner). */
  val isOwner: Boolean get() = kind == ClientKind.LOCAL
  val isRemote: Boolean get() = !isOwner

  /** This client's sessions in the open projects. */
  val projectSessions: List<ClientProjectSession> get() = ProjectManager.getInstance().openProjects.map { it.sessionOf(this) }
}

/** A connected client's session; its services are the applicationService entries of plugin.xml, one set per client. */
class ClientAppSessionImpl(app: ApplicationImpl, override val kind: ClientKind)
  : ComponentManagerImpl(app.descriptor, "com.intellij.applicationService"), ClientAppSession {
  override fun listenerEntries(): List<ListenerEntry> = emptyList()
}

@Service
class ClientSessionsManager {
  private val sessions = CopyOnWriteArrayList<ClientAppSession>()

  /** The IDE's part when a client connects. */
  fun addSession(session: ClientAppSession) {
    sessions.add(session)
  }

  /** The sessions of the given kind (REMOTE: controllers and guests). */
  fun getSessions(kind: ClientKind): List<ClientAppSession> = sessions.filter { it.kind.matches(kind) }

  companion object {
    @JvmStatic
    fun getAppSessions(kind: ClientKind): List<ClientAppSession> = service<ClientSessionsManager>().getSessions(kind)

    @JvmStatic
    fun getProjectSessions(project: com.intellij.openapi.project.Project, kind: ClientKind): List<ClientProjectSession> = project.sessions(kind)

    internal fun allSessions(): List<ClientAppSession> = service<ClientSessionsManager>().sessions.toList()

    /** The project's session of the client [clientId], if it has one. */
    @JvmStatic
    fun getProjectSession(project: com.intellij.openapi.project.Project, clientId: com.intellij.codeWithMe.ClientId): ClientProjectSession? =
      project.sessions(ClientKind.ALL).firstOrNull { it.clientId == clientId }
  }
}
