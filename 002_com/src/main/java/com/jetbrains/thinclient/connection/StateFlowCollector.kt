/*
 * Holds a settings StateFlow and a connection; run() passes both to ConnectionSession.monitorPing
 * and suspends until it returns.
 */
package com.jetbrains.thinclient.connection

import kotlinx.coroutines.flow.StateFlow

internal class StateFlowCollector(
    private val flow: StateFlow<ConnectionSettings>,
    private val model: ClientConnection
) {
    suspend fun run() {
        ConnectionSession.monitorPing(flow, model)
    }
}
