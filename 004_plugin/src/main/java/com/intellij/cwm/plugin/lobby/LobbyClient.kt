package com.intellij.cwm.plugin.lobby

import com.intellij.cwm.plugin.options.CodeWithMeSystemSettings
import com.intellij.cwm.plugin.options.LobbyServerConfiguration
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.cwm.plugin.common.connection.ClientState
import com.intellij.cwm.plugin.common.connection.ConnectionSettings
import com.jetbrains.codeWithMe.connection.ConnectionContext
import com.jetbrains.rd.platform.codeWithMe.network.DatagramSocketWrapper
import com.jetbrains.rd.platform.codeWithMe.network.turn.TurnClient
import com.jetbrains.rd.platform.codeWithMe.server.ServerSettings
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.future.future
import java.net.InetSocketAddress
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

  /**
   * Opens the lobby session reached through the TURN relay at [turnAddress]: it is the active session for as long as
   * [lifetime] lives, and ends [definition] when it ends. The relay's client, socket and contexts carry the transport.
   */
  fun connect(lifetime: Lifetime, turnAddress: InetSocketAddress, definition: LifetimeDefinition, session: SessionHolder,
              settings: ConnectionSettings, serverContext: ServerContext, mySettings: ClientState, turnClient: TurnClient,
              connectionContext: ConnectionContext, serverSettings: ServerSettings, socket: DatagramSocketWrapper) {
    val connection = LobbyConnection(serverContext.serverName, lifetime, URI(settings.serverUri), null)
    session.connection = connection
    this.session = connection
    lifetime.onTermination {
      if (this.session === connection) this.session = null
      definition.terminate()
    }
  }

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
