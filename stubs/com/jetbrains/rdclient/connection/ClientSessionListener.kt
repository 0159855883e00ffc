// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): listeners told when the frontend's session in
// a project (or the client's application session) has started.
package com.jetbrains.rdclient.connection

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.util.lifetime.Lifetime

interface ClientSessionListener {
  fun projectSessionInitialized(lifetime: Lifetime, session: ClientProjectSession) {}

  fun appSessionInitialized(lifetime: Lifetime, session: ClientAppSession) {}

  companion object {
    @JvmField val EP_NAME: ExtensionPointName<ClientSessionListener> = ExtensionPointName("com.intellij.rdclient.clientSessionListener")

    /** The IDE's part when a project session has started. */
    fun projectSessionInitialized(lifetime: Lifetime, session: ClientProjectSession) =
      EP_NAME.extensionList.forEach { it.projectSessionInitialized(lifetime, session) }

    /** The IDE's part when the client's application session has started. */
    fun appSessionInitialized(lifetime: Lifetime, session: ClientAppSession) =
      EP_NAME.extensionList.forEach { it.appSessionInitialized(lifetime, session) }
  }
}
