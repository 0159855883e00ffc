package com.intellij.cwm.plugin.common

import com.intellij.openapi.extensions.ExtensionPointName

abstract class CodeWithMeAvailabilityService {
  abstract val isAvailable: Boolean

  companion object {
    val EP_NAME: ExtensionPointName<CodeWithMeAvailabilityService> = ExtensionPointName.create("")

    // Available when no extension is registered, otherwise only if every extension agrees.
    val isAvailable: Boolean
      get() {
        val extensions = EP_NAME.extensionList
        return when {
          extensions.isEmpty() -> true
          else -> extensions.all(CodeWithMeAvailabilityService::isAvailable)
        }
      }
  }
}
