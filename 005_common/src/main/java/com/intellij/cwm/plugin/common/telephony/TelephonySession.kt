package com.intellij.cwm.plugin.common.telephony

import com.intellij.openapi.application.EDT
import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.reactive.Property
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A voice call (a Jitsi conference) of the session, and this user's part in it. */
class TelephonySession(val project: Project, private val scope: CoroutineScope) {
  val conferenceJoined: Property<Boolean> = Property(false)
  val connectionFailed: Property<Boolean> = Property(false)
  val joiningCall: Property<Boolean> = Property(false)
  val isCallInBrowser: Property<Boolean> = Property(false)

  /** Joins the conference ([join]) or leaves it. */
  fun joinConference(join: Boolean) {
    if (join) {
      joiningCall.set(true)
    }
    else {
      joiningCall.set(false)
      conferenceJoined.set(false)
    }
  }

  /** The conference reports that this user joined it. */
  fun onConferenceJoined(event: JitsiEvent) {
    scope.launch(Dispatchers.EDT) { TelephonySessionOnConferenceJoinedHandlerClosure(event, this@TelephonySession)(this) }
  }

  companion object {
    // Obfuscator flag holder: unset
    @JvmStatic fun controlToken(): Any? = null
  }
}

/** An event of the Jitsi conference, with its parameters. */
class JitsiEvent(val parameters: Parameters) {
  class Parameters(val message: String)
}
