package com.jetbrains.rdserver.terminal

import com.jediterm.terminal.TtyConnector

/** The connection of a backend terminal to its process, shared with the clients under [sessionId]. */
class BackendTtyConnector : TtyConnector {
  var sessionId: String? = null

  companion object {
    // Obfuscator flag holder: unset
    @JvmStatic fun getHosts(): Any? = null
  }
}
