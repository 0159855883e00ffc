package com.jetbrains.rdserver.pluginsSync

import com.intellij.ide.plugins.DynamicPluginListener
import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.intellij.ide.plugins.PluginManager
import com.intellij.openapi.extensions.PluginId
import com.jetbrains.rd.ide.model.PluginDescriptorModel
import com.jetbrains.rd.ide.model.PluginSyncModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the plug-ins of backend and frontend in step: answers the frontend's disable requests, and when a plug-in is
 * installed or uninstalled on the backend, asks the frontend whether it has it and tells it to follow.
 */
class BackendPluginSyncManager(val model: PluginSyncModel, private val scope: CoroutineScope) {
  companion object {
    /** Plug-ins the frontend was already asked about. */
    val alreadyCheckedPlugins: MutableSet<PluginId> = ConcurrentHashMap.newKeySet()
  }

  init {
    scope.launch { BackendPluginSyncManagerClosure(this@BackendPluginSyncManager).invoke(this) }
  }

  fun disablePlugin(pluginModel: PluginDescriptorModel) {
    PluginManager.disablePlugin(PluginId.getId(pluginModel.id))
  }

  val listener: DynamicPluginListener = Listener()

  private inner class Listener : DynamicPluginListener {
    override fun pluginLoaded(pluginDescriptor: IdeaPluginDescriptor) {
      val pluginId = pluginDescriptor.pluginId
      if (pluginId in alreadyCheckedPlugins) return
      val plugin = PluginDescriptorModel(pluginId.idString)
      scope.launch { BackendPluginSyncManagerListenerInstallClosure1x1(this@BackendPluginSyncManager, plugin, pluginId).invoke(this) }
    }

    override fun pluginUnloaded(pluginDescriptor: IdeaPluginDescriptor, isUpdate: Boolean) {
      val pluginId = pluginDescriptor.pluginId
      if (isUpdate || pluginId in alreadyCheckedPlugins) return
      val plugin = PluginDescriptorModel(pluginId.idString)
      scope.launch { BackendPluginSyncManagerListenerUninstallClosure1x1(this@BackendPluginSyncManager, plugin, pluginId).invoke(this) }
    }
  }
}
