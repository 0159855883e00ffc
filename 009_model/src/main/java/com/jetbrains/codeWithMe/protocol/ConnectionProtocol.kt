package com.jetbrains.codeWithMe.protocol

/** How a client reaches the host, by the transport's name. */
data class Transport(val name: String)

/** A value that may be absent from a request. */
data class StringValue(val value: String)

data class ConnectData(
  val clientId: String,
  val clientToken: String,
  val transport: Transport,
  val connectionClientId: String,
  val connectedClientMoniker: StringValue?,
  val connectedUserSubject: StringValue?,
)

data class DisconnectData(
  val clientId: String,
  val clientToken: String,
  val transport: Transport,
  val connectionTimeMs: Long,
  val disconnectReason: String,
  val connectionClientId: String,
  val disconnectedClientMoniker: StringValue?,
  val disconnectedUserSubject: StringValue?,
)

data class RefreshData(val clientId: String, val clientToken: String)

/** A connection reported without the client's credentials, for servers that take no others. */
data class SimpleConnectData(val transport: Transport, val connectionClientId: String)

data class SimpleDisconnectData(val transport: Transport, val connectionTimeMs: Long, val disconnectReason: String, val connectionClientId: String)

/** A request relayed to the server, its answer, a message and its answer, and the answer to a one-time token: their contents are in no file of this code base. */
class SendRequestData
class SendResponseData
class MessageRequestData
class MessageResponseData
class OneTimeTokenResponse
