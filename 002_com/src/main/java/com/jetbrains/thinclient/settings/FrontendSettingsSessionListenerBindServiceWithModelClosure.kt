/*
 * Binds the frontend settings storage service to the session protocol's settings model, when run
 * as a suspend function in a coroutine, provided the given lifetime is still alive.
 */
package com.jetbrains.thinclient.settings

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.components.service
import com.jetbrains.rd.ide.model.settingsModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rdclient.client.protocol
import kotlinx.coroutines.CoroutineScope

internal class FrontendSettingsSessionListenerBindServiceWithModelClosure(
  private val lifetime: Lifetime,
  private val componentManager: ComponentManager,
  private val session: ClientAppSession
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // A lifetime that has already terminated skips the binding entirely, so no unbind handler is
    // registered for it either.
    if (!lifetime.isNotAlive) {
      val service = componentManager.service<FrontendSettingsStorageService>()
      val frontendProtocol = session.protocol
      val frontendModel = frontendProtocol.settingsModel
      service.bindWithModel(frontendModel)
      // Detach the storage from the model once the session lifetime ends
      lifetime.onTermination { service.unbindFromModel() }
    }
  }
}
