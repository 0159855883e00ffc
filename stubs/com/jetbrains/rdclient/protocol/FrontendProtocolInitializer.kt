// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the extensions that set up a frontend's side of
// a new rd protocol with its backend, each called once the protocol is made.
package com.jetbrains.rdclient.protocol

import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.framework.IProtocol

interface FrontendProtocolInitializer {
  fun initialize(protocol: IProtocol)

  companion object {
    @JvmField val EP_NAME = ExtensionPointName<FrontendProtocolInitializer>("com.intellij.frontendProtocolInitializer")
  }
}
