package com.intellij.cwm.plugin.common.connection

/** Where a Code With Me connection goes: the server's URI. */
open class ConnectionSettings(val serverUri: String) {
  /** The settings a connection is made with. */
  open fun settings(): ConnectionSettings = this
}
