/*
 * Wraps the given ClientConnection in a new ConnectionSession2, then starts that session.
 */
package com.jetbrains.thinclient.connection

class ConnectionLauncher private constructor() {
  suspend fun connect(protocolConnectionData: ClientConnection) {
    val session = ConnectionSession2(protocolConnectionData)
    session.start()
  }
}
