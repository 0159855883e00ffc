package com.jetbrains.rdserver.idle

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.platform.codeWithMe.transport.core.provider.TransportProvider
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The backend's side of the remote client sessions: the transport connections over which each guest is served. */
object GuestSessions {
  private val sessions: MutableMap<ClientAppSession, GuestSession> = Collections.synchronizedMap(WeakHashMap())

  @JvmStatic
  fun asGuestSession(session: ClientAppSession): GuestSession = sessions.getOrPut(session) { GuestSession() }
}

/** A remote client's session as the backend serves it. */
class GuestSession {
  val transportConnectionProvider: TransportConnectionProvider = TransportConnectionProvider()
}

/** The connections opened to a guest. */
class TransportConnectionProvider {
  val connections: MutableList<TransportConnection> = CopyOnWriteArrayList()
}

/** A connection to a guest: its channel runs over a wire that knows the transport which opened it. */
class TransportConnection(val channel: TransportChannel)

class TransportChannel(val wire: TransportWire)

class TransportWire(val transportProvider: TransportProvider?)
