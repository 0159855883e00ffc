package com.jetbrains.rdserver.idle

/** Who asks to join: the name the guest shows, and its client id. */
data class ClientInfo(val peerName: String, val clientId: String)
