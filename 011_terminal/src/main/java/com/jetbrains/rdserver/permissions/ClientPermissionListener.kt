package com.jetbrains.rdserver.permissions

import com.intellij.openapi.client.ClientAppSession
import com.intellij.util.messages.Topic

/** Told when a client's permissions change. */
interface ClientPermissionListener {
  fun permissionsChanged(session: ClientAppSession, old: PermissionModel, new: PermissionModel)

  companion object {
    @JvmField val TOPIC: Topic<ClientPermissionListener> = Topic(ClientPermissionListener::class.java)
  }
}
