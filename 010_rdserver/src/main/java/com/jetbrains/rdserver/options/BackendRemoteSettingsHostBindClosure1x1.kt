package com.jetbrains.rdserver.options

import kotlinx.coroutines.CoroutineScope

// Opens a new remote settings session for the host's key and stores it in the model.
internal class BackendRemoteSettingsHostBindClosure1x1(
  private val host: BackendRemoteSettingsHost
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    host.model.remoteSettingsSessions[host.key] = host.createNewSession()
  }
}
