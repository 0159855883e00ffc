package com.jetbrains.thinclient.settings

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.util.application
import com.jetbrains.rd.platform.util.idea.LifetimedService

@Service(Service.Level.APP)
class RestartOnUiChangeManager : LifetimedService() {
  companion object {
    fun getInstance(): RestartOnUiChangeManager {
      return application.service<RestartOnUiChangeManager>()
    }
  }

  // The getter is exposed under a different JVM name than the setter
  @get:JvmName("getShowRestartDialogOption")
  var showRestartDialog: Boolean = true
}
