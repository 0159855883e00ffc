package com.intellij.cwm.plugin.lobby

/** The lobby server a connection is made to, by name. */
class ServerContext(val serverName: String)
