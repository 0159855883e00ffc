// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the language of the IDE's UI and the region
// its content (dates, numbers, services) is for.
package com.intellij.l10n

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service

@Service
class LocalizationStateService {
  var selectedLocale: String = "en"

  companion object {
    @JvmStatic fun getInstance(): LocalizationStateService = service()
  }
}

@Service
class RegionSettings {
  var region: String = "NOT_SET"

  companion object {
    @JvmStatic fun getInstance(): RegionSettings = service()
  }
}
