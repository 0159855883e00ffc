/*
 * Suspends until the settings' currentConfig flow emits a non-null lobby server configuration,
 * then returns that first value.
 */
package com.intellij.cwm.plugin.lobby

import com.intellij.cwm.plugin.options.CodeWithMeSystemSettings
import com.intellij.cwm.plugin.options.LobbyServerConfiguration
import kotlinx.coroutines.flow.first

internal class FetchCurrentConfig(
  private val settings: CodeWithMeSystemSettings,
) {
  suspend fun fetch(): LobbyServerConfiguration? =
    settings.currentConfig.first { it != null }
}
