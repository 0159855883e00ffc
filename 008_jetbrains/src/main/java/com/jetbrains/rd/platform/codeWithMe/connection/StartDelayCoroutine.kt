/*
 * Suspends the caller for ConnectionTimeouts' current timeout duration, which is read again on
 * each call.
 */
package com.jetbrains.rd.platform.codeWithMe.connection

import com.jetbrains.rd.platform.codeWithMe.settings.connection.timeouts.ConnectionTimeouts
import kotlinx.coroutines.delay

internal class StartDelayCoroutine {
    suspend operator fun invoke() {
        delay(ConnectionTimeouts.timeout().currentDuration)
    }
}
