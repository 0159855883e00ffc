package com.jetbrains.rdserver.settings

import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.CompletableDeferred

/** The per-client settings storage of a connected frontend; its work waits until the frontend's endpoint is connected. */
class BackendPerClientSettingsStorageService(val appSession: ClientAppSession) : Disposable {
  private val lifetimeDefinition = LifetimeDefinition()
  val serviceLifetime: Lifetime get() = lifetimeDefinition

  /** Completed once the frontend reports a project of this client ready. */
  val endpointConnected: CompletableDeferred<Unit> = CompletableDeferred()

  override fun dispose() {
    lifetimeDefinition.terminate()
  }
}
