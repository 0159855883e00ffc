package com.intellij.cwm.plugin.lobby

import com.intellij.cwm.plugin.options.CodeWithMeSystemSettings
import com.intellij.cwm.plugin.options.LobbyServerConfiguration
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.future.future
import java.net.URI
import java.util.concurrent.CompletionStage

/** The project's client of the Code With Me lobby server: its active session and the join link guests open. */
@Service(Service.Level.PROJECT)
class LobbyClient(private val project: Project, private val scope: CoroutineScope) {
  @Volatile private var session: LobbyConnection? = null

  /** The connection of the session open on the lobby server, if any. */
  fun activeSession(): LobbyConnection? = session

  /** The link guests open to join the active session. */
  fun getJoinLink(): URI? = activeSession()?.uri

  /** Points the lobby server configuration at the server that the environment names (interface and port). */
  fun linkLobbyServerConfigurationWithEnvironment(host: String, port: Int) {
    service<CodeWithMeSystemSettings>().linkWithEnvironment(URI("http", null, host, port, "/", null, null).toString())
  }

  /** The URI of the lobby server in use, once the configuration is loaded and public. */
  fun getLobbyServerUri(): CompletionStage<URI> = scope.future {
    val isLoaded = LoadingStateCheck()
    when (val config = service<CodeWithMeSystemSettings>().currentConfig.first { isLoaded(it) }) {
      is LobbyServerConfiguration.Public -> URI(config.url.serverURL)
      else -> throw IllegalStateException(config.toString())
    }
  }

  companion object {
    // Obfuscator flag holders: null unless the code sets them.
    @JvmStatic
    var configurations: Array<LobbyServerConfiguration?>? = null

    @JvmStatic
    fun serverConfigurations(): Array<LobbyServerConfiguration?>? = configurations

    @JvmStatic
    fun getInstance(project: Project): LobbyClient = project.service<LobbyClient>()

    operator fun get(project: Project): LobbyClient = getInstance(project)
  }
}
