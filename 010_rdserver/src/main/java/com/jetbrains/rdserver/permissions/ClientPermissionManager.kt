package com.jetbrains.rdserver.permissions

import com.intellij.openapi.client.ClientProjectSession
import java.util.WeakHashMap

/** What a client may do in a project: the host's own client writes files; a guest once the host lets it. */
class ClientPermissionManager private constructor(session: ClientProjectSession) {
  @Volatile var fileWriteAccess: Boolean = session.isLocal

  fun hasFileWriteAccess(): Boolean = fileWriteAccess

  companion object {
    private val managers = WeakHashMap<ClientProjectSession, ClientPermissionManager>()

    @JvmStatic
    fun getInstance(session: ClientProjectSession): ClientPermissionManager =
      synchronized(managers) { managers.getOrPut(session) { ClientPermissionManager(session) } }
  }
}
