/*
 * Unpacks a frontend locale-and-region model and passes its locale and region strings to
 * handleChange.
 */
package com.jetbrains.rdserver.settings

import com.jetbrains.rd.ide.model.LocaleAndRegionModel

internal suspend fun BackendLanguageAndRegionSettingsListener.handleFrontendLocaleChange(localeAndRegion: LocaleAndRegionModel) =
  handleChange(localeAndRegion.locale, localeAndRegion.region)
