/*
 * Internal action that drops the wire transport of remote client sessions. update shows it only in
 * internal mode with at least one connected remote session; actionPerformed calls the companion's
 * terminateWireTransport, which other code can also call directly.
 */
package com.jetbrains.rdserver.actions.connection

import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.sessions
import com.intellij.openapi.diagnostic.Logger
import com.intellij.util.application
import com.jetbrains.rdserver.core.isConnected
import com.jetbrains.rdserver.idle.GuestSessions
import org.jetbrains.annotations.ApiStatus

class DropConnectionInternalAction : AnAction() {
    /**
     * Update runs on a background thread, so the session scan below stays off the UI thread.
     */
    override fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.BGT

    override fun update(e: AnActionEvent) {
        // With no remote sessions or none connected, any returns false and the action is hidden.
        e.presentation.isVisible = application.isInternal && application.sessions(ClientKind.REMOTE).any { it.isConnected.value }
    }

    override fun actionPerformed(e: AnActionEvent) {
        terminateWireTransport()
    }

    companion object {
        val logger = Logger.getInstance(Companion::class.java)

        @ApiStatus.Internal
        fun terminateWireTransport() {
            logger.info("")

            // Terminates the client handle of every connection of every remote session
            application.sessions(ClientKind.REMOTE).forEach { session ->
                GuestSessions.asGuestSession(session).transportConnectionProvider.connections.forEach {
                    // Safe calls skip connections with no transport provider or no client handle
                    // instead of throwing.
                    it.channel.wire.transportProvider?.clientHandle?.terminate()
                }
            }
        }
    }
}
