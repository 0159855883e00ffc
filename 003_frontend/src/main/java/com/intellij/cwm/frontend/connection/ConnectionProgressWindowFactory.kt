/*
 * Supplies the thin client's connection progress window: in unattended mode it returns null, so no
 * window is shown, and otherwise a SessionController bound to the caller's coroutine scope.
 */
package com.intellij.cwm.frontend.connection

import com.jetbrains.thinclient.comms.ConnectionProgressWindow
import com.jetbrains.thinclient.comms.ConnectionProgressWindowProvider

import kotlinx.coroutines.CoroutineScope

class ConnectionProgressWindowFactory : ConnectionProgressWindowProvider {
    override fun createConnectionProgressWindow(
        isUnattendedMode: Boolean,
        cs: CoroutineScope,
    ): ConnectionProgressWindow? {
        if (isUnattendedMode) return null
        return SessionController(cs)
    }
}
