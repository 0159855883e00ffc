/*
 * Suspend function object that, when invoked, opens the call window for the session's project,
 * ignoring the scope.
 */
package com.intellij.cwm.plugin.common.telephony

import kotlinx.coroutines.CoroutineScope

/**
 * Opens call window.
 */
internal class TelephonySessionClosure3x1(private val session: TelephonySession) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Runs unconditionally, with no check of whether the call is in the browser.
    OpenCallWindowAction.openCallWindow(session.project)
  }
}
