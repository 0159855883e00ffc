/*
 * Adapts the lobby client's connect routine to a suspend function of a lifetime and an address, so
 * it can be handed on as a plain callback. The two references and the lazy value are read only
 * when the callback runs, so the connection gets whatever they hold at that moment.
 */
package com.intellij.cwm.plugin.lobby

import com.intellij.cwm.plugin.common.connection.ClientState
import com.intellij.cwm.plugin.common.connection.ConnectionSettings
import com.jetbrains.codeWithMe.connection.ConnectionContext
import com.jetbrains.rd.platform.codeWithMe.server.ServerSettings
import com.jetbrains.rd.platform.codeWithMe.network.DatagramSocketWrapper
import com.jetbrains.rd.platform.codeWithMe.network.turn.TurnClient
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.net.InetSocketAddress
import kotlin.Lazy
import kotlin.jvm.internal.Ref

// Forwards the lifetime and address to the lobby client's connect routine together with the captured state.
internal class ConnectLambda(
  private val lobbyClient: LobbyClient,
  private val definition: LifetimeDefinition,
  private val session: SessionHolder,
  private val config: ConnectionSettings,
  private val serverContext: ServerContext,
  private val settings: ClientState,
  private val turnClientRef: Ref.ObjectRef<TurnClient>,
  private val connectionContext: ConnectionContext,
  private val serverSettingsLazy: Lazy<ServerSettings>,
  private val socketRef: Ref.ObjectRef<DatagramSocketWrapper>
) : suspend (Lifetime, InetSocketAddress) -> Unit {

  override suspend operator fun invoke(lifetime: Lifetime, internetAddress: InetSocketAddress) {
    // The settings are rebuilt from the connection settings on every call, and reading the lazy
    // value creates the server settings on the first call only.
    lobbyClient.connect(
      lifetime = lifetime,
      turnAddress = internetAddress,
      definition = definition,
      session = session,
      settings = config.settings(),
      serverContext = serverContext,
      mySettings = settings,
      turnClient = turnClientRef.element,
      connectionContext = connectionContext,
      serverSettings = serverSettingsLazy.value,
      socket = socketRef.element
    )
  }
}
