package com.intellij.cwm.plugin.lobby

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.util.lifetime
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.util.lifetime.isAlive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The project's lobbies, one at a time: a lobby that stays without users for [idleMinutes] closes. */
@Service(Service.Level.PROJECT)
class LobbyManager(val project: Project, private val scope: CoroutineScope) {
  private val lobbies = SequentialLifetimes(project.lifetime)

  /** How long a lobby may stay without users (the `cwm.lobby.idleMinutes` setting; 30 without it). */
  internal var idleMinutes: Int = Integer.getInteger("cwm.lobby.idleMinutes", 30)

  /** Opens a lobby for at most as long as [lifetime] lives; the returned lifetime ends when it closes. */
  fun openLobby(lifetime: LifetimeDefinition): Lifetime {
    val lobby = lobbies.next()
    lifetime.onTermination { lobby.terminate() }
    scope.launch { IdleLobbyWatcher(this@LobbyManager, lifetime, lobby, lobbies).awaitIdle() }
    return lobby
  }

  /** Runs [onIdle] if the lobby [idleDefinition] is still open within [outerLifetime]. */
  internal fun watch(outerLifetime: Lifetime, idleDefinition: LifetimeDefinition, onIdle: () -> Unit) {
    if (outerLifetime.isAlive && idleDefinition.isAlive) onIdle()
  }

  /** Closes the idle lobby, unless another one has replaced it already. */
  internal fun advance(lifetimes: SequentialLifetimes, idleDefinition: LifetimeDefinition) {
    if (idleDefinition.isAlive) lifetimes.terminateCurrent()
  }
}
