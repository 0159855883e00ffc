package com.jetbrains.thinclient.pluginsSync

import com.intellij.openapi.rd.util.ProgressCoroutineScope
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.ide.model.PluginDescriptorModel

/**
 * Processes a single plugin installation request.
 * Uses the preconfigured [install] endpoint to send the plugin and awaits its result.
 *
 * @property install RPC call wrapper for sending plugin for installation.
 * @property plugin the specific plugin metadata to install.
 */
internal class ThinClientPluginSyncManagerHandleRemoteDevPluginsListenerInstallSuccessfullyInstalledClosure1x1x1(
  private val install: RdCall<PluginDescriptorModel, Boolean>,
  private val plugin: PluginDescriptorModel
) : suspend (ProgressCoroutineScope) -> Boolean {
  override suspend fun invoke(scope: ProgressCoroutineScope): Boolean {
    return install.startSuspending(plugin)
  }
}
