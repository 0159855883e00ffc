package com.intellij.cwm.plugin.common.connection.requests

import com.jetbrains.codeWithMe.protocol.ConnectData
import com.jetbrains.codeWithMe.protocol.DisconnectData
import com.jetbrains.codeWithMe.protocol.MessageRequestData
import com.jetbrains.codeWithMe.protocol.RefreshData
import com.jetbrains.codeWithMe.protocol.SendRequestData
import com.jetbrains.codeWithMe.protocol.SimpleConnectData
import com.jetbrains.codeWithMe.protocol.SimpleDisconnectData
import com.jetbrains.codeWithMe.protocol.StringValue
import java.net.URI

/**
 * A request to the Code With Me server: its data, sent to [path] under the server's URI. The server's own paths are
 * in no file of this code base; these are named after the requests.
 */
abstract class Request(val serverUri: URI, val path: String, val data: Any)

class ConnectRequest(serverUri: URI, data: ConnectData) : Request(serverUri, "connect", data)
class DisconnectRequest(serverUri: URI, data: DisconnectData) : Request(serverUri, "disconnect", data)
class RefreshRequest(serverUri: URI, data: RefreshData) : Request(serverUri, "refresh", data)
class SendRequest(serverUri: URI, data: SendRequestData) : Request(serverUri, "send", data)
class SendMessageRequest(serverUri: URI, data: MessageRequestData) : Request(serverUri, "message", data)
class OneTimeTokenRequest(serverUri: URI, oneTimeToken: String) : Request(serverUri, "oneTimeToken", StringValue(oneTimeToken))
class SimpleConnectRequest(serverUri: URI, data: SimpleConnectData) : Request(serverUri, "simpleConnect", data)
class SimpleDisconnectRequest(serverUri: URI, data: SimpleDisconnectData) : Request(serverUri, "simpleDisconnect", data)
