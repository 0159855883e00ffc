// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a client's session in one project.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project

interface ClientProjectSession {
  val project: Project

  /** The client's session of the application; the local user's unless the session says otherwise. */
  val appSession: ClientAppSession get() = com.intellij.openapi.application.ApplicationManager.getApplication().currentSession

  /** The client this session belongs to; the local user's unless the session says otherwise. */
  val clientId: ClientId get() = ClientId.localId
  val isLocal: Boolean get() = clientId == ClientId.localId

  /** The client's own instance of a per-client project service. */
  fun <T> getService(serviceClass: Class<T>): T = project.getService(serviceClass)
}
