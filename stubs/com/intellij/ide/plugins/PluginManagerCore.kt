// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the loaded plug-ins. The stand-in loads no
// other plug-in: its lists are empty, and they are ready at once.
package com.intellij.ide.plugins

import java.util.concurrent.CompletableFuture

object PluginManagerCore {
  @JvmStatic fun arePluginsInitialized(): Boolean = true

  @JvmStatic fun getPlugins(): Array<IdeaPluginDescriptor> = emptyArray()

  fun getEnabledPluginRawList(): CompletableFuture<List<IdeaPluginDescriptor>> = CompletableFuture.completedFuture(emptyList())
}
