package com.jetbrains.thinclient.connection

import com.jetbrains.rd.platform.codeWithMe.session.CodeWithMeSession
import com.jetbrains.rd.platform.codeWithMe.settings.connection.ConnectionTimeouts
import com.jetbrains.thinclient.comms.ConnectionProgressWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Shows the progress window, optionally after a delay while a session is active,
 * and then waits on the window's cancellation flow.
 */
internal class ProgressWindowLambda(
    val waitForSession: Boolean,
    val progressWindow: ConnectionProgressWindow
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Delay showing the window only when a session is already active
        if (waitForSession) {
            if (CodeWithMeSession.Companion.getInstance().isActive()) {
                delay(ConnectionTimeouts.instance.showDelay.value)
            }
        }

        progressWindow.show()

        val cancellation = progressWindow.isCancelled
        CancellationFlow(cancellation).collect(CancellationCollector.instance)
    }
}
