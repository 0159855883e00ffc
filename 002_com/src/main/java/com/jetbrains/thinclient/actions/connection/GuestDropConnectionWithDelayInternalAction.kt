/*
 * An internal-mode action that closes the guest's socket after a short wait instead of at once. It
 * is visible under the same rule as the short-time drop action: internal mode and a connected
 * current session. actionPerformed hands 5 seconds to dropConnectionWithDelay. That helper
 * launches on the session's coroutine scope, so the caller returns immediately and the drop
 * happens later.
 */
package com.jetbrains.thinclient.actions.connection

import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.util.application
import com.jetbrains.rd.platform.codeWithMe.session.CodeWithMeSession
import com.jetbrains.rdclient.client.isConnected
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.annotations.ApiStatus

class GuestDropConnectionWithDelayInternalAction : AnAction() {
    override fun getActionUpdateThread(): ActionUpdateThread {
        return ActionUpdateThread.BGT
    }
    override fun update(e: AnActionEvent) {
        e.presentation.isVisible = application.isInternal && ClientSessionsUtil.getCurrentSession(application).isConnected.value
    }

    override fun actionPerformed(e: AnActionEvent) {
        dropConnectionWithDelay(DELAY_SECONDS.seconds)
    }

    companion object {
        private const val DELAY_SECONDS = 5

        @ApiStatus.Internal
        fun dropConnectionWithDelay(delay: Duration) {
            CodeWithMeSession.getInstance().scope()
                .launch(Dispatchers.EDT + ModalityState.any().asContextElement()) {
                    delay(delay)
                    GuestDropConnectionInternalAction.terminateWireTransport()
                }
        }
    }
}
