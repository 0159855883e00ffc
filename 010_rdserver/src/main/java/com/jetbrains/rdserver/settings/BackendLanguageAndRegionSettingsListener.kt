package com.jetbrains.rdserver.settings

import com.intellij.l10n.LocalizationStateService
import com.intellij.l10n.RegionSettings
import com.intellij.openapi.application.EDT
import com.intellij.openapi.diagnostic.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val logger = Logger.getInstance(BackendLanguageAndRegionSettingsListener::class.java)

/** Gives the backend the language and region of its frontend, so that what it builds for the client reads the same. */
class BackendLanguageAndRegionSettingsListener {
  suspend fun handleChange(locale: String, region: String) {
    withContext(Dispatchers.EDT) {
      val localization = LocalizationStateService.getInstance()
      if (localization.selectedLocale != locale) {
        logger.info("frontend locale $locale")
        localization.selectedLocale = locale
      }
      val regionSettings = RegionSettings.getInstance()
      if (regionSettings.region != region) regionSettings.region = region
    }
  }
}
