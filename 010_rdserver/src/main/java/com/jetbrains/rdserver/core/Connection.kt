package com.jetbrains.rdserver.core

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.util.reactive.IPropertyView

/** Whether the rd wire to the client of this session is connected. */
val ClientAppSession.isConnected: IPropertyView<Boolean>
  get() = protocol.wire.connected
