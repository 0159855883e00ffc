package com.intellij.cwm.plugin.common.telephony

import kotlinx.coroutines.CoroutineScope

// Updates the session state once the Jitsi conference has been joined.
internal class TelephonySessionOnConferenceJoinedHandlerClosure(
  private val parsedJitsiEvent: JitsiEvent,
  private val telephonySession: TelephonySession
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The event message tells whether the call runs in the browser.
    if (parsedJitsiEvent.parameters.message.toBoolean()) {
      telephonySession.isCallInBrowser.set(true)
    }
    telephonySession.conferenceJoined.set(true)
    telephonySession.joiningCall.set(false)
  }
}
