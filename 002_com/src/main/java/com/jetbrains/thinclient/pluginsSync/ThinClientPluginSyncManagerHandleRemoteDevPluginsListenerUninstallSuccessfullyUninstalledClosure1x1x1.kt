package com.jetbrains.thinclient.pluginsSync

import com.intellij.openapi.rd.util.ProgressCoroutineScope
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.ide.model.PluginDescriptorModel

/**
 * Processes a single plugin uninstallation request.
 * Uses the preconfigured [uninstall] endpoint to send the plugin and awaits its result.
 *
 * @property uninstall RPC call wrapper for removing the specified plugin.
 * @property plugin the metadata representing the plugin to uninstall.
 */
internal class ThinClientPluginSyncManagerHandleRemoteDevPluginsListenerUninstallSuccessfullyUninstalledClosure1x1x1(
  private val uninstall: RdCall<PluginDescriptorModel, Boolean>,
  private val plugin: PluginDescriptorModel
) : suspend (ProgressCoroutineScope) -> Boolean {
  override suspend fun invoke(scope: ProgressCoroutineScope): Boolean {
    return uninstall.startSuspending(plugin)
  }
}
