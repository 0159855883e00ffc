// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the rd protocol of a frontend's session with its
// backend, set when the session connects.
package com.jetbrains.rdclient.client

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.IPropertyView
import java.util.Collections
import java.util.WeakHashMap

private val protocols: MutableMap<ClientAppSession, IProtocol> = Collections.synchronizedMap(WeakHashMap())

var ClientAppSession.protocol: IProtocol
  get() = protocols[this] ?: error("no protocol for $this")
  set(value) {
    protocols[this] = value
  }

/** Whether the rd wire of this session is connected. */
val ClientAppSession.isConnected: IPropertyView<Boolean>
  get() = protocol.wire.connected
