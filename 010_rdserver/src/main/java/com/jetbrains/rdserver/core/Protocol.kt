package com.jetbrains.rdserver.core

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.framework.IProtocol
import java.util.Collections
import java.util.WeakHashMap

private val protocols: MutableMap<ClientAppSession, IProtocol> = Collections.synchronizedMap(WeakHashMap())

/** The rd protocol over which the backend talks to the client of this session; set when the client connects. */
var ClientAppSession.protocol: IProtocol
  get() = protocols[this] ?: error("no protocol for $this")
  set(value) {
    protocols[this] = value
  }
