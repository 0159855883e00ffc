package com.jetbrains.rdserver.pluginsSync

import com.intellij.openapi.extensions.PluginId
import com.jetbrains.rd.ide.model.PluginDescriptorModel
import kotlinx.coroutines.CoroutineScope

// Asks the client whether the plugin is installed there and, if so, requests a backend uninstall.
internal class BackendPluginSyncManagerListenerUninstallClosure1x1(
  private val manager: BackendPluginSyncManager,
  private val plugin: PluginDescriptorModel,
  private val pluginId: PluginId,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val isInstalledOnClient = manager.model.pluginClientInstalled.startSuspending(plugin)

    if (isInstalledOnClient) {
      BackendPluginSyncManager.alreadyCheckedPlugins.add(pluginId)
      manager.model.backendUninstall
        .fire(plugin)
    }
  }
}
