/*
 * An internal-mode action that closes the guest's socket and holds the connection suspended for a
 * fixed time. update shows it only when the application is in internal mode and the current client
 * session reports connected. actionPerformed passes 15 seconds to the companion helper. The helper
 * runs in a coroutine on the session's scope, so the action returns at once and the hold ends on
 * its own.
 */
package com.jetbrains.thinclient.actions.connection

import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.util.application
import com.jetbrains.rd.platform.codeWithMe.session.CodeWithMeSession
import com.jetbrains.rd.platform.codeWithMe.session.connection.ConnectionDropControl
import com.jetbrains.rdclient.client.isConnected
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuestDropConnectionForShortTimeInternalAction : AnAction() {
    override fun getActionUpdateThread(): ActionUpdateThread {
        // BGT makes the platform call update on a background thread, where reading the session's
        // connected flag is allowed.
        return ActionUpdateThread.BGT
    }

    override fun update(e: AnActionEvent) {
        e.presentation.isVisible = application.isInternal && ClientSessionsUtil.getCurrentSession(application).isConnected.value
    }

    override fun actionPerformed(e: AnActionEvent) {
        disableConnectionForSpecifiedDuration(DELAY_SECONDS.seconds)
    }

    companion object {
        private const val DELAY_SECONDS = 15

        fun disableConnectionForSpecifiedDuration(duration: Duration) {
            CodeWithMeSession.getInstance().scope().launch {
                // Keep the connection suspended while the transport is down, then release it after [duration]
                try {
                    ConnectionDropControl.setSuspended(true)
                    // The retry delay is set to zero before the socket is closed, so the value is
                    // already in place when the transport goes down.
                    ConnectionDropControl.setRetryDelay(Duration.ZERO)
                    GuestDropConnectionInternalAction.terminateWireTransport()
                    delay(duration)
                } finally {
                    // This runs even when the scope is cancelled during the delay, so suspension
                    // is never left switched on.
                    ConnectionDropControl.setSuspended(false)
                }
            }
        }
    }
}
