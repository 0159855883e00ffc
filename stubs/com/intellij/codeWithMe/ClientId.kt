// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the id of a client of the IDE (the host
// itself, or a connected guest or controller).
package com.intellij.codeWithMe

data class ClientId(val value: String) {
  companion object {
    /** The id of the host's own (local) client. */
    @JvmStatic
    val localId: ClientId = ClientId("Host")
  }
}
