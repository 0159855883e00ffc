package com.intellij.cwm.plugin.lobby

import com.intellij.cwm.plugin.common.users.UserManager
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

class IdleLobbyWatcher(private val manager: LobbyManager,
                       private val outerLifetime: LifetimeDefinition,
                       private val idleDefinition: LifetimeDefinition,
                       private val sequentialLifetimes: SequentialLifetimes) {
  /**
   * Waits for the manager's idle time in minutes; if no users are present afterwards,
   * hands the lifetimes over to the manager for watching.
   */
  suspend fun awaitIdle() {
    if (LobbyClient.serverConfigurations() != null) return
    delay(manager.idleMinutes.toDuration(DurationUnit.MINUTES))
    if (UserManager.getInstance(manager.project).users.isEmpty()) {
      manager.watch(outerLifetime, idleDefinition) { manager.advance(sequentialLifetimes, idleDefinition) }
    }
  }
}
