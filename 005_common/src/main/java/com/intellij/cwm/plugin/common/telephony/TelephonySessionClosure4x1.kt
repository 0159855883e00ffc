package com.intellij.cwm.plugin.common.telephony

import kotlinx.coroutines.CoroutineScope

/**
 * Resets joining call state: if a call is being joined, marks the conference as joined
 * and clears the joining flag.
 */
internal class TelephonySessionClosure4x1(private val session: TelephonySession) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (!session.joiningCall.value) return

    session.conferenceJoined.set(true)
    session.joiningCall.set(false)
  }
}
