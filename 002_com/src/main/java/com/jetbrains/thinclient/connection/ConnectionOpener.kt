/*
 * Registers the URI with the connection state handler, then connects a client session built from
 * the token and URI, waits for it, and finally calls onComplete.
 */
package com.jetbrains.thinclient.connection

import com.jetbrains.thinclient.link.ConnectionFlowArguments
import com.jetbrains.thinclient.connection.services.CodeWithMeServices
import java.net.URI

internal class ConnectionOpener(private val uri: URI, private val token: String, private val onComplete: () -> Unit) {
    suspend fun open() {
        CodeWithMeServices.ConnectionStateHandler.register(uri)

        val connectionArgs = ConnectionFlowArguments(token, uri)
        val session = ClientSession2.connect(connectionArgs)
        // If the wait throws, onComplete is never called.
        session.await()
        onComplete()
    }
}
