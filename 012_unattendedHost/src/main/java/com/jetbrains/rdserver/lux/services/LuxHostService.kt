package com.jetbrains.rdserver.lux.services

import com.intellij.openapi.application.ApplicationManager

/** The host side of the remoted UI: whether the welcome frame waits until a client joins. */
class LuxHostService {
  @Volatile var isWelcomeFrameShowingPostponed: Boolean = false
    private set

  fun postponeWelcomeFrameShowing() {
    isWelcomeFrameShowingPostponed = true
  }

  companion object {
    @JvmStatic
    fun getInstance(): LuxHostService = ApplicationManager.getApplication().getService(LuxHostService::class.java)
  }
}
