// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's general settings.
package com.intellij.ide

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service

@Service
class GeneralSettings {
  /** Whether the files are refreshed from disk when the IDE's window is activated. */
  var isSyncOnFrameActivation: Boolean = true

  companion object {
    @JvmStatic fun getInstance(): GeneralSettings = service()
  }
}
