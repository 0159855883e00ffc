package com.intellij.cwm.plugin.lobby

import com.intellij.cwm.plugin.options.LobbyServerConfiguration

internal class LoadingStateCheck {

  suspend operator fun invoke(configuration: LobbyServerConfiguration): Boolean {
    val configurations = LobbyClient.configurations

    // The loading check is inverted when no configurations are available
    return (configuration is LobbyServerConfiguration.Loading) != (configurations == null)
  }
}
