/*
 * Describes a lobby connection: its server name, lifetime, URI and optional token.
 */
package com.intellij.cwm.plugin.lobby

import com.jetbrains.rd.util.lifetime.Lifetime
import java.net.URI

interface LobbyConnectionInfo {
  val serverName: String
  val lifetime: Lifetime

  val uri: URI
  val token: String?
}
