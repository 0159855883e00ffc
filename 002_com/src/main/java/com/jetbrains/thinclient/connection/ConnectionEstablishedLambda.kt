package com.jetbrains.thinclient.connection

import com.jetbrains.thinclient.comms.ConnectionProgressWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs once the connection is established: reports it to the progress window,
 * cancels the given job and then runs [block] with the scope and the connection.
 */
internal class ConnectionEstablishedLambda(
    val progressWindow: ConnectionProgressWindow,
    val job: Job,
    val block: suspend CoroutineScope.(ClientConnection) -> Unit
) {
    suspend operator fun invoke(lifetime: CoroutineScope, clientConnection: ClientConnection) {
        progressWindow.notifyConnectionEstablished()
        job.cancel()

        block(lifetime, clientConnection)
    }
}
