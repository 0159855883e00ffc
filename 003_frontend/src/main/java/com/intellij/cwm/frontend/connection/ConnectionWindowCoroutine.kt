/*
 * A suspend function object that, when invoked, looks up the connection code for its window id and
 * shows a connection dialog with that code and message; the dialog's callback asks the handler to
 * exit the application for the same id.
 */
package com.intellij.cwm.frontend.connection

import kotlinx.coroutines.CoroutineScope

internal class ConnectionWindowCoroutine(
    private val handler: ConnectionStatusHandler,
    private val windowId: Int,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val code = handler.connectionCode(windowId)
        handler.showConnectionDialog(code, message) {
            hideProgressWindow(windowId)
        }
    }

    private fun hideProgressWindow(downloaderId: Int) {
        handler.exitApplication(downloaderId)
    }
}
