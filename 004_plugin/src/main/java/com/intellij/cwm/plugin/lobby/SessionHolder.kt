package com.intellij.cwm.plugin.lobby

/** Holds the lobby session of a connection once it is made. */
class SessionHolder {
  @Volatile
  var connection: LobbyConnection? = null
}
