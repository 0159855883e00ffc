package com.jetbrains.thinclient.connection

/**
 * A helper that invokes the provided [action] with the [model] as an argument.
 */
internal class ActionInvoker(
    private val action: suspend (ClientConnection) -> Unit,
    private val model: ClientConnection
) {
    suspend fun run() {
        action(model)
    }
}
