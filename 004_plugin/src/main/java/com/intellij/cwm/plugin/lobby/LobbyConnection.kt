package com.intellij.cwm.plugin.lobby

import com.jetbrains.rd.util.lifetime.Lifetime
import java.net.URI

/** A connection of this host to a lobby server, alive for [lifetime]; guests join the session at [uri]. */
class LobbyConnection(
  override val serverName: String,
  override val lifetime: Lifetime,
  override val uri: URI,
  override val token: String?,
) : LobbyConnectionInfo
