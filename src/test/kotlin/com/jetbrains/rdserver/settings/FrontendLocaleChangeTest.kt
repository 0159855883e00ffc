package com.jetbrains.rdserver.settings

import com.intellij.l10n.LocalizationStateService
import com.intellij.l10n.RegionSettings
import com.jetbrains.rd.ide.model.LocaleAndRegionModel
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication

class FrontendLocaleChangeTest {
  @Test
  fun `J010-35 the frontend's locale and region become the backend's`() {
    val app = startApplication()
    try {
      runBlocking { BackendLanguageAndRegionSettingsListener().handleFrontendLocaleChange(LocaleAndRegionModel("ja", "JAPAN")) }
      assertEquals("ja", LocalizationStateService.getInstance().selectedLocale)
      assertEquals("JAPAN", RegionSettings.getInstance().region)
    }
    finally {
      app.dispose()
    }
  }
}
