/*
 * Runs a client session in one scope. State collection and activity monitoring run as child
 * coroutines, PIN prompting starts there, and the caller's block runs last.
 */
package com.jetbrains.thinclient.connection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

private suspend fun runSession(
    connection: ClientConnection,
    stateFlow: StateFlow<ConnectionSettings>,
    block: suspend CoroutineScope.(ClientConnection) -> Unit
) {
    // A StateFlow collector never completes normally, so this call does not return until it is
    // cancelled or a child fails.
    coroutineScope {
        launch { stateFlow.collect(StateCollector(connection)) }

        launch { ActivityMonitor(connection) }

        PinPrompter.start(PinPromptMode.DEFAULT, connection, this)

        block(connection)
    }
}
