package com.jetbrains.rdserver.core

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.plugins.ListenerEntry
import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.ComponentManagerImpl
import com.intellij.openapi.project.Project
import com.intellij.util.messages.Topic
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

/** The session of a client connected to this backend over rd; its services are the per-client application services. */
class RemoteAppSessionImpl(app: ApplicationImpl, override val kind: ClientKind)
  : ComponentManagerImpl(app.descriptor, "com.intellij.applicationService"), ClientAppSession {
  override fun listenerEntries(): List<ListenerEntry> = emptyList()
}

/** A remote client's session in one project, with the project's protocol model that the client sees. */
class RemoteProjectSessionImpl(override val project: Project, override val appSession: RemoteAppSessionImpl) : ClientProjectSession {
  override val clientId: ClientId get() = appSession.clientId
  val solution: Solution = Solution()
}

/** Hears when a remote client's session in a project is set up. */
interface RemoteClientSessionListener {
  fun projectSessionInitialized(lifetime: LifetimeDefinition, session: RemoteProjectSessionImpl) {}

  companion object {
    @JvmField val TOPIC: Topic<RemoteClientSessionListener> = Topic("RemoteClientSessionListener", RemoteClientSessionListener::class.java)
  }
}
