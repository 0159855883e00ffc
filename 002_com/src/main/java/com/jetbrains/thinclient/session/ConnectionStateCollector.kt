/*
 * Reports a connection's agent authentication state to the thin client, then hands the connection
 * to the host session manager.
 */
package com.jetbrains.thinclient.session

import com.jetbrains.thinclient.connection.ClientConnection
import com.jetbrains.thinclient.connection.HostSessionManager
import kotlinx.coroutines.CoroutineScope

internal class ConnectionStateCollector(private val context: ThinClient) {

    suspend operator fun invoke(scope: CoroutineScope, connection: ClientConnection) {
        context.onConnectionState(connection.agentAuthState().connect())

        // Runs only after the state report returns, with an update action bound to the same
        // connection.
        HostSessionManager.connect(connection, SessionUpdateAction(connection))
    }
}
