package com.intellij.cwm.plugin.common.connection

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.codeWithMe.protocol.MessageRequestData
import com.jetbrains.codeWithMe.protocol.MessageResponseData
import com.jetbrains.codeWithMe.protocol.OneTimeTokenResponse
import com.jetbrains.codeWithMe.protocol.SendRequestData
import com.jetbrains.codeWithMe.protocol.SendResponseData
import com.jetbrains.codeWithMe.protocol.Transport
import java.net.URI

/** A connection of a client or the host to the Code With Me server. */
interface Connection {
  val uri: URI

  fun connect(transport: Transport, connectionClientId: String, connectedClientMoniker: String?, connectedUserSubject: String?)

  fun disconnect(transport: Transport, connectionTimeMs: Long, disconnectReason: String, connectionClientId: String,
                 disconnectedClientMoniker: String?, disconnectedUserSubject: String?)

  fun sendRequest(request: SendRequestData): SendResponseData

  fun sendMessage(request: MessageRequestData): MessageResponseData

  fun refresh()

  fun requestOneTimeToken(oneTimeToken: String): OneTimeTokenResponse
}

/** Where the server is. */
interface ConnectionSettings {
  val serverUri: String

  /** The settings a connection is made with. */
  fun settings(): ConnectionSettings = this
}

/** A client's settings: the server, and the client's id and token there. */
interface ClientSettings : ConnectionSettings {
  val clientId: String
  val clientToken: String
}

/** Settings of a connection that may trade a one-time token. */
interface TokenSettings : ConnectionSettings

/** The answer of a request that returns nothing. */
class EmptyResponse

/** The server refused the connection. */
class ConnectionException(message: String?, cause: Throwable?) : Exception(message, cause)

internal object LOG {
  fun logger(): Logger = Logger.getInstance(ClientConnection::class.java)
}
