package com.intellij.cwm.plugin.common.telephony

import kotlinx.coroutines.CoroutineScope

/**
 * Opens call window unless the call is in the browser.
 */
internal class TelephonySessionClosure2x1(private val session: TelephonySession) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (session.isCallInBrowser.value) return
    OpenCallWindowAction.openCallWindow(session.project)
  }
}
