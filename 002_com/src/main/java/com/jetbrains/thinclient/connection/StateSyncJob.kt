/*
 * Starts four helper coroutines in the caller's scope, then maps each controller state to a
 * ConnectionState and sends it to a shared collector. The helpers are children of that scope, so
 * cancelling the scope also stops them.
 */
package com.jetbrains.thinclient.connection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class StateSyncJob(
    private val controller: ClientConnectionController,
    private val connection: ClientConnection,
    private val timeoutMillis: Long,
    private val action: suspend (ClientConnection) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        // Only the timeout helper is moved to Dispatchers.Default; the other three run on the
        // scope's own dispatcher.
        scope.launch(Dispatchers.Default) {
            val timeoutCollector = TimeoutCollector(connection, timeoutMillis)
            timeoutCollector.run()
        }

        scope.launch {
            val errorHandler = ErrorHandler(connection, controller)
            errorHandler.run()
        }

        scope.launch {
            val actionInvoker = ActionInvoker(action, connection)
            actionInvoker.run()
        }

        scope.launch {
            val modelObserver = ModelObserver(connection)
            modelObserver.run()
        }

        // The launches above return at once, so run reaches this collect right away and stays
        // suspended here.
        controller.state
            .map { state ->
                when (state) {
                    // The when has no else branch, so the language requires it to cover every
                    // controller state.
                    ClientConnectionState.Idle ->
                        ConnectionState.IDLE
                    is ClientConnectionState.Active ->
                        ConnectionState.ACTIVE
                    is ClientConnectionState.Closed ->
                        ConnectionState.CLOSED
                    is ClientConnectionState.Failed ->
                        ConnectionState.FAILED
                }
            }.collect(CollectorHolder.collector)
    }
}
