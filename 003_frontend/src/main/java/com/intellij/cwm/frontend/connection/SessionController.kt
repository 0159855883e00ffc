package com.intellij.cwm.frontend.connection

import com.jetbrains.codeWithMe.auth.SessionToken
import com.jetbrains.thinclient.comms.ConnectionProgressWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The guest's connection progress: the session's tokens once the host hands them, and whether it is established. */
class SessionController(private val cs: CoroutineScope) : ConnectionProgressWindow {
  @Volatile var token: SessionToken? = null
    private set
  @Volatile var sessionKey: SessionToken? = null
    private set
  @Volatile var isEstablished: Boolean = false
    private set

  fun setToken(token: SessionToken, sessionKey: SessionToken) {
    this.token = token
    this.sessionKey = sessionKey
  }

  override fun notifyConnectionEstablished() {
    isEstablished = true
  }

  /** It has no window of its own to show. */
  override fun show() {}

  override val isCancelled = MutableStateFlow(false)
}
