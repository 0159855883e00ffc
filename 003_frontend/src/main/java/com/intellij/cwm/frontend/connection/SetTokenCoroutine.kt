/*
 * Holds one token and session key and passes both to controller.setToken each time run is called.
 */
package com.intellij.cwm.frontend.connection

import com.jetbrains.codeWithMe.auth.SessionToken

internal class SetTokenCoroutine(private val controller: SessionController,
                                 private val token: SessionToken,
                                 private val sessionKey: SessionToken) {

  fun run() {
    controller.setToken(token, sessionKey)
  }
}
