package com.jetbrains.rd.platform.codeWithMe.property.client

/** Log category of the client sessions. */
class ClientSessionController private constructor()
