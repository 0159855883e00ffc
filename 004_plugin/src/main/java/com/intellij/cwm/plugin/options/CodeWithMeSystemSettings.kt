package com.intellij.cwm.plugin.options

import com.intellij.openapi.components.Service
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.net.URL

/** The application's Code With Me settings: the lobby server configuration in use. */
@Service
class CodeWithMeSystemSettings {
  private val config = MutableStateFlow<LobbyServerConfiguration>(
    LobbyServerConfiguration.Public(LobbyServerConfiguration.LobbyServerUrl(DEFAULT_LOBBY_URL, isEditable = true)))

  val currentConfig: StateFlow<LobbyServerConfiguration> = config

  /** Stores a user-chosen lobby URL; it becomes the current public configuration. */
  fun setLobbyUrlToPropertiesComponent(url: URL) {
    config.value = LobbyServerConfiguration.Public(LobbyServerConfiguration.LobbyServerUrl(url.toString(), isEditable = true))
  }

  /** The configuration that the environment (a lobby server on a given interface and port) dictates. */
  fun linkWithEnvironment(url: String) {
    config.value = LobbyServerConfiguration.Public(LobbyServerConfiguration.LobbyServerUrl(url, isEditable = false))
  }

  companion object {
    /** The lobby server on this machine, unless the `cwm.lobby.url` setting points elsewhere. */
    val DEFAULT_LOBBY_URL: String = System.getProperty("cwm.lobby.url", "http://127.0.0.1:8080/")
  }
}
