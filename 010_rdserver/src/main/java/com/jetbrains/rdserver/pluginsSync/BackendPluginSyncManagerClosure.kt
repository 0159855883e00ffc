package com.jetbrains.rdserver.pluginsSync

import com.jetbrains.rd.ide.model.PluginDescriptorModel
import com.jetbrains.rd.util.threading.asRdScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Registers the handler for disable requests; requests are handled on the IO dispatcher.
internal class BackendPluginSyncManagerClosure(
  private val manager: BackendPluginSyncManager,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    manager.model.disable.set(handlerScheduler = Dispatchers.IO.asRdScheduler) { pluginModel: PluginDescriptorModel ->
      manager.disablePlugin(pluginModel)
    }
  }
}
